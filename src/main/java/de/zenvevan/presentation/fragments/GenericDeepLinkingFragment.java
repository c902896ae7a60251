package de.zenvevan.presentation.fragments;

import android.content.Intent;

/**
 * Base of a screen that a deep link opens with parameters rather than with an object of a list:
 * the intent extras "filter" (e.g. which bookings tab) and "child.id" (e.g. an activation code)
 * are read into filter and objectId, then performDeepLinkAction() runs (always, also without a
 * link, so the screen's first load can start there).
 */
public abstract class GenericDeepLinkingFragment extends BaseFragment {
    public static final String EXTRA_FILTER = "filter";
    public static final String EXTRA_CHILD_ID = "child.id";

    protected String filter;
    protected String objectId;

    public abstract void performDeepLinkAction();

    /**
     * Reads the link's extras (the filter acts once: it is removed from the intent here) and runs
     * performDeepLinkAction().
     */
    protected void handleDeepLinking() {
        // Without an activity, filter and objectId are null, but performDeepLinkAction() still
        // runs.
        Intent intent = getActivity() != null ? getActivity().getIntent() : null;
        filter = intent != null ? intent.getStringExtra(EXTRA_FILTER) : null;
        objectId = intent != null ? intent.getStringExtra(EXTRA_CHILD_ID) : null;
        if (intent != null) {
            // Only the filter is removed here. "child.id" stays until removeExtras(), so a later
            // call still reads the same objectId.
            intent.removeExtra(EXTRA_FILTER);
        }
        performDeepLinkAction();
    }

    /**
     * Removes the link's extras from the activity intent, so that they are not acted on again.
     */
    protected void removeExtras() {
        if (getActivity() == null) return;
        getActivity().getIntent().removeExtra(EXTRA_FILTER);
        getActivity().getIntent().removeExtra(EXTRA_CHILD_ID);
    }
}
