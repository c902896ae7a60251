package de.zenvevan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.zenvevan.databinding.ActivityBuffetBinding

/**
 * Buffet voting: hosts the voting's navigation graph (introduction, voting, voting finished,
 * winner lists) for the voting config id it is started with.
 */
class BuffetActivity : BaseActivity() {

    /**
     * Id of the voting config the screens load; null when the intent carries none.
     */
    var votingConfigId: String? = null
        /**
         * Set only in onCreate, so screens may read it only after that.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the layout's nav host creates the first screen, which asks for it.
        votingConfigId = intent.getStringExtra(EXTRA_VOTING_CONFIG_ID)
        setContentView(ActivityBuffetBinding.inflate(layoutInflater).root)
    }

    companion object {
        /**
         * createIntent writes this key and onCreate reads it. A missing extra leaves
         * votingConfigId null.
         */
        const val EXTRA_VOTING_CONFIG_ID = "extra.voting.config.id"

        /**
         * The intent that opens the voting of that config id (a navigation's payload id).
         */
        fun createIntent(context: Context, votingConfigId: String): Intent =
            Intent(context, BuffetActivity::class.java).putExtra(EXTRA_VOTING_CONFIG_ID, votingConfigId)
    }
}
