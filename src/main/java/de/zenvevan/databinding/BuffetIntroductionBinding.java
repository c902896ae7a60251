package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomWebView;

/**
 * The type Buffet introduction binding.
 */
public abstract class BuffetIntroductionBinding extends ViewDataBinding {

  /**
   * The Buffet intro layout.
   */
  @NonNull
  public final ConstraintLayout buffetIntroLayout;

  /**
   * The Buffet introduction web view.
   */
  @NonNull
  public final CustomWebView buffetIntroductionWebView;

  /**
   * The Close button.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The Toolbar actionbar logo.
   */
  @NonNull
  public final Toolbar toolbarActionbarLogo;

  /**
   * The Vote now button.
   */
  @NonNull
  public final Button voteNowButton;

  /**
   * The Winner list layout.
   */
  @NonNull
  public final ConstraintLayout winnerListLayout;

  /**
   * Instantiates a new Buffet introduction binding.
   *
   * @param bindingComponent the binding component
   * @param root the root view
   * @param localFieldCount the local field count
   * @param buffetIntroLayout the buffet intro layout
   * @param buffetIntroductionWebView the buffet introduction web view
   * @param closeButton the close button
   * @param toolbarActionbarLogo the toolbar actionbar logo
   * @param voteNowButton the vote now button
   * @param winnerListLayout the winner list layout
   */
  protected BuffetIntroductionBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout buffetIntroLayout, CustomWebView buffetIntroductionWebView,
      AppCompatImageView closeButton, Toolbar toolbarActionbarLogo, Button voteNowButton,
      ConstraintLayout winnerListLayout) {
    // localFieldCount is passed to the base class, which sizes its tracking of observable fields
    // from it.
    super(bindingComponent, root, localFieldCount);
    this.buffetIntroLayout = buffetIntroLayout;
    this.buffetIntroductionWebView = buffetIntroductionWebView;
    this.closeButton = closeButton;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
    this.voteNowButton = voteNowButton;
    this.winnerListLayout = winnerListLayout;
  }

  /**
   * Inflate buffet introduction binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the buffet introduction binding
   */
  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate buffet introduction binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the buffet introduction binding
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding class; the cast holds
    // only if the layout resolves to this binding type.
    return ViewDataBinding.<BuffetIntroductionBinding>inflateInternal(inflater, R.layout.buffet_introduction, root, attachToRoot, component);
  }

  /**
   * Inflate buffet introduction binding.
   *
   * @param inflater the inflater
   * @return the buffet introduction binding
   */
  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate buffet introduction binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the buffet introduction binding
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so the returned binding's root is left unattached.
    return ViewDataBinding.<BuffetIntroductionBinding>inflateInternal(inflater, R.layout.buffet_introduction, null, false, component);
  }

  /**
   * Bind buffet introduction binding.
   *
   * @param view the view
   * @return the buffet introduction binding
   */
  @NonNull
  public static BuffetIntroductionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the global default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind buffet introduction binding.
   *
   * @param view the view
   * @param component the component
   * @return the buffet introduction binding
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static BuffetIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the view must come from the buffet
    // introduction layout or the cast can fail.
    return (BuffetIntroductionBinding)bind(component, view, R.layout.buffet_introduction);
  }
}
