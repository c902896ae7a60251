/*
 * Gives typed access to a trait icon layout that holds one ImageView inside a LinearLayout root.
 * The inflate overloads create the layout without attaching it during inflation and hand the root
 * to bind. bind finds the icon by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class BuffetTraitIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView traitIcon;

  private BuffetTraitIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView traitIcon) {
    this.rootView = rootView;
    this.traitIcon = traitIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buffet_trait_icon, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuffetTraitIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.traitIcon;
      ImageView traitIcon = ViewBindings.findChildViewById(rootView, id);
      if (traitIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new BuffetTraitIconBinding((LinearLayout) rootView, traitIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
