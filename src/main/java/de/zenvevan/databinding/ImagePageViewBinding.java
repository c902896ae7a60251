/*
 * Holds typed references to the image page layout's root RelativeLayout and its two ImageViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id and builds the holder, or throws a NullPointerException naming the first id it could not
 * find.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ImagePageViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView placeholderImage;

  private ImagePageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView placeholderImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.placeholderImage = placeholderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater.inflate with attach
    // true returns the parent rather than the layout root. Adding the root by hand means bind
    // always receives the inflated root. A true attachToParent dereferences parent, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePageViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; the
    // method returns only when both views are found.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ImagePageViewBinding((RelativeLayout) rootView, imageView, placeholderImage);
    }
    // For example, if image_view is present but placeholderImage is not, id is
    // R.id.placeholderImage here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
