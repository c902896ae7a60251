package de.zenvevan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import de.zenvevan.R;
import de.zenvevan.data.ApplicationInfo;
import de.zenvevan.data.directory.BaseDirectoryContent;
import de.zenvevan.data.directory.Page;
import de.zenvevan.data.directory.Website;
import de.zenvevan.managers.DirectoryManager;
import de.zenvevan.managers.ApplicationInfoManager;
import de.zenvevan.presentation.ConventionEmpty;
import de.zenvevan.presentation.ParticipatingHotels;
import de.zenvevan.presentation.SlidingPaneActivity;
import de.zenvevan.presentation.WebBrowserActivity;
import de.zenvevan.presentation.fragments.BaseFragment;
import de.zenvevan.presentation.fragments.DirectoryPageDetailsFragment;

public class Utils {
    public static final String EXTRA_SCREEN_TYPE = "screen.type";
    public static final String EXTRA_SCREEN_TITLE = "screen.title";

    /**
     * One dialog for the whole app. It holds its activity until hideLoadingDialog clears it.
     */
    private static ProgressDialog sLoadingDialog;
    /**
     * Weak, so a kept activity can still be collected if it goes away first.
     */
    private static WeakReference<Activity> sActivityToClearLater;

    /**
     * The app's label.
     */
    public static String getApplicationName() {
        Context context = ApplicationProvider.context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The app's version name, empty if the package cannot be read.
     */
    public static String getApplicationVersion() {
        Context context = ApplicationProvider.context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Runs the runnable later on the main thread.
     */
    public static void runOnUIThread(Runnable runnable) {
        // Always posted, even on the main thread, so the runnable runs after the current work and
        // never inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The number the string holds, 0 when it holds none.
     */
    public static long convertStringToLong(String value) {
        try {
            // Example: " 42 " gives 42. "4.2", or a number outside the long range, gives 0.
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The text of a resource string without its HTML markup, trimmed.
     */
    @SuppressWarnings("deprecation")
    public static String sanitizeString(String value) {
        if (value == null) return "";
        // Example: "<b>Hi</b> " gives "Hi".
        return android.text.Html.fromHtml(value).toString().trim();
    }

    /**
     * Vibrates the device for that many milliseconds.
     */
    @SuppressWarnings("deprecation")
    public static void vibrate(long milliseconds) {
        android.os.Vibrator vibrator = (android.os.Vibrator) ApplicationProvider.context().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // createOneShot throws IllegalArgumentException for 0 or fewer milliseconds.
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(milliseconds, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /**
     * A new instance of the named class (no-argument constructor), or null when there is none.
     */
    public static Object createObject(String className) {
        if (className == null) return null;
        try {
            // A constructor that throws is wrapped in InvocationTargetException, a
            // ReflectiveOperationException, so it also gives null.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    //region Dialogs
    /**
     * One loading dialog at a time: a new one replaces the one shown.
     */
    public static void showLoadingDialog(Activity activity) {
        // Hidden first, so the old dialog closes even when this activity is finishing.
        hideLoadingDialog();
        if (activity == null || activity.isFinishing()) return;
        sLoadingDialog = new ProgressDialog(activity);
        sLoadingDialog.setMessage(activity.getString(R.string.loading));
        // Not cancelable: only hideLoadingDialog closes it.
        sLoadingDialog.setCancelable(false);
        sLoadingDialog.show();
    }

    public static void hideLoadingDialog() {
        if (sLoadingDialog != null && sLoadingDialog.isShowing()) {
            sLoadingDialog.dismiss();
        }
        // Cleared even when not showing, so the activity is not held.
        sLoadingDialog = null;
    }

    /**
     * The loading dialog in the given dialog style (e.g. a transparent one over a screen).
     */
    public static void showLoadingDialog(Activity activity, int styleResId) {
        hideLoadingDialog();
        if (activity == null || activity.isFinishing()) return;
        sLoadingDialog = new ProgressDialog(activity, styleResId);
        // This variant shows no message.
        sLoadingDialog.setCancelable(false);
        sLoadingDialog.show();
    }

    /**
     * Asks with OK and Cancel: OK runs okListener, Cancel cancelListener (null: just closes).
     */
    public static void showOkCancelAlertDialog(Context context, String title, String message,
                                               DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        // A finishing activity cannot show a window, so nothing is shown.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .show();
    }

    public static void showOkAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .show();
    }

    /**
     * Asks with two buttons: okText runs okListener, cancelText cancelListener (null: just closes).
     */
    public static void showOkCancelAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener,
                                               String okText, DialogInterface.OnClickListener cancelListener, String cancelText) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }
    //endregion

    //region Activities
    /**
     * Keeps the activity (weakly) so a later screen can close it with closeCachedActivity.
     */
    public static void setActivityToClearLatter(Activity activity) {
        // This replaces any activity kept before, without finishing it.
        sActivityToClearLater = new WeakReference<>(activity);
    }

    public static void closeCachedActivity() {
        Activity activity = sActivityToClearLater != null ? sActivityToClearLater.get() : null;
        if (activity != null) {
            activity.finish();
        }
        // Cleared so that a later call finishes nothing.
        sActivityToClearLater = null;
    }

    public static void startClassActivity(Activity activity, Class<?> activityClass, boolean cacheActivity) {
        if (activity == null) return;
        if (cacheActivity) {
            // Kept before the start, so the new screen can close it.
            setActivityToClearLatter(activity);
        }
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Intent of the main navigation opened on the tab of that type ("tab.key" = its name), with the
     * deep link's uri and extras.
     */
    public static Intent createIntentToStartMainNavigationOnTab(
            de.zenvevan.presentation.components.views.navigation.model.NavigationItemType type, Uri uri, android.os.Bundle extras) {
        Intent intent = new Intent(ApplicationProvider.context(), de.zenvevan.presentation.BaseNavigationActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The tab travels as the enum constant's name, so renaming a constant changes what is read
        // back.
        intent.putExtra(de.zenvevan.presentation.BaseNavigationActivity.EXTRA_TAB_KEY, type.name());
        intent.setData(uri);
        return intent;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * True when the image URL cannot be loaded: none, or not an http(s) address.
     */
    public static boolean isImageUrlInvalid(String url) {
        return isNullOrEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"));
    }

    public static void browseWebPage(Activity activity, String url) {
        if (activity == null || url == null) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Without an app for the URL, an error dialog shows the URL.
            showOkAlertDialog(activity, activity.getString(R.string.error), url, null);
        }
    }

    /**
     * Opens the step before a hotel check-in: the convention login when the application info asks
     * for it at startup, else the list of hotels; the title goes to the opened screen.
     */
    public static void defaultStartupBeforeHotelCheckin(Activity activity, ParticipatingHotels.SCREEN_TYPE hotelsScreenType,
                                                        ConventionEmpty.SCREEN_TYPE conventionScreenType, String title) {
        if (activity == null) return;
        ApplicationInfo applicationInfo = ApplicationInfoManager.INSTANCE.loadApplicationInfo();
        Intent intent;
        // With no application info, the hotel list opens.
        if (applicationInfo != null && applicationInfo.getShowConventionLoginAtStartup()) {
            intent = new Intent(activity, ConventionEmpty.class).putExtra(EXTRA_SCREEN_TYPE, conventionScreenType);
        } else {
            intent = new Intent(activity, ParticipatingHotels.class).putExtra(EXTRA_SCREEN_TYPE, hotelsScreenType);
        }
        // The title goes to whichever screen opens.
        activity.startActivity(intent.putExtra(EXTRA_SCREEN_TITLE, title));
    }

    /**
     * Tracks the opened directory node and shows it: a page in the details pane
     * (DirectoryPageDetailsFragment; a parent that listens to favourite changes is told of them), a
     * website in WebBrowserActivity; other types are only tracked.
     */
    public static void showDirectoryNodeDetails(SlidingPaneActivity activity, BaseDirectoryContent content, Object parent,
                                                String googleAnalyticsCategory, Context context) {
        if (activity == null || content == null) return;
        // Tracked before the type check, so every content type is tracked.
        GAUtils.trackScreenName(googleAnalyticsCategory + " " + content.getTitle(), activity);
        if (content instanceof Page) {
            // Stored in DirectoryManager before the fragment is shown; the fragment gets no
            // arguments.
            DirectoryManager.INSTANCE.setSelectedBaseContent(content);
            DirectoryPageDetailsFragment fragment = new DirectoryPageDetailsFragment();
            if (parent instanceof BaseFragment.BaseFragmentDetailsFavoriteStateListener) {
                fragment.setFavoriteStateListener((BaseFragment.BaseFragmentDetailsFavoriteStateListener) parent);
            }
            activity.changeRightContentIfExists(fragment, true);
        } else if (content instanceof Website) {
            Bundle extras = new Bundle();
            extras.putString(WebBrowserActivity.EXTRA_URL, ((Website) content).getUrl());
            extras.putString(WebBrowserActivity.EXTRA_TITLE, content.getTitle());
            startClassActivityWithExtra(activity, WebBrowserActivity.class, extras, false);
        }
    }

    public static void startClassActivityWithExtra(Activity activity, Class<?> activityClass, Bundle extras, boolean cacheActivity) {
        if (activity == null) return;
        if (cacheActivity) {
            setActivityToClearLatter(activity);
        }
        activity.startActivity(new Intent(activity, activityClass).putExtras(extras));
    }
    //endregion

    //region Network and phone
    /**
     * True when the device has a connected network.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // This means a network is connected, not that the internet is reachable.
        return network != null && network.isConnected();
    }

    /**
     * Asks whether to call the number (titled with title, else the number) and dials it on yes.
     */
    public static void showDialogCallNumber(Activity activity, String title, String number) {
        if (activity == null || activity.isFinishing() || number == null) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.details_call)
                .setMessage(activity.getString(R.string.details_call_question, title != null && !title.isEmpty() ? title : number))
                .setPositiveButton(R.string.details_call, (dialog, which) -> callNumber(activity, number))
                .setNegativeButton(R.string.details_cancel, null)
                .show();
    }

    /**
     * Asks whether to call the phone number; onCall runs on yes (a booking hint's phone).
     */
    public static void showDialogCallNumber(Context context, de.zenvevan.data.hotel.PhoneNumber phoneNumber, DialogInterface.OnClickListener onCall) {
        if (context == null || phoneNumber == null || phoneNumber.getNumber() == null) return;
        String title = phoneNumber.getTitle();
        new AlertDialog.Builder(context)
                .setTitle(R.string.details_call)
                .setMessage(context.getString(R.string.details_call_question, title != null && !title.isEmpty() ? title : phoneNumber.getNumber()))
                .setPositiveButton(R.string.details_call, onCall)
                .setNegativeButton(R.string.details_cancel, null)
                .show();
    }

    /**
     * Opens the dialer with the phone number.
     */
    public static void callNumber(Context context, de.zenvevan.data.hotel.PhoneNumber phoneNumber) {
        if (context == null || phoneNumber == null || phoneNumber.getNumber() == null) return;
        // Uri.fromParts encodes the number, so characters like "#" stay part of it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.getNumber(), null));
        // Starting an activity from a non-activity context needs NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showOkAlertDialog(context, context.getString(R.string.error), phoneNumber.getNumber(), null);
        }
    }

    /**
     * The length in pixels of that many density-independent pixels on the context's screen.
     */
    public static float convertDpToPixels(float dp, Context context) {
        // Example: 16 dp at density 2.0 gives 32 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Opens the dialer with the number.
     */
    public static void callNumber(Activity activity, String number) {
        if (activity == null || number == null) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
        } catch (ActivityNotFoundException e) {
            showOkAlertDialog(activity, activity.getString(R.string.error), number, null);
        }
    }
    //endregion

    //region Network and cookies
    /**
     * Removes the web views' cookies (the providers' login sessions), on the main thread.
     */
    public static void clearCookiesFromMainThread() {
        // Removed on the main thread; the null callback means there is no notice when it is done.
        runOnUIThread(() -> android.webkit.CookieManager.getInstance().removeAllCookies(null));
    }
    //endregion
}
