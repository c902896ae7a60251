/*
 * Holds the LinearLayout root of directory_list_item along with its image and name text. inflate
 * creates the view and passes it to bind, which looks up each child by id in turn. The first child
 * that is missing ends the lookup with an exception naming its id.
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

public final class DirectoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView nameTxt;

  private DirectoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CustomFontTextView nameTxt) {
    this.rootView = rootView;
    this.image = image;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; it is
    // added by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.directory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and id is set before each one, so the error path always names the
    // lookup that failed.
    missingId: {
      id = ro.dralato.weather.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.nameTxt;
      CustomFontTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // The cast expects the root of directory_list_item to be a LinearLayout.
      return new DirectoryListItemBinding((LinearLayout) rootView, image, nameTxt);
    }
    // For example, if the image is found but the name text is not, id holds the name text's id and
    // the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
