package de.zenvevan.utils;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import de.zenvevan.managers.HotelManager;
import ro.dralato.weather.widgets.SmallWeatherView;

public class UtilsGUI {

    /**
     * Before Lollipop a list under a collapsing app bar needed nested scrolling switched on; from
     * Lollipop on the list does it itself, so nothing is left to do.
     */
    public static void adjustNestedScrollContentOnPreLollipopDevices(android.view.View scrollingView,
                                                                     com.google.android.material.appbar.AppBarLayout appBarLayout) {
        // Runs only below Lollipop, and a null view is skipped.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP && scrollingView != null) {
            androidx.core.view.ViewCompat.setNestedScrollingEnabled(scrollingView, true);
        }
    }

    /**
     * Expands every group the adapter reports; neither the list nor the adapter may be null.
     */
    public static void expandAllItemsOnExpendableListView(android.widget.ExpandableListView listView,
                                                          android.widget.ExpandableListAdapter adapter) {
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            listView.expandGroup(group);
        }
    }

    /**
     * Marks the row and scrolls the list to it.
     */
    public static void selectAndScrollAtChildOnExpandableListView(android.widget.ExpandableListView listView, int groupPosition,
                                                                  int childPosition, boolean smoothScroll) {
        // The flat position counts group rows and the children of expanded groups, so the child's
        // group must be expanded.
        int flatPosition = listView.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
        // The checked state only shows when the list has a single or multiple choice mode.
        listView.setItemChecked(flatPosition, true);
        if (smoothScroll) {
            listView.smoothScrollToPosition(flatPosition);
        } else {
            listView.setSelection(flatPosition);
        }
    }

    public static void removeRecyclerViewItemDecorations(androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Always index 0, because each removal shifts the rest down. Counting up by index would
        // skip every second decoration.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * The main menu's search entry shows only when the app has a search screen registered.
     */
    public static void specialConfigurationOfMainMenu(android.content.Context context, android.view.Menu menu) {
        android.view.MenuItem search = menu.findItem(de.zenvevan.R.id.action_search);
        if (search != null && context != null) {
            android.content.Intent intent = new android.content.Intent(context, de.zenvevan.presentation.search.GlobalSearch.class);
            // Hidden when no activity resolves the intent.
            search.setVisible(intent.resolveActivity(context.getPackageManager()) != null);
        }
    }

    /**
     * Hides the soft keyboard shown for the view.
     */
    public static void hideKeyboard(android.content.Context context, View view) {
        // A missing context or view does nothing.
        if (context == null || view == null) return;
        android.view.inputmethod.InputMethodManager manager =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Tells the user that the location permission is needed, with a way to the app's settings to
     * grant it (started for a result with requestCode when it is not negative).
     */
    public static void displayLocationPermission(Activity activity, int requestCode) {
        // A dialog on the window of a finishing activity can fail, so it is not shown then.
        if (activity == null || activity.isFinishing()) return;
        new android.app.AlertDialog.Builder(activity)
                .setTitle(de.zenvevan.R.string.location_permission_title)
                .setMessage(de.zenvevan.R.string.location_permission_message)
                .setPositiveButton(de.zenvevan.R.string.location_permission_settings, (dialog, which) -> {
                    // Opens the app's own details page in the system settings, where the
                    // permission can be granted.
                    android.content.Intent settings = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.fromParts("package", activity.getPackageName(), null));
                    // A negative requestCode means no result is wanted.
                    if (requestCode >= 0) {
                        activity.startActivityForResult(settings, requestCode);
                    } else {
                        activity.startActivity(settings);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * colorResId is a color resource id, not a color value.
     */
    public static void changeStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /**
     * Shows the HTML text in the web view inside a page with the app's default styles.
     */
    public static void loadHtmlTextOnWebViewUsingDefaultCssStyles(WebView webView, String htmlText) {
        if (webView == null) return;
        // A null text gives an empty styled page.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:0;font-family:sans-serif;font-size:15px;color:#333333;}a{color:#1F4E5F;}</style>"
                + "</head><body>" + (htmlText != null ? htmlText : "") + "</body></html>";
        // Unlike loadData, loadDataWithBaseURL takes the page as plain text, so # or % in the HTML
        // need no encoding.
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    /**
     * Shows the weather of the checked hotel in the weather view (and the footer that makes room
     * for it) when there is a checked hotel and a weather URL; hides both otherwise.
     */
    public static boolean couldDisplayWeatherViewIfNecessary(SmallWeatherView weatherView, View emptyFooter) {
        String weatherUrl = HotelManager.INSTANCE.getWeatherUrl();
        // Both a checked hotel and a weather URL are needed.
        boolean display = HotelManager.checkedHotel != null && weatherUrl != null;
        weatherView.setVisibility(display ? View.VISIBLE : View.GONE);
        // The footer is optional.
        if (emptyFooter != null) emptyFooter.setVisibility(display ? View.VISIBLE : View.GONE);
        // Data is fetched only when the view is shown.
        if (display) weatherView.refreshData(weatherUrl);
        return display;
    }

    /** The receiver of the weather details screen's background; WeatherManager holds it weakly. */
    private static ro.dralato.weather.managers.interfaces.OnWeatherDetailsBlurredBackground sWeatherDetailsBlurListener;

    /**
     * The weather details screen opened from this activity shows the activity's screen, blurred
     * (scaled down and up again), behind it.
     */
    public static void configureWeatherDetailsBlurListener(final Activity activity) {
        // A weak reference keeps the static listener from holding a closed activity. Once that
        // activity is collected the listener does nothing.
        final java.lang.ref.WeakReference<Activity> activityReference = new java.lang.ref.WeakReference<>(activity);
        sWeatherDetailsBlurListener = backgroundImageView -> {
            Activity source = activityReference.get();
            if (source == null || backgroundImageView == null) return;
            View screen = source.getWindow().getDecorView();
            // One eighth of the screen: 1080x1920 gives 135x240. It is at least 1x1 because
            // createBitmap rejects zero sizes, which a screen not yet laid out would give.
            int width = Math.max(1, screen.getWidth() / 8);
            int height = Math.max(1, screen.getHeight() / 8);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            // The same 1/8 scale fits the whole screen into the small bitmap. CENTER_CROP then
            // enlarges it, which blurs it.
            canvas.scale(1f / 8, 1f / 8);
            screen.draw(canvas);
            backgroundImageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            backgroundImageView.setImageBitmap(bitmap);
        };
        // The static field keeps the listener alive, since WeatherManager holds it weakly. Each
        // call replaces the listener before it.
        ro.dralato.weather.managers.WeatherManager.instance().setOnWeatherDetailsBlurredBackground(sWeatherDetailsBlurListener);
    }
}
