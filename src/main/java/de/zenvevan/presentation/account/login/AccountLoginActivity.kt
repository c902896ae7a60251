/*
 * Hosts the login flow. It reads an AccountLoginViewModel from the launching intent, or uses a
 * default one, and sets up a toolbar whose up button is a tinted close icon. On first creation it
 * shows the provider list, a web view for a single provider or URL, or an empty fragment. Picking
 * a provider from the list swaps in that provider's web view on the back stack. Closing, skipping
 * or a finishing back press posts an EventBus event, and each onDestroy posts one telling
 * listeners to drop their observers.
 */
package de.zenvevan.presentation.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountCanceledLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountDestroyAllObservers
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSkipNotMandatoryLogin
import de.zenvevan.presentation.components.views.CustomFontTextView
import org.greenrobot.eventbus.EventBus

class AccountLoginActivity : BaseActivity(),
    LoginProvidersFragment.OnLoginProvidersListInteractionListener {
    lateinit var accountViewModel: AccountLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_login_activity)

        // A missing extra, or one of another type, falls back to a new default view model instead
        // of failing the cast.
        accountViewModel = this.intent.getSerializableExtra(EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY)
                as? AccountLoginViewModel ?: AccountLoginViewModel()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_actionbar_title))
        //This will create a UP button on the navigation bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(accountViewModel.showCancelButton)

        AppCompatResources.getDrawable(applicationContext,  R.drawable.ic_action_close)?.apply {

            this.setTint(getColor(R.color.app_action_bar_text))

            supportActionBar?.setHomeAsUpIndicator(this)
        }

        findViewById<CustomFontTextView>(R.id.customTitleToolBar).text = getString(accountViewModel.titleResId)

        // Only on first creation: after recreation the fragment manager restores the shown
        // fragment, and replacing it again would reset the flow.
        if (savedInstanceState == null) {
            loadNextDisplayedFragment(accountViewModel)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The event is posted before finishing, so listeners learn the outcome while this
            // activity is still alive.
            android.R.id.home -> {
                EventBus.getDefault().post(EventBusAccountCanceledLogin())
                finish()
            }
            R.id.action_skip -> {
                EventBus.getDefault().post(EventBusAccountSkipNotMandatoryLogin())
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    //This override method will send the canceled login EventBus call if back button is pressed
    override fun onBackPressed() {
        // Only a back that leaves the screen cancels, not one that the provider's page takes or that
        // pops a provider's web view from the back stack to the provider list.
        super.onBackPressed()
        if (isFinishing) EventBus.getDefault().post(EventBusAccountCanceledLogin())
    }

    //This override method will send the destroy all observers EventBus call when the activity is destroyed
    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, including one caused by recreation, not only when the login
        // ends.
        EventBus.getDefault().post(EventBusAccountDestroyAllObservers())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // With no menu resource the menu stays empty, but returning true still lets it be shown.
        accountViewModel.menuResId?.let { menuResourceId ->
            menuInflater.inflate(menuResourceId, menu)
        }
        return true
    }

    private fun loadNextDisplayedFragment(accountLoginViewModel: AccountLoginViewModel) {
        val loginProviders = accountLoginViewModel.loginProviders
        // Providers take precedence over the URL. For example, one provider and a set URL still
        // opens that provider's loginUrl, not the view model's URL.
        val fragment: Fragment = when {
            loginProviders.isNotEmpty() -> createLoginProvidersNextFragment(loginProviders)
            accountLoginViewModel.url != null -> createLoginEmbeddedWebViewFragment(accountLoginViewModel.url)

            else -> Fragment()
        }

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        transaction.replace(R.id.frame_layout, fragment)

        // commitAllowingStateLoss lets the swap run even after state was saved, at the cost of it
        // being lost if that state is later restored.
        if (!transaction.isEmpty) {
            transaction.commitAllowingStateLoss()
        }
    }

    private fun createLoginProvidersNextFragment(loginProviders: ArrayList<LoginProvider>): Fragment {
        // Exactly one provider skips the list and opens its login page directly. Two or more show
        // LoginProvidersFragment so the user can choose.
        return loginProviders.singleOrNull()?.let {
            createLoginEmbeddedWebViewFragment(it.loginUrl)
        } ?: LoginProvidersFragment()
    }

    private fun createLoginEmbeddedWebViewFragment(stringUrl: String?): LoginEmbeddedWebViewFragment {
        // A null URL is passed on as an empty string.
        return LoginEmbeddedWebViewFragment.newInstance(stringUrl ?: "")
    }

    /**
     * Supplies LoginProvidersFragment, through its listener interface, with the view model's
     * providers.
     */
    override val mandatoryLoginProviders: ArrayList<LoginProvider>
        get() = accountViewModel.loginProviders

    override fun onProviderSelected(loginProvider: LoginProvider) {
        val fragmentManager = supportFragmentManager
        val loginEmbeddedWebViewFragment =
            LoginEmbeddedWebViewFragment.newInstance(loginProvider.loginUrl ?: "")
        val transaction = fragmentManager.beginTransaction()

        // Kept on the back stack so a back press pops the web view to the provider list instead of
        // finishing the activity.
        transaction.addToBackStack(null)
        transaction.replace(R.id.frame_layout, loginEmbeddedWebViewFragment)

        if (!transaction.isEmpty) {
            transaction.commitAllowingStateLoss()
        }
    }


    companion object {
        private const val EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY =
            "extra.account.login.view.model.key"

        fun newIntent(context: Context, accountLoginViewModel: AccountLoginViewModel): Intent {
            val intent = Intent(context, AccountLoginActivity::class.java)

            intent.putExtra(EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY, accountLoginViewModel)

            return intent
        }
    }
}
