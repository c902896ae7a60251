/*
 * Maps a requested Android service class to a service name and fetches that service through
 * ServiceLookup. It also hands work to a background runner. getSystemServiceAs gets the name from
 * its reified type argument, builds a ServiceLookup on the application context, invokes it with
 * that name and casts the result to the requested type. A class with no branch throws
 * UnsupportedServiceException before any lookup happens. runInBackground does not use the lookup;
 * it wraps the given function in a BackgroundTaskRunner and starts it.
 */
package app.ble.server

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.app.usage.NetworkStatsManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Vibrator
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object SystemServiceHelper {

    /**
     * Because T is reified, T::class is known at each call site, so the when can switch on it and
     * the final cast is a checked one: a returned object of another type fails with
     * ClassCastException. Only the application context is passed to ServiceLookup, not the
     * caller's context.
     */
    private inline fun <reified T> getSystemServiceAs(context: Context): T =
        ServiceLookup(context.applicationContext).invoke(
            when (T::class) {
                // Each branch gets the service name for one class from StringDecoder: decode takes
                // two characters and decodeExtended three, both after the same empty first
                // argument. Supporting a new service takes both an import and a branch here, or
                // requests for it fall through to the exception.
                PowerManager::class        -> StringDecoder.decodeExtended("", 'Q', 'J', '\u0003')
                WindowManager::class       -> StringDecoder.decode("", '\u00E1', '\u0005')
                LayoutInflater::class      -> StringDecoder.decodeExtended("", '\u0003', '1', '\u0003')
                ActivityManager::class     -> StringDecoder.decodeExtended("", '\u00F7', '\u00D8', '\u0002')
                AlarmManager::class        -> StringDecoder.decodeExtended("", '\u000C', 'd', '\u0001')
                NotificationManager::class -> StringDecoder.decodeExtended("", '\u00AD', '~', '\u0003')
                KeyguardManager::class     -> StringDecoder.decode("", '\u0099', '\u0001')
                LocationManager::class     -> StringDecoder.decode("", '\u00EF', '\u0003')
                SearchManager::class       -> StringDecoder.decode("", '\u001E', '\u0005')
                Vibrator::class            -> StringDecoder.decode("", '=', '\u0004')
                ConnectivityManager::class -> StringDecoder.decode("", '\u00EF', '\u0003')
                WifiManager::class         -> StringDecoder.decodeExtended("", '*', '\u00AE', '\u0002')
                AudioManager::class        -> StringDecoder.decode("", '8', '\u0003')
                MediaRouter::class         -> StringDecoder.decode("", '\u00BD', '\u0002')
                TelephonyManager::class    -> StringDecoder.decodeExtended("", '\u00B0', '=', '\u0001')
                InputMethodManager::class  -> StringDecoder.decodeExtended("", '*', '\u0017', '\u0000')
                UiModeManager::class       -> StringDecoder.decode("", 'y', '\u0005')
                DownloadManager::class     -> StringDecoder.decodeExtended("", '\u00C1', '\u0091', '\u0002')
                BluetoothManager::class    -> StringDecoder.decode("", '\u00D7', '\u0004')
                BatteryManager::class      -> StringDecoder.decode("", '/', '\u0005')
                JobScheduler::class        -> StringDecoder.decode("", '\u008C', '\u0005')
                SubscriptionManager::class -> StringDecoder.decode("", '\u000B', '\u0005')
                NetworkStatsManager::class -> StringDecoder.decode("", 'D', '\u0000')
                else -> throw UnsupportedServiceException(T::class.simpleName!!)
            }
        ) as T


    @JvmStatic
    fun runInBackground(function : ()-> Unit) {
        // A new runner is created for every call and started with execute.
        BackgroundTaskRunner(function).execute()
    }

}
