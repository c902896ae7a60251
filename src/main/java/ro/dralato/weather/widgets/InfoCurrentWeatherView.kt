/*
 * Shows the current weather icon and temperature, fetched through WeatherManager, and stays hidden
 * until a result arrives. Every constructor runs init, which inflates the layout into this view
 * and sets it to GONE. refresh passes this view as the listener for a load. Success fills it in
 * via updateUI and makes it visible, while an error hides it again.
 */
package ro.dralato.weather.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ro.dralato.weather.databinding.WeatherViewCurrentInfoBinding
import ro.dralato.weather.managers.WeatherManager
import ro.dralato.weather.managers.interfaces.WeatherUpdateListener
import ro.dralato.weather.service.webservice.model.Weather
import ro.dralato.weather.utils.ConstantsWeather
import ro.dralato.weather.widgets.details.WeatherDetailsActivity

class InfoCurrentWeatherView : LinearLayout, WeatherUpdateListener{

    private lateinit var binding: WeatherViewCurrentInfoBinding


    constructor(context: Context) : super(context){
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes){
        init()
    }

    fun init() {
        binding =  WeatherViewCurrentInfoBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = GONE
    }

    /**
     * A parent that already holds the data can also call this directly. getIdentifier looks up a
     * drawable whose resource name equals the symbol and returns 0 when none exists.
     */
    fun updateUI(weather: Weather) {
        visibility = VISIBLE
        val current: Weather.Current = weather.current
        val resourceId = resources.getIdentifier(current.symbol, "drawable", context.packageName)
        binding.weatherImageView.setImageResource(resourceId)
        // DEGREE_SYMBOL is the format pattern, so it needs a placeholder that matches the
        // temperature's type.
        binding.weatherTempTextView.text = String.format(ConstantsWeather.DEGREE_SYMBOL, current.temperature)
    }

    /**
     * Tapping anywhere on this view opens WeatherDetailsActivity only after this method has been
     * called.
     */
    fun setClickListenerForDetailsScreen(){
        setOnClickListener {
            val intent = Intent(context, WeatherDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }
    fun refresh(urlString: String?) {
        WeatherManager.instance().loadWeatherDataWithUrl(urlString, this)
    }

    /**
     * A null result is ignored, so the view keeps its previous visibility and contents.
     */
    override fun onWeatherUpdatedSuccess(weather: Weather?) {
       weather?.let {
           updateUI(it)
       }
    }

    override fun onWeatherUpdatedError(message: String?) {
        visibility = GONE
    }

}
