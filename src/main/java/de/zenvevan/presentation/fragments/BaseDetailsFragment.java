package de.zenvevan.presentation.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import de.zenvevan.R;
import de.zenvevan.data.BaseObjects;
import de.zenvevan.data.ImageSet;
import de.zenvevan.data.Video;
import de.zenvevan.databinding.ScreenMainDetailsBinding;
import de.zenvevan.presentation.components.adapters.ShareHelper;
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton;
import de.zenvevan.presentation.components.views.detailsButtons.view.BottomButtonDetailView;
import de.zenvevan.presentation.components.views.gallery.models.GalleryImageEntity;
import de.zenvevan.presentation.components.views.gallery.models.GalleryVideoEntity;
import de.zenvevan.utils.UtilsGUI;

/**
 * Base of the details screens (screen_main_details): gallery, title, info rows, action buttons,
 * HTML text and the bottom booking button of the selected object T, shown by updateUI when the
 * view is created and on every resume. The title bar's menu has the favourite star (the subclass
 * stores the change in favoriteStateChanged) and share (a chooser through ShareHelper).
 */
public abstract class BaseDetailsFragment<T> extends BaseFragment {
    private static final String GA_CATEGORY_PREFIX = "Details";

    protected ScreenMainDetailsBinding binding;
    private boolean mFavoriteState;
    private String mTitle;
    private String mShareText;
    private BaseFragmentDetailsFavoriteStateListener mFavoriteStateListener;

    public abstract T getSelectedObject();

    public abstract void updateUI(T selectedObject);

    /**
     * The user flipped the star; content without favourites keeps this default.
     */
    public void favoriteStateChanged(boolean newFavoriteState, T targetObject) {
    }

    public int getDetailsMenuResId() {
        return R.menu.details_menu;
    }

    /**
     * Adds a screen's own share options (e.g. a calendar entry) before the chooser opens.
     */
    public void customizeShareActionsIfNecessary(ShareHelper shareHelper) {
    }

    public void setFavoriteStateListener(BaseFragmentDetailsFavoriteStateListener listener) {
        mFavoriteStateListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createFragmentView(R.layout.screen_main_details, inflater, container);
        // The binding belongs to the first child of the created view, not to the view itself.
        binding = DataBindingUtil.getBinding(((ViewGroup) view).getChildAt(0));
        // No bottom button until a screen sets a valid one (setBottomBookingButton).
        setBottomBookingButton(null);
        // Added on every view creation; its clicks go to onDetailsMenuItemClicked.
        mActionBarConfigurator.addMenuOnTitleBar(getDetailsMenuResId(), this::onDetailsMenuItemClicked);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T selectedObject = getSelectedObject();
        // Objects that are not BaseObjects are tracked with a null object.
        binding.detailsButtonsView.configureGATracking(
                selectedObject instanceof BaseObjects ? (BaseObjects) selectedObject : null, GA_CATEGORY_PREFIX);
        updateUI(selectedObject);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first show updateUI runs twice, in onViewCreated and here; later resumes show the
        // object's current state again.
        updateUI(getSelectedObject());
    }

    private boolean onDetailsMenuItemClicked(MenuItem item) {
        T selectedObject = getSelectedObject();
        // Without an object the menu does nothing and the click is not consumed.
        if (selectedObject == null) {
            return false;
        }
        if (item.getItemId() == R.id.action_details_favorite) {
            // The icon switches before the subclass is told, and mFavoriteState already holds the
            // new value.
            setFavoriteState(!mFavoriteState);
            favoriteStateChanged(mFavoriteState, selectedObject);
            return true;
        } else if (item.getItemId() == R.id.action_details_share) {
            // Shares the last title set by setTitle and the plain text of the last description;
            // either may be null.
            ShareHelper shareHelper = new ShareHelper(requireActivity(), mTitle, mShareText);
            customizeShareActionsIfNecessary(shareHelper);
            shareHelper.share();
            return true;
        }
        return false;
    }

    protected void setFavoriteState(boolean favoriteState) {
        mFavoriteState = favoriteState;
        MenuItem favoriteItem = binding.toolbarActionbarTitle.getMenu().findItem(R.id.action_details_favorite);
        // A menu from another getDetailsMenuResId may lack the star; then only the state is kept.
        if (favoriteItem != null) {
            favoriteItem.setIcon(favoriteState ? R.drawable.ic_details_star_filled : R.drawable.ic_details_star_outline);
        }
    }

    protected void setTitle(String title) {
        mTitle = title;
        binding.titleTextView.setText(title);
        binding.customTitleToolBar.setText(title);
    }

    /**
     * Images (the largest wide version of each set) and videos into the header gallery.
     */
    protected void setMediaOnGalleryView(List<ImageSet> images, List<Video> videos, String title) {
        List<GalleryImageEntity> imageEntities = new ArrayList<>();
        if (images != null) {
            for (ImageSet imageSet : images) {
                // Largest 2:1 version first, then 1:1 from large to small; a set with none of them
                // is left out.
                String url = firstNonNull(imageSet.getTwoToOne_XXL(), imageSet.getTwoToOne_L(), imageSet.getTwoToOne_M(),
                        imageSet.getOneToOne_L(), imageSet.getOneToOne_M(), imageSet.getOneToOne_S());
                if (url != null) imageEntities.add(new GalleryImageEntity(url));
            }
        }
        List<GalleryVideoEntity> videoEntities = new ArrayList<>();
        if (videos != null) {
            for (Video video : videos) {
                // Videos without a URL are left out.
                if (video.getUrl() != null) videoEntities.add(new GalleryVideoEntity(video.getUrl(), R.string.details_video_html_template));
            }
        }
        binding.imagesGallery.setMedia(imageEntities, videoEntities, title);
    }

    protected void loadDetailsHtmlTextOnWebView(String htmlText) {
        // The share text is the description with its tags removed, trimmed; a null description
        // leaves no share text.
        mShareText = htmlText != null ? Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT).toString().trim() : null;
        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(binding.descriptionWebView, htmlText);
    }

    /**
     * The bottom button shows only when the button is valid (bookable content).
     */
    protected void setBottomBookingButton(DetailsButton<?> button) {
        boolean valid = button != null && button.isValid();
        binding.ctaBottomLayout.getRoot().setVisibility(valid ? View.VISIBLE : View.GONE);
        binding.ctaBottomLayoutFakeScrollableArea.setVisibility(valid ? View.VISIBLE : View.GONE);
        if (valid) {
            // The view object is not kept; the button's click listener holds it.
            new BottomButtonDetailView(binding.ctaBottomLayout.bottomButton, button);
        }
    }

    /**
     * Tells the listener (the list the details were opened from) about the change.
     */
    protected void shouldDelegateFavoriteChanges(boolean newFavoriteState, T targetObject) {
        // The state and object are not passed on; the listener only learns that something changed.
        if (mFavoriteStateListener != null) {
            mFavoriteStateListener.didChangeFavoriteStateOnDetailsScreen();
        }
    }

    /**
     * Null when every value is null or no value is given.
     */
    private static String firstNonNull(String... values) {
        for (String value : values) {
            if (value != null) return value;
        }
        return null;
    }
}
