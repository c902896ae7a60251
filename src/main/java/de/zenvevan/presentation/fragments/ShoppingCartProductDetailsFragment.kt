/*
 * Shows one shopping cart product's details and forwards every user action to a presenter. The
 * presenter gets this fragment and calls back into its public methods to fill views, update the
 * quantity, toggle the order button, navigate and show messages. In onViewCreated the product is
 * read from the navigation arguments, the presenter is built, and listeners are attached before
 * the presenter is started. The binding, product and presenter are lateinit, so none of the public
 * methods may run before onViewCreated.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.databinding.ProductDetailsFragmentBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presenters.ShoppingCartProductDetailsPresenter
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

class ShoppingCartProductDetailsFragment : BaseFragment() {

    private lateinit var binding: ProductDetailsFragmentBinding

    private lateinit var presenter : ShoppingCartProductDetailsPresenter
    private lateinit var product : ShoppingCartProduct

    /**
     * The product arrives through these navigation arguments and is read only once, in
     * onViewCreated.
     */
    private val args: ShoppingCartProductDetailsFragmentArgs by navArgs()
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the presenter starts, because setContentFromExtras reads this product.
        product = args.product
        presenter = ShoppingCartProductDetailsPresenter(this, product)

        setListeners()

        // Called last, so the product, presenter and listeners all exist when the presenter begins
        // updating the view.
        presenter.onViewCreated()
    }

    private fun setListeners() {
        binding.commentEditTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Sends the whole current text on every edit, including an empty string when the
                // field is cleared.
                presenter.commentTextChanged(binding.commentEditTextView.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.closeButton.setOnClickListener {
            presenter.closeButtonPressed()
        }

        binding.orderButton.setOnClickListener {
            presenter.orderButtonPressed()
        }

        binding.quantityAdjustLayout.addQuantityButton.setOnClickListener {
            presenter.addButtonPressed()
        }

        binding.quantityAdjustLayout.removeQuantityButton.setOnClickListener {
            presenter.removeButtonPressed()
        }

        // Enabled from the start, so while it is registered a back press runs the close handler
        // instead of the default back navigation.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.closeButtonPressed()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun setContentFromExtras() {
        binding.productName.setTextOrHide(product.name)
        binding.productCaption.setTextOrHide(product.caption)
        binding.productDetails.setTextOrHide(product.description)
        binding.productPrice.setTextOrHide(product.price)


        (activity as? ShoppingCartActivity)?.run {
            binding.commentEditTextView.setHint(this.commentHint)
            binding.screenNameTextView.text = this.screenTitle
        }
    }

    /**
     * Setting new text makes the button clickable again, undoing disableButton.
     */
    fun setButtonText(text: String) {
        binding.orderButton.text = text
        binding.orderButton.setClickable(true)
    }

    /**
     * Only blocks clicks; the text and look of the button stay as they are.
     */
    fun disableButton() {
        binding.orderButton.setClickable(false)
    }

    fun hideKeyboard() {
        UtilsGUI.hideKeyboard(context, binding.commentEditTextView)
    }

    fun navigateToTaxonomies() {
        // Does nothing if the fragment is no longer attached, because activity is then null.
        activity?.findNavController(R.id.shopping_cart_fragment)
             ?.navigate(R.id.action_itemDetailsFragment_to_taxonomiesFragment)
    }

    fun showAddedToCartToast() {
        Toast.makeText(context, getString(R.string.item_added), Toast.LENGTH_LONG).show()
    }

    fun showError(message: String) {
        Utils.showOkAlertDialog(context, null, message, null)
    }

    /**
     * Shows the string exactly as given; the caller formats the number.
     */
    fun setQuantityText(quantity: String) {
        binding.quantityAdjustLayout.productQuantityTextView.text = quantity
    }
}
