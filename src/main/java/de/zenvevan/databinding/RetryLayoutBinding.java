/*
 * Abstract binding for the retry layout that exposes its button, its message text and the root
 * LinearLayout as final fields, which a subclass fills through the protected constructor. The
 * inflate overloads create the tree from R.layout.retry_layout, optionally under a parent, and
 * bind wraps a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for retry_layout (no variables); screens include it and pass its binding on.
 */
public abstract class RetryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final CustomFontTextView retryTextView;

  /**
   * retryView is the root of the layout itself, not a child, so any change to it applies to the
   * whole retry block.
   */
  @NonNull
  public final LinearLayout retryView;

  /**
   * Views are stored as passed, so the caller must already have located and cast each one.
   */
  protected RetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton retryButton, CustomFontTextView retryTextView, LinearLayout retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.retryTextView = retryTextView;
    this.retryView = retryView;
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<RetryLayoutBinding>inflateInternal(inflater, R.layout.retry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the returned root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<RetryLayoutBinding>inflateInternal(inflater, R.layout.retry_layout, null, false, component);
  }

  public static RetryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, and the result is
    // cast to this type.
    return (RetryLayoutBinding)bind(component, view, R.layout.retry_layout);
  }
}
