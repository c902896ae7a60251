/*
 * Welcome header item that shows a hotel image loaded through Picasso, a title, an optional stay
 * line and, when enabled, a current-weather widget.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso

import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.CustomFontTextView

import ro.dralato.weather.widgets.InfoCurrentWeatherView

class HomeItemHotelImage(
    var imageUrl: String?,
    var title: String?,
    var weatherEnabled: Boolean = false,
    var staysFormatted: String? = null
) : HomeItem() {

    override fun getViewHolderType(): ViewHolderType =
        ViewHolderType.HEADER_IMAGE

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemHotelImage>(parent, R.layout.welcome_home_header_hotel_image) {

        override fun bind(item: HomeItemHotelImage, clickListener: ((item: HomeItemHotelImage) -> Unit)?) {
            Picasso.get().load(item.imageUrl).into(itemView.findViewById<ImageView>(R.id.welcome_header_image))
            itemView.findViewById<CustomFontTextView>(R.id.welcome_header_title).text = item.title
            // A null staysFormatted becomes empty text. Empty text hides the stay view with GONE
            // so it takes no space, and any non-empty text makes it visible again.
            val staysFormatted = item.staysFormatted ?: ""
            itemView.findViewById<CustomFontTextView>(R.id.welcome_header_stay).text = staysFormatted
            itemView.findViewById<CustomFontTextView>(R.id.welcome_header_stay).visibility = if (staysFormatted.isEmpty()) View.GONE else View.VISIBLE

            // When weatherEnabled is false the weather view is not touched, so it keeps whatever
            // state the layout or an earlier bind left it in.
            if(item.weatherEnabled) {
                // The widget is refreshed from HotelManager.weatherUrl, which is read fresh at
                // each bind, and then its details-screen click handler is set.
                itemView.findViewById<InfoCurrentWeatherView>(R.id.welcome_current_weather_view).refresh(HotelManager.weatherUrl)
                itemView.findViewById<InfoCurrentWeatherView>(R.id.welcome_current_weather_view).setClickListenerForDetailsScreen()
            }
        }
    }
}
