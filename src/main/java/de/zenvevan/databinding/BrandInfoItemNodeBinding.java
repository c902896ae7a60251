package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * The type Brand info item node binding.
 */
public final class BrandInfoItemNodeBinding implements ViewBinding {
  /**
   * Root and cardView are the same CardView instance; bind hands the root in for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView titleTextView;

  private BrandInfoItemNodeBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull CustomFontTextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate brand info item node binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the brand info item node binding
   */
  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate brand info item node binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the brand info item node binding
   */
  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it to parent only on
    // request; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.brand_info_item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind brand info item node binding.
   *
   * @param rootView the root view
   * @return the brand info item node binding
   */
  @NonNull
  public static BrandInfoItemNodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are looked up in order image, then title; id always holds the one last tried, so
    // the error reports the first missing view.
    missingId: {
      // The root itself is the card, so a layout whose root is not a CardView fails here with
      // ClassCastException before any child lookup.
      CardView cardView = (CardView) rootView;

      id = de.promptus.mssngr.krallerhof.R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.title_text_view;
      CustomFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BrandInfoItemNodeBinding((CardView) rootView, cardView, imageView, titleTextView);
    }
    // Only reached after a break; converts the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
