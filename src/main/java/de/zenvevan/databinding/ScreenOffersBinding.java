/*
 * Abstract binding for the offers screen layout that holds final references to its AppBarLayout,
 * its CoordinatorLayout content area, a NoContentView and an ExpandableListView. A subclass finds
 * these views and passes them to the protected constructor. Callers get instances from the inflate
 * overloads, which build the tree from R.layout.screen_offers, or from bind on an existing root.
 * The overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.NoContentView;

/**
 * Binding for screen_offers, which has no variables.
 */
public abstract class ScreenOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ExpandableListView offersExpandableListView;

  /**
   * All four views are stored exactly as passed, in this parameter order, and none of them is
   * looked up here.
   */
  protected ScreenOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CoordinatorLayout mainContent,
      NoContentView noContentView,
      ExpandableListView offersExpandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mainContent = mainContent;
    this.noContentView = noContentView;
    this.offersExpandableListView = offersExpandableListView;
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout params.
    return ViewDataBinding.<ScreenOffersBinding>inflateInternal(inflater, R.layout.screen_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ScreenOffersBinding>inflateInternal(inflater, R.layout.screen_offers, null, false, component);
  }

  public static ScreenOffersBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, and the result is cast to this
    // type.
    return (ScreenOffersBinding)bind(component, view, R.layout.screen_offers);
  }
}
