/*
 * Shows the closing screen of the shopping-cart flow: the base class inflates the layout, then the
 * title is taken from the host activity, HTML from the navigation arguments is shown in a web
 * view, and the close button finishes the host activity.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import de.zenvevan.R
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presentation.components.views.CustomWebView
import de.zenvevan.utils.UtilsGUI

class ShoppingCartOrderCompleteFragment : BaseFragment() {
    /**
     * Read lazily from the fragment's arguments bundle on first access, which here happens in
     * onViewCreated.
     */
    private val args: ShoppingCartOrderCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.createFragmentView(
        R.layout.order_complete_fragment,
        inflater,
        container
    )

    /**
     * Called after the fragment's layout has been created.
     * @param view The view of the fragment
     * @param savedInstanceState The saved instance state of the fragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenNameTextView =
            view.findViewById<CustomFontTextView>(R.id.screen_name_text_view)
        val successWebView =
            view.findViewById<CustomWebView>(R.id.success_web_view)
        val closeButton =
            view.findViewById<ImageView>(de.promptus.mssngr.krallerhof.R.id.closeButton)

        // Falls back to an empty title when the host is not a ShoppingCartActivity or the fragment
        // has no activity.
        screenNameTextView.text = (activity as? ShoppingCartActivity)?.screenTitle ?: ""

        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(successWebView, args.screenContent)

        // This closes the whole host activity rather than popping this fragment; with no attached
        // activity the tap does nothing.
        closeButton.setOnClickListener {
            activity?.finish()
        }
    }
}
