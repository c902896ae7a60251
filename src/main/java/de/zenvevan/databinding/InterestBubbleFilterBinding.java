/*
 * Binds the interest bubble filter layout: a LinearLayout root holding an icon ImageView and a
 * label TextView. inflate creates the view tree and passes its root to bind. bind resolves both
 * children by id and returns a holder, or throws a NullPointerException carrying the resource name
 * of the first id it could not find.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class InterestBubbleFilterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interestIcon;

  @NonNull
  public final TextView interestTextView;

  private InterestBubbleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView interestIcon, @NonNull TextView interestTextView) {
    this.rootView = rootView;
    this.interestIcon = interestIcon;
    this.interestTextView = interestTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind gets the layout root even
    // when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.interest_bubble_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestBubbleFilterBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name
    int id;
    // Lookups run icon first, then text. If both are missing, only interest_icon is reported,
    // because the block is left at the first failure.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.interest_icon;
      ImageView interestIcon = ViewBindings.findChildViewById(rootView, id);
      if (interestIcon == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.interest_text_view;
      TextView interestTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new InterestBubbleFilterBinding((LinearLayout) rootView, interestIcon,
          interestTextView);
    }
    // getResourceName turns the numeric id left in id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
