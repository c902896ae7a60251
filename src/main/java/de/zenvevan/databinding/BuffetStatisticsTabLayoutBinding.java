/*
 * Gives typed access to the TabLayout and ViewPager that carry ids in the
 * buffet_statistics_tab_layout layout. Instances come from the inflate overloads, which inflate a
 * new tree, or from bind, which wraps one already inflated from this layout. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to their deprecated
 * twins, which call ViewDataBinding. Both fields are final and set once in the constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import de.zenvevan.R;

/**
 * Binding for buffet_statistics_tab_layout, which has no variables.
 */
public abstract class BuffetStatisticsTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout buffetTabs;

  @NonNull
  public final ViewPager buffetViewPager;

  /**
   * Receives the tab strip and pager in field order from a subclass that maps them from the
   * inflated tree, and passes _localFieldCount on to ViewDataBinding.
   */
  protected BuffetStatisticsTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout buffetTabs,
      ViewPager buffetViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buffetTabs = buffetTabs;
    this.buffetViewPager = buffetViewPager;
  }

  @NonNull
  public static BuffetStatisticsTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuffetStatisticsTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate. With false, root only lends layout
    // params and the caller must attach the tree.
    return ViewDataBinding.<BuffetStatisticsTabLayoutBinding>inflateInternal(inflater, R.layout.buffet_statistics_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetStatisticsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuffetStatisticsTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without container layout
    // params.
    return ViewDataBinding.<BuffetStatisticsTabLayoutBinding>inflateInternal(inflater, R.layout.buffet_statistics_tab_layout, null, false, component);
  }

  public static BuffetStatisticsTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetStatisticsTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds, so the cast fits only views
    // inflated from buffet_statistics_tab_layout.
    return (BuffetStatisticsTabLayoutBinding)bind(component, view, R.layout.buffet_statistics_tab_layout);
  }
}
