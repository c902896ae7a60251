package de.zenvevan.utils.mediaServices

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.IBinder
import org.greenrobot.eventbus.EventBus

/**
 * Plays the radio stream of the home page's radio tile with a MediaPlayer (started with the
 * stream URL, stopped by stopService). Each change of state is posted as a
 * RadioServiceMessageEventBus.
 */
class RadioStreamService : Service() {

    private var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_URL) ?: run {
            stopSelf()
            return START_NOT_STICKY
        }
        releasePlayer()
        currentUrl = url
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener { player ->
                player.start()
                playing = true
                EventBus.getDefault().post(RadioServiceMessageEventBus(true, url))
            }
            setOnErrorListener { _, _, _ ->
                stopSelf()
                true
            }
            setDataSource(url)
            prepareAsync()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        releasePlayer()
        val url = currentUrl
        currentUrl = null
        playing = false
        EventBus.getDefault().post(RadioServiceMessageEventBus(false, url))
        super.onDestroy()
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        playing = false
    }

    companion object {
        const val EXTRA_URL = "radio.url"

        /** The URL of the stream being played or prepared; null while stopped. */
        @JvmStatic
        var currentUrl: String? = null
            private set

        private var playing = false

        @JvmStatic
        fun isRadioPlaying(): Boolean = playing

        fun play(context: Context, url: String) {
            context.startService(Intent(context, RadioStreamService::class.java).putExtra(EXTRA_URL, url))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, RadioStreamService::class.java))
        }
    }
}
