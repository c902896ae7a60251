/*
 * Application subclass that starts the app's libraries and singletons once per process and gives
 * static access to the app context, package name and door-lock connector. attachBaseContext runs
 * first and wraps the base context in the locale chosen by LocaleUtils. onCreate then starts the
 * other services in a fixed order and registers a lifecycle handler. That handler reports
 * foreground and background changes back to this class. The static fields are null until these
 * callbacks have run.
 */
package de.zenvevan.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.FirebaseApp;

import de.zenvevan.managers.ObjectsManager;
import de.zenvevan.services.database.DBHelper;
import de.zenvevan.utils.brandConfig.BrandsConfig;
import de.zenvevan.utils.customFont.FontLoader;
import de.zenvevan.utils.doorLockMobileKeys.CustomMobileKeysConnector;
import de.zenvevan.utils.doorLockMobileKeys.CustomMobileKeysConnectorImpl;
import de.zenvevan.utils.notification.NotificationUtils;

import net.danlew.android.joda.JodaTimeAndroid;

import ro.dralato.weather.managers.WeatherManager;

import timber.log.Timber;

public class ApplicationProvider extends MultiDexApplication implements ApplicationLifecycleHandler.OnApplicationStateChangeListener {
    /**
     * Replaced by attachBaseContext, onCreate and setUpdatedLocaleContext; whichever ran last
     * decides which context callers of context() receive.
     */
    private static Context sContext;
    private static String sApplicationPackage;
    /**
     * Set to true on TRIM_MEMORY_UI_HIDDEN; nothing in this class sets it back to false.
     */
    public static boolean isAppInBackground;
    /**
     * Created with the class, so listeners can be added before onCreate registers it for activity
     * callbacks.
     */
    private static ApplicationLifecycleHandler mAppLifecycleHandler = new ApplicationLifecycleHandler();
    private static CustomMobileKeysConnector doorLockMobileKeysConnector;

    public static Context context() {
        return sContext;
    }

    public static void setUpdatedLocaleContext(Context localizedContext) {
        sContext = localizedContext;
    }

    public static String appPackage() {
        return sApplicationPackage;
    }

    public static void addApplicationStateChangeListener(ApplicationLifecycleHandler.OnApplicationStateChangeListener listener) {
        mAppLifecycleHandler.addApplicationStateListener(listener);
    }

    public static CustomMobileKeysConnector getDoorLockMobileKeysConnector() {
        return doorLockMobileKeysConnector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        JodaTimeAndroid.init(this);
        FirebaseApp.initializeApp(this);

        // Assigned before WeatherManager is started, which receives this context.
        sContext = getApplicationContext();
        sApplicationPackage = getPackageName();
        BrandsConfig.setConfigOptions(false, "release");
        // Debug mode is off here, so no Timber tree is planted and LogPrinter sees false.
        setupLogPrinters(false);
        DBHelper.INSTANCE.databaseSetup(this);
        GAUtils.startTracker(this);
        WeatherManager.instance().initWeatherManagerWithApplicationContext(sContext);
        ObjectsManager.INSTANCE.initPicasso(this);
        FontLoader.configureApplicationFonts(this);
        LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(this);
        registerActivityLifecycleCallbacks(mAppLifecycleHandler);

        addApplicationStateChangeListener(this);

        NotificationUtils.createNotificationsChannels(this);

        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, null);

        doorLockMobileKeysConnector = new CustomMobileKeysConnectorImpl();
        // Created last, so getDoorLockMobileKeysConnector returns null until onCreate has reached
        // this line.
        doorLockMobileKeysConnector.initializeMobileKeysApi(this);
    }

    public void setupLogPrinters(boolean enableDebugMode) {
        // A Timber DebugTree is planted only when the flag is true; calling this twice with true
        // plants a second tree and doubles the log output.
        LogPrinter.mDebugMode = enableDebugMode;
        if (enableDebugMode) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        mAppLifecycleHandler.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isAppInBackground = true;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        sContext = base;
        // The first assignment exposes the raw base context while LocaleUtils runs; the assignment
        // inside the call then swaps in the localized context that the application is attached to.
        super.attachBaseContext(sContext = LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the app's locale on every configuration change.
        LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(this);
    }

    @Override
    public void onApplicationDidEnterBackground() {

    }

    @Override
    public void onApplicationWillEnterForeground() {
        // Runs each time the lifecycle handler reports a return to the foreground.
        TimeZoneManager.INSTANCE.updateTimeZoneAccordingToCheckedHotelIfPossible();
    }

    @Override
    public void onApplicationDidDestroyed() {

    }
}
