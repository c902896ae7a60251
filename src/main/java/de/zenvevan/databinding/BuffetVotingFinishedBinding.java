/*
 * Declares the typed views of the voting-finished screen: a close button, a screen name text, a
 * WebView and a ConstraintLayout for the winner list. A concrete subclass locates them and passes
 * them to the protected constructor. The static inflate and bind overloads all reach the data
 * binding library with the buffet_voting_finished layout id, filling in the default component when
 * none is given.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BuffetVotingFinishedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  @NonNull
  public final WebView votingFinishedWebView;

  @NonNull
  public final ConstraintLayout winnerListLayout;

  /**
   * Passes _localFieldCount to the base, which uses it to size storage for observed fields; the
   * view fields below are then set once.
   */
  protected BuffetVotingFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CustomFontTextView screenNameTextView, WebView votingFinishedWebView,
      ConstraintLayout winnerListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.screenNameTextView = screenNameTextView;
    this.votingFinishedWebView = votingFinishedWebView;
    this.winnerListLayout = winnerListLayout;
  }

  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as in LayoutInflater, and its
    // binding is returned.
    return ViewDataBinding.<BuffetVotingFinishedBinding>inflateInternal(inflater, R.layout.buffet_voting_finished, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<BuffetVotingFinishedBinding>inflateInternal(inflater, R.layout.buffet_voting_finished, null, false, component);
  }

  public static BuffetVotingFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BuffetVotingFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding library with this layout's id and casts the result to this
    // type.
    return (BuffetVotingFinishedBinding)bind(component, view, R.layout.buffet_voting_finished);
  }
}
