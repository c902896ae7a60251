package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.StayCountDownView;

/**
 * The type Brand info item stay count down binding.
 */
public final class BrandInfoItemStayCountDownBinding implements ViewBinding {
  /**
   * The layout root is the count down view itself; no child lookups are needed.
   */
  @NonNull
  private final StayCountDownView rootView;

  @NonNull
  public final StayCountDownView stayCountDownView;

  private BrandInfoItemStayCountDownBinding(@NonNull StayCountDownView rootView,
      @NonNull StayCountDownView stayCountDownView) {
    this.rootView = rootView;
    this.stayCountDownView = stayCountDownView;
  }

  @Override
  @NonNull
  public StayCountDownView getRoot() {
    return rootView;
  }

  /**
   * Inflate brand info item stay count down binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the brand info item stay count down binding
   */
  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate brand info item stay count down binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the brand info item stay count down binding
   */
  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned, then added to parent when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.brand_info_item_stay_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind brand info item stay count down binding.
   *
   * @param rootView the root view
   * @return the brand info item stay count down binding
   */
  @NonNull
  public static BrandInfoItemStayCountDownBinding bind(@NonNull View rootView) {
    // Explicit guard because there is no child lookup that would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and stayCountDownView are one instance; a root of another type fails here with
    // ClassCastException.
    StayCountDownView stayCountDownView = (StayCountDownView) rootView;

    return new BrandInfoItemStayCountDownBinding((StayCountDownView) rootView, stayCountDownView);
  }
}
