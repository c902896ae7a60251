package de.zenvevan.utils;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import de.zenvevan.managers.HotelManager;
import ro.dralato.weather.widgets.SmallWeatherView;

public class UtilsGUI {

    public static void changeStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /**
     * Shows the HTML text in the web view inside a page with the app's default styles.
     */
    public static void loadHtmlTextOnWebViewUsingDefaultCssStyles(WebView webView, String htmlText) {
        if (webView == null) return;
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:0;font-family:sans-serif;font-size:15px;color:#333333;}a{color:#1F4E5F;}</style>"
                + "</head><body>" + (htmlText != null ? htmlText : "") + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    /**
     * Shows the weather of the checked hotel in the weather view (and the footer that makes room
     * for it) when there is a checked hotel and a weather URL; hides both otherwise.
     */
    public static boolean couldDisplayWeatherViewIfNecessary(SmallWeatherView weatherView, View emptyFooter) {
        String weatherUrl = HotelManager.INSTANCE.getWeatherUrl();
        boolean display = HotelManager.checkedHotel != null && weatherUrl != null;
        weatherView.setVisibility(display ? View.VISIBLE : View.GONE);
        if (emptyFooter != null) emptyFooter.setVisibility(display ? View.VISIBLE : View.GONE);
        if (display) weatherView.refreshData(weatherUrl);
        return display;
    }
}
