/*
 * Gives typed access to three views with ids in the buffet_statistics_list layout: a
 * CustomFontTextView, a LinearLayout and an ExpandableListView. Instances come from the inflate
 * overloads, which inflate a new tree, or from bind, which wraps a tree already inflated from this
 * layout. Each overload without a component argument forwards DataBindingUtil's default component
 * to a deprecated overload, where ViewDataBinding does the work. The fields are final and set once
 * in the constructor, so all three views stay reachable without lookups by id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for buffet_statistics_list, which has no variables.
 */
public abstract class BuffetStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView nextVoteTimer;

  @NonNull
  public final LinearLayout noContentView;

  @NonNull
  public final ExpandableListView statisticsExpandableListView;

  /**
   * Views arrive in field order from a subclass that maps them out of the inflated tree;
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected BuffetStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView nextVoteTimer,
      LinearLayout noContentView,
      ExpandableListView statisticsExpandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextVoteTimer = nextVoteTimer;
    this.noContentView = noContentView;
    this.statisticsExpandableListView = statisticsExpandableListView;
  }

  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot true the tree is
    // added to root, and with false root only lends layout params.
    return ViewDataBinding.<BuffetStatisticsListBinding>inflateInternal(inflater, R.layout.buffet_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the returned root is detached and carries no container
    // layout params.
    return ViewDataBinding.<BuffetStatisticsListBinding>inflateInternal(inflater, R.layout.buffet_statistics_list, null, false, component);
  }

  public static BuffetStatisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding by layout id, so the cast holds only for a view inflated
    // from buffet_statistics_list.
    return (BuffetStatisticsListBinding)bind(component, view, R.layout.buffet_statistics_list);
  }
}
