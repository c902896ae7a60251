/*
 * A compact weather panel that embeds an InfoCurrentWeatherView plus a summary line, a details
 * button and a progress indicator. init hides the content and wires both the button and the panel
 * itself to open WeatherDetailsActivity. refreshData shows the progress indicator and asks
 * WeatherManager to load, with this view as the listener. Both success and error end in
 * enableWeatherNotAvailableUIComponents, which hides the progress indicator, shows the content and
 * decides whether the details controls are available.
 */
package ro.dralato.weather.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import ro.dralato.weather.databinding.WeatherViewSmallBinding
import ro.dralato.weather.managers.WeatherManager
import ro.dralato.weather.managers.interfaces.WeatherUpdateListener
import ro.dralato.weather.service.webservice.model.Weather
import ro.dralato.weather.widgets.details.WeatherDetailsActivity

class SmallWeatherView : RelativeLayout, WeatherUpdateListener {

    lateinit var binding : WeatherViewSmallBinding

    constructor(context: Context) : super(context)
    {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
    {
        init()

    }

    fun init() {
        binding = WeatherViewSmallBinding.inflate(LayoutInflater.from(context),this, true)
        binding.weatherView.visibility = GONE

        binding.weatherDetailsButton.setOnClickListener {
            showDetailsScreen()
        }

        setOnClickListener{
            showDetailsScreen()
        }
        // setOnClickListener makes a view clickable, so clickability is turned off again here. The
        // panel responds to taps only after a successful update turns it back on.
        isClickable = false
    }

    /**
     * The progress indicator stays visible until one of the listener callbacks arrives.
     */
    fun refreshData(url: String) {
        binding.progressView.visibility = VISIBLE
        WeatherManager.instance().loadWeatherDataWithUrl(url,this)
    }

    private fun showDetailsScreen() {
        val intent = Intent(context, WeatherDetailsActivity::class.java)
        context.startActivity(intent)
    }

    private fun updateUI(weather: Weather) {
        // When current is null nothing changes, so the progress indicator from refreshData stays
        // on screen and earlier content is kept.
        weather.current?.let { current ->
            binding.infoCurrentWeatherView.updateUI(weather)
            binding.weatherSummaryTextView.text = current.summary
            enableWeatherNotAvailableUIComponents(false)
        }
    }
    /**
     * The error message is shown in the summary text view in place of a weather summary.
     */
    private fun displayNotAvailableWeatherMessage(message: String) {
        binding.weatherSummaryTextView.text = message
        enableWeatherNotAvailableUIComponents(true)
    }

    private fun enableWeatherNotAvailableUIComponents(isWeatherNotAvailable: Boolean) {
        // For example, an error passes true, which gives GONE for the embedded info view and the
        // button and makes the panel non-clickable. Success passes false, which makes them visible
        // and the panel clickable.
        val visibility = if(isWeatherNotAvailable) GONE else VISIBLE
        binding.infoCurrentWeatherView.visibility = visibility
        //in case of weather not available, we'll hide the button
        binding.weatherDetailsButton.visibility = visibility
        //in case of weather not available, we need to disable click also
        isClickable = !isWeatherNotAvailable
        // These two steps run in either case, so any finished load replaces the progress indicator
        // with the content area.
        binding.progressView.visibility = GONE
        binding.weatherView.visibility = VISIBLE
    }

    override fun onWeatherUpdatedSuccess(weather: Weather) {
        updateUI(weather)
    }

    override fun onWeatherUpdatedError(message: String) {
        displayNotAvailableWeatherMessage(message)
    }

}
