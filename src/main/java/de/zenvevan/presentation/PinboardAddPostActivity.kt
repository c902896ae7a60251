/*
 * Sends a new pinboard post. A tap on the add button reads both text fields, shows a loading
 * dialog and hands the title and text to PinboardManager.addPost. The answer goes to a
 * BaseResponseHandler tagged PINBOARD_NEW_POST, and a successful answer finishes the activity.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.managers.PinboardManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.PostResponse
import de.zenvevan.utils.Utils

/**
 * The add-post form (title, text): the post goes to the server (PINBOARD_NEW_POST) and the form
 * closes; an error answer stays on the form with the server's message.
 */
class PinboardAddPostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.pinboard_add_post)
        mActionBarConfigurator.setActionBarTitle(R.string.add_post)
        shouldEnableUpNavigation()
        findViewById<android.view.View>(R.id.add_post_button).setOnClickListener { sendPost() }
    }

    private fun sendPost() {
        // Both fields are read at tap time, so the current input is sent; empty fields go out as
        // empty strings.
        val title = findViewById<EditText>(R.id.add_post_title).text.toString()
        val text = findViewById<EditText>(R.id.add_post_text).text.toString()
        Utils.showLoadingDialog(this)
        PinboardManager.addPost(title, text, object : BaseResponseHandler<PostResponse>(CallbackType.PINBOARD_NEW_POST) {
            override fun handleSuccess(response: PostResponse): Boolean {
                // Finishing the activity returns the user to the screen that started the form.
                finish()
                return true
            }
        })
    }

    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false
}
