/*
 * Acts as the passive view of the shopping cart taxonomies screen, which shows products grouped
 * under tabs. It forwards user events to ShoppingCartTaxonomiesPresenter: tab choice, product tap,
 * close, order and back press. The presenter calls back into the fragment's public methods to fill
 * tabs and products, set texts and the order button state, navigate or show dialogs. onViewCreated
 * must build the binding, adapter and listeners before calling presenter.onViewCreated, because
 * the presenter's callbacks touch all of them.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.databinding.TaxonomiesFragmentBinding
import de.zenvevan.extensions.markDisabledState
import de.zenvevan.extensions.markEnabledState
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presentation.components.adapters.ShoppingCartProductsRecyclerViewAdapter
import de.zenvevan.presenters.ShoppingCartTaxonomiesPresenter
import de.zenvevan.utils.Utils

class ShoppingCartTaxonomiesFragment : BaseFragment() {
    lateinit var binding: TaxonomiesFragmentBinding
    lateinit var presenter: ShoppingCartTaxonomiesPresenter

    private lateinit var productsAdapter: ShoppingCartProductsRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // root; binding must exist before onViewCreated and every setter below.
        binding = TaxonomiesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is built each time the view is created, so presenter state lives only as
        // long as this view.
        presenter = ShoppingCartTaxonomiesPresenter(this)
        // Each product tap in the list is routed through this lambda to the presenter, which
        // decides what happens next.
        productsAdapter = ShoppingCartProductsRecyclerViewAdapter(context)
        { product: ShoppingCartProduct ->
            presenter.itemSelected(product)
        }

        binding.productsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.productsRecyclerView.adapter = productsAdapter

        // Only selection is forwarded, as a zero-based tab index; tapping the already selected tab
        // triggers nothing.
        binding.productsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                presenter.tabSelected(tab.position)
            }
            //unused
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
            //unused
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        binding.closeButton.setOnClickListener{
            presenter.closeButtonPressed()
        }

        binding.orderButtonLayout.bottomButton.setOnClickListener {
            presenter.orderButtonPressed()

        }

        // Back press is handled like the close button. The callback is bound to
        // viewLifecycleOwner, so it is removed when this view is destroyed.
        val onBackPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.closeButtonPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressCallback)

        // Called last so the presenter finds binding, adapter and listeners ready when it starts
        // pushing content.
        presenter.onViewCreated()
    }

    /**
     * Appends a tab and titles it afterwards: with two tabs present, tabCount becomes 3 and index
     * 2 is the new one. TabLayout selects the first tab added, so the listener can report position
     * 0 before its title is set.
     */
    fun addTab(tabTitle: String){
        binding.productsTabLayout.addTab(binding.productsTabLayout.newTab())
        val tabIndex = binding.productsTabLayout.tabCount - 1
        val tabAt = binding.productsTabLayout.getTabAt(tabIndex)
        tabAt?.text = tabTitle
    }

    fun setRecyclerViewContent(products: ArrayList<ShoppingCartProduct>) {
        productsAdapter.updateDataset(products)
    }

    fun setOrderButtonText(text: String){
        binding.orderButtonLayout.bottomButton.text = text
    }

    fun setOrderButtonEnabled(){
        binding.orderButtonLayout.bottomButton.markEnabledState()
    }

    fun setOrderButtonDisabled(){
        binding.orderButtonLayout.bottomButton.markDisabledState()
    }

    /**
     * Also mirrors the title into the host activity when it is a ShoppingCartActivity; with
     * another host only the text view changes.
     */
    fun setScreenName(name: String){
        binding.screenNameTextView.text = name

        (activity as? ShoppingCartActivity)?.screenTitle = name
    }

    /**
     * The hint is only stored on the host activity; with any other host this does nothing.
     */
    fun setCommentHint(hint: String){
        (activity as? ShoppingCartActivity)?.commentHint = hint
    }

    fun navigateToCatalog() {
        activity?.findNavController(R.id.shopping_cart_fragment)?.navigate(
            R.id.action_taxonomiesFragment_to_catalogFragment
        )
    }

    /**
     * Confirming ends the whole activity; Cancel has no listener and only closes the dialog.
     */
    fun showQuitDialog() {
        Utils.showOkCancelAlertDialog(
            context,
            getString(R.string.dialog_title_warning),
            getString(R.string.discard_shopping_basket),
            { dialog, id ->
                closeActivity()
            },
            getString(R.string.details_ok),
            null,
            getString(R.string.cancel)
        )
    }

    fun closeActivity() {
        activity?.finish()
    }

    /**
     * The product travels to the details screen as a navigation argument built by the generated
     * directions class.
     */
    fun navigateToProductDetails(product: ShoppingCartProduct) {
        val action  = ShoppingCartTaxonomiesFragmentDirections.actionTaxonomiesFragmentToItemDetailsFragment(product)
        activity?.findNavController(R.id.shopping_cart_fragment)?.navigate(action)
    }

    fun showError(message: String){
        Utils.showOkAlertDialog(context, null, message, null)
    }

}
