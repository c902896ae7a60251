/*
 * Declares the typed view fields of the buffet voting screen. It shows two items, each with a
 * frame, title, description, image, trait list, fill layer and CheckView, plus header, timer,
 * close button, info and KonfettiView views. A concrete subclass looks the views up and passes
 * them all to the protected constructor. The static inflate and bind methods go through the data
 * binding library with the buffet_voting layout id, using the default binding component unless one
 * is given.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cdflynn.android.library.checkview.CheckView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class BuffetVotingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so these references cannot be
   * swapped after binding.
   */
  @NonNull
  public final CheckView checkViewItem1;

  @NonNull
  public final CheckView checkViewItem2;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomFontTextView expiryTimeTextView;

  @NonNull
  public final LinearLayout fillLayer1;

  @NonNull
  public final LinearLayout fillLayer2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final CustomFontTextView item1Description;

  @NonNull
  public final ImageView item1ImageView;

  @NonNull
  public final CustomFontTextView item1Title;

  @NonNull
  public final RecyclerView item1Traits;

  @NonNull
  public final FrameLayout item2;

  @NonNull
  public final CustomFontTextView item2Description;

  @NonNull
  public final ImageView item2ImageView;

  @NonNull
  public final CustomFontTextView item2Title;

  @NonNull
  public final RecyclerView item2Traits;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  @NonNull
  public final CustomFontTextView superlikeTextView;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the base
   * ViewDataBinding uses it to size its listener storage.
   */
  protected BuffetVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckView checkViewItem1, CheckView checkViewItem2, ImageView closeButton,
      CustomFontTextView expiryTimeTextView, LinearLayout fillLayer1, LinearLayout fillLayer2,
      Guideline guideline, CustomFontTextView headerTextView, LinearLayout infoLayout,
      FrameLayout item1, CustomFontTextView item1Description, ImageView item1ImageView,
      CustomFontTextView item1Title, RecyclerView item1Traits, FrameLayout item2,
      CustomFontTextView item2Description, ImageView item2ImageView, CustomFontTextView item2Title,
      RecyclerView item2Traits, CustomFontTextView screenNameTextView,
      CustomFontTextView superlikeTextView, KonfettiView viewKonfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkViewItem1 = checkViewItem1;
    this.checkViewItem2 = checkViewItem2;
    this.closeButton = closeButton;
    this.expiryTimeTextView = expiryTimeTextView;
    this.fillLayer1 = fillLayer1;
    this.fillLayer2 = fillLayer2;
    this.guideline = guideline;
    this.headerTextView = headerTextView;
    this.infoLayout = infoLayout;
    this.item1 = item1;
    this.item1Description = item1Description;
    this.item1ImageView = item1ImageView;
    this.item1Title = item1Title;
    this.item1Traits = item1Traits;
    this.item2 = item2;
    this.item2Description = item2Description;
    this.item2ImageView = item2ImageView;
    this.item2Title = item2Title;
    this.item2Traits = item2Traits;
    this.screenNameTextView = screenNameTextView;
    this.superlikeTextView = superlikeTextView;
    this.viewKonfetti = viewKonfetti;
  }

  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil, which is null if none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates buffet_voting through DataBindingUtil and returns its binding; root
    // and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<BuffetVotingBinding>inflateInternal(inflater, R.layout.buffet_voting, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is created detached and root layout params from
    // the layout file are not applied.
    return ViewDataBinding.<BuffetVotingBinding>inflateInternal(inflater, R.layout.buffet_voting, null, false, component);
  }

  public static BuffetVotingBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BuffetVotingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to DataBindingUtil with the buffet_voting layout id, and the result is cast to
    // this type.
    return (BuffetVotingBinding)bind(component, view, R.layout.buffet_voting);
  }
}
