/*
 * Concrete data binding for the daily list card: its constructor maps the card's views into an
 * array and hands them to the base class. A dirty-flag word guarded by the instance lock records
 * pending work; invalidateAll sets it and requests a rebind, and executeBindings takes and clears
 * it, then applies the default custom font to the show-all button. There are no variables or
 * observed fields, so that font is the only binding this class performs.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.utils.customFont.FontBinding;
import de.promptus.mssngr.krallerhof.R;

public class WelcomeHomeDailyListBindingImpl extends WelcomeHomeDailyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by plain id go into fixed array slots 2 and 3; slots 0 and 1 are filled by
        // mapBindings from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dailyListTitleTextView, 2);
        sViewsWithIds.put(R.id.dailyListLayoutContainer, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public WelcomeHomeDailyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the CardView root in slot 0, the button in 1, the
        // title in 2 and the container in 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WelcomeHomeDailyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (AppCompatButton) bindings[1]
                , (CustomFontTextView) bindings[2]
                , (CardView) bindings[0]
        );
        // Clearing the tags used for mapping restores each view's tag field to null for other
        // code.
        this.dailyListShowAllButton.setTag(null);
        this.welcomeCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses; setting it marks the font binding for the
            // next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is reported as set although no state changes, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so an invalidateAll racing with this
            // pass is kept for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The font name is read from resources each time the flag is set, so the button
            // follows the current font_default string.
            FontBinding.bindCustomFont(this.dailyListShowAllButton,  dailyListShowAllButton.getResources().getString(de.zenvevan.R.string.font_default));
        }
    }
}
