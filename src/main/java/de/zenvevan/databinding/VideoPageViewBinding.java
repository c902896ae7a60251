/*
 * Binds the video page layout to typed fields: inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds four required child views by id or throws.
 * Instances are created only through bind, so once a binding exists all of its fields are
 * non-null. getRoot returns the RelativeLayout that was inflated or handed to bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

import im.delight.android.webview.AdvancedWebView;

public final class VideoPageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton retryButton;

  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final AdvancedWebView videoWebView;

  private VideoPageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton retryButton,
      @NonNull LinearLayout retryView, @NonNull ProgressBar videoProgressBar,
      @NonNull AdvancedWebView videoWebView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.retryView = retryView;
    this.videoProgressBar = videoProgressBar;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPageViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error thrown below.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first id not found,
    // and no later lookups run.
    missingId: {
      // Ids here come from the de.promptus.mssngr.krallerhof R class while the layout comes from
      // de.zenvevan.R, so both must refer to the same resources.
      id = de.promptus.mssngr.krallerhof.R.id.retry_button;
      ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.retry_view;
      LinearLayout retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.video_web_view;
      AdvancedWebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails with
      // ClassCastException rather than the missing-view error.
      return new VideoPageViewBinding((RelativeLayout) rootView, retryButton, retryView,
          videoProgressBar, videoWebView);
    }
    // getResourceName yields the package:type/entry form, so a root lacking the progress bar gives
    // a message ending in "id/video_progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
