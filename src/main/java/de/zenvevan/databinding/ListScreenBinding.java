/*
 * Declares the views of the list screen layout: an app bar, a coordinator layout, a ListView and a
 * text shown for an empty list. The constructor records these views and passes the component, root
 * and observed-field count to ViewDataBinding. Each inflate overload ends in inflateInternal for
 * R.layout.list_screen, and each bind overload ends in ViewDataBinding.bind, with the result cast
 * to this type.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomFontTextView emptyTextView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Parameters must come in this exact order, because the subclass supplies them positionally from
   * its resolved view array.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CustomFontTextView emptyTextView, ListView listView,
      CoordinatorLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyTextView = emptyTextView;
    this.listView = listView;
    this.mainContent = mainContent;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil may be null; it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates list_screen into root, attaching only when attachToRoot is true, and returns the
    // binding for that layout.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, R.layout.list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, R.layout.list_screen, null, false, component);
  }

  public static ListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from list_screen; bind with the no-component overload
    // uses the default component.
    return (ListScreenBinding)bind(component, view, R.layout.list_screen);
  }
}
