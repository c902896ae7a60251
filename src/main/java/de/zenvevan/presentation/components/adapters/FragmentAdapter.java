/*
 * Builds pager pages from a list of tab descriptions, each giving a fragment class, its arguments
 * and a title. The pager calls getItem only when it has no fragment for a position, and each call
 * creates a new instance. setPrimaryItem records the page the pager marks as current.
 * getCurrentFragment returns that page and is null until the first such call.
 */
package de.zenvevan.presentation.components.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.zenvevan.presentation.components.model.FragmentTabInfo;

import java.util.ArrayList;

/**
 * Pages of fragments made from their FragmentTabInfo (class and arguments), titled by it; keeps
 * the page shown as the current fragment.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final ArrayList<FragmentTabInfo> mTabs;
    private Fragment mCurrentFragment;

    @SuppressWarnings("deprecation")
    public FragmentAdapter(FragmentManager fragmentManager, Context context, ArrayList<FragmentTabInfo> tabs) {
        super(fragmentManager);
        mContext = context;
        mTabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FragmentTabInfo tab = mTabs.get(position);
        // Fragment.instantiate creates the class by name through its no-argument constructor and
        // passes on the tab's arguments, so each fragment class needs such a constructor.
        Fragment fragment = Fragment.instantiate(mContext, tab.getFragmentClass().getName(), tab.getArguments());
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentFragment = (Fragment) object;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
