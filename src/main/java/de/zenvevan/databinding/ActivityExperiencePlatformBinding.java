/*
 * Gives typed access to the experience platform layout: a chip group, an empty-state text view, a
 * scrolling content view, a products list, and an included retry layout wrapped in its own
 * RetryLayoutBinding. inflate builds the layout and passes its root to bind. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first one missing.
 * Callers reach the retry layout's views through the nested binding, not through this class.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class ActivityExperiencePlatformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipGroup categoriesChipGroup;

    @NonNull
    public final CustomFontTextView emptyTextView;

    @NonNull
    public final NestedScrollView experiencePlatformContent;

    @NonNull
    public final RecyclerView productsRecyclerview;

    @NonNull
    public final RetryLayoutBinding retryLayout;

    private ActivityExperiencePlatformBinding(@NonNull LinearLayout rootView,
            @NonNull ChipGroup categoriesChipGroup, @NonNull CustomFontTextView emptyTextView,
            @NonNull NestedScrollView experiencePlatformContent,
            @NonNull RecyclerView productsRecyclerview, @NonNull RetryLayoutBinding retryLayout) {
        this.rootView = rootView;
        this.categoriesChipGroup = categoriesChipGroup;
        this.emptyTextView = emptyTextView;
        this.experiencePlatformContent = experiencePlatformContent;
        this.productsRecyclerview = productsRecyclerview;
        this.retryLayout = retryLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so getRoot() must be added to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout's own top view for bind. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_experience_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExperiencePlatformBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup, so the thrown message names exactly the view
            // that failed, and later lookups are skipped.
            id = R.id.categories_chip_group;
            ChipGroup categoriesChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (categoriesChipGroup == null) {
                break missingId;
            }

            id = R.id.empty_text_view;
            CustomFontTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.experience_platform_content;
            NestedScrollView experiencePlatformContent = ViewBindings.findChildViewById(rootView, id);
            if (experiencePlatformContent == null) {
                break missingId;
            }

            id = R.id.products_recyclerview;
            RecyclerView productsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerview == null) {
                break missingId;
            }

            id = R.id.retry_layout;
            // Fetched as a plain View because it is the root of an included layout; its typed
            // binding is built just below.
            View retryLayout = ViewBindings.findChildViewById(rootView, id);
            if (retryLayout == null) {
                break missingId;
            }
            // Runs only after all five lookups succeeded, and wraps the included layout so that
            // its children are typed.
            RetryLayoutBinding binding_retryLayout = RetryLayoutBinding.bind(retryLayout);

            // The cast requires the layout's top view to be a LinearLayout.
            return new ActivityExperiencePlatformBinding((LinearLayout) rootView,
                    categoriesChipGroup, emptyTextView, experiencePlatformContent, productsRecyclerview,
                    binding_retryLayout);
        }
        // Reached only through a break, with id set to the lookup that returned null, for example
        // R.id.products_recyclerview if the first three views exist but the list does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
