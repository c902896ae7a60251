/*
 * Abstract data-binding class for the embedded web login fragment that exposes its web view and
 * progress bar. The concrete subclass comes from the data binding library: inflate goes through
 * inflateInternal and bind through ViewDataBinding.bind, both keyed by the fragment's layout id.
 * Overloads without a component pass DataBindingUtil's default component, and the overloads that
 * take one are deprecated.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class AccountLoginEmbeddedWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView loginWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches, and the
   * subclass shown passes zero.
   */
  protected AccountLoginEmbeddedWebViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvancedWebView loginWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWebView = loginWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLoginEmbeddedWebViewFragmentBinding>inflateInternal(inflater, R.layout.account_login_embedded_web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountLoginEmbeddedWebViewFragmentBinding>inflateInternal(inflater, R.layout.account_login_embedded_web_view_fragment, null, false, component);
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLoginEmbeddedWebViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the concrete binding from the layout id. The cast holds only when the view
    // was inflated from this fragment's layout.
    return (AccountLoginEmbeddedWebViewFragmentBinding)bind(component, view, R.layout.account_login_embedded_web_view_fragment);
  }
}
