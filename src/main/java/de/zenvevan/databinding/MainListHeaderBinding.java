/*
 * Typed access to main_list_header: a title text view and the header's LinearLayout. All factories
 * pass this layout's resource id to ViewDataBinding. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete subclass mapped to
 * that id, which supplies both views to the protected constructor for storage in final fields.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for main_list_header, which has no variables.
 */
public abstract class MainListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerTitle;

  /**
   * A separate field from the inherited root accessor; the constructor does not check whether both
   * refer to the same view.
   */
  @NonNull
  public final LinearLayout mainListHeaderLayout;

  protected MainListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView headerTitle,
      LinearLayout mainListHeaderLayout) {
    // The superclass is set up before the two final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.mainListHeaderLayout = mainListHeaderLayout;
  }

  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; attachToRoot is ignored when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete class comes from the layout id; the type argument fixes the declared return
    // type.
    return ViewDataBinding.<MainListHeaderBinding>inflateInternal(inflater, R.layout.main_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached header for the caller to add, for example as a
    // list header.
    return ViewDataBinding.<MainListHeaderBinding>inflateInternal(inflater, R.layout.main_list_header, null, false, component);
  }

  public static MainListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout, or the cast cannot rely on the library's mapping
    // to this type.
    return (MainListHeaderBinding)bind(component, view, R.layout.main_list_header);
  }
}
