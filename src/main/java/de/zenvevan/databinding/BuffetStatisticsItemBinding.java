/*
 * Binds the four views of one buffet statistics item row under a LinearLayout root: description,
 * place and title texts, plus an image. inflate creates the layout detached and forwards to bind.
 * bind resolves each view by id in a fixed order and builds the binding only once all four are
 * found; otherwise it names the first absent id in a NullPointerException.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class BuffetStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView buffetItemDescription;

  @NonNull
  public final ImageView buffetItemImageView;

  @NonNull
  public final CustomFontTextView buffetItemPlace;

  @NonNull
  public final CustomFontTextView buffetItemTitle;

  private BuffetStatisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView buffetItemDescription, @NonNull ImageView buffetItemImageView,
      @NonNull CustomFontTextView buffetItemPlace, @NonNull CustomFontTextView buffetItemTitle) {
    this.rootView = rootView;
    this.buffetItemDescription = buffetItemDescription;
    this.buffetItemImageView = buffetItemImageView;
    this.buffetItemPlace = buffetItemPlace;
    this.buffetItemTitle = buffetItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buffet_statistics_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuffetStatisticsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so if both description and title are absent, the exception
      // names the description id, because id still holds it at the break.
      id = R.id.buffetItemDescription;
      CustomFontTextView buffetItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (buffetItemDescription == null) {
        break missingId;
      }

      id = R.id.buffetItemImageView;
      ImageView buffetItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (buffetItemImageView == null) {
        break missingId;
      }

      id = R.id.buffetItemPlace;
      CustomFontTextView buffetItemPlace = ViewBindings.findChildViewById(rootView, id);
      if (buffetItemPlace == null) {
        break missingId;
      }

      id = R.id.buffetItemTitle;
      CustomFontTextView buffetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (buffetItemTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails with ClassCastException.
      return new BuffetStatisticsItemBinding((LinearLayout) rootView, buffetItemDescription,
          buffetItemImageView, buffetItemPlace, buffetItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
