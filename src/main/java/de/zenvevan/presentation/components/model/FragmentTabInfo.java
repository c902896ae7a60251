/*
 * Holds what a FragmentAdapter needs to build one page: the fragment class it creates by name, the
 * arguments Bundle handed to the new fragment, and the tab title. All three are fixed at
 * construction.
 */
package de.zenvevan.presentation.components.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One page of a FragmentAdapter: the fragment class, its arguments and the page title.
 */
public class FragmentTabInfo {
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle arguments;
    private final String title;

    public FragmentTabInfo(Class<? extends Fragment> fragmentClass, Bundle arguments, String title) {
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
        this.title = title;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getTitle() {
        return title;
    }
}
