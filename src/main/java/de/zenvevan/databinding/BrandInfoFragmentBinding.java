/*
 * Gives typed access to the brand info list's RecyclerView and its title toolbar, with static
 * factories that inflate the brand info fragment layout or bind a view that already holds it. The
 * overloads without a component pass DataBindingUtil's default component. The others delegate to
 * the ViewDataBinding base, which creates the concrete subclass and passes the located views to
 * the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

public abstract class BrandInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandInfoRecyclerView;

  @NonNull
  public final Toolbar toolbarActionbarTitle;

  /**
   * The two views arrive already found by the subclass, and each field is assigned once here after
   * the base constructor runs.
   */
  protected BrandInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandInfoRecyclerView, Toolbar toolbarActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandInfoRecyclerView = brandInfoRecyclerView;
    this.toolbarActionbarTitle = toolbarActionbarTitle;
  }

  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BrandInfoFragmentBinding>inflateInternal(inflater, R.layout.brand_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes are not applied until the view is
    // added to a container.
    return ViewDataBinding.<BrandInfoFragmentBinding>inflateInternal(inflater, R.layout.brand_info_fragment, null, false, component);
  }

  public static BrandInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the cast depends on the base class returning
    // the binding registered for that layout id.
    return (BrandInfoFragmentBinding)bind(component, view, R.layout.brand_info_fragment);
  }
}
