package de.zenvevan.presentation.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import de.zenvevan.R;
import de.zenvevan.managers.PreferencesManager;
import de.zenvevan.presentation.BaseNavigationActivity;
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator;
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPinboard;
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions.PinboardValidatedUserActionContextAddPost;
import de.zenvevan.presentation.components.adapters.FragmentAdapter;
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface;
import de.zenvevan.presentation.components.model.FragmentTabInfo;
import de.zenvevan.presentation.fragments.dialogs.PinboardIntroductionDialog;
import de.zenvevan.utils.GAUtils;
import de.zenvevan.utils.UtilsGUI;
import de.zenvevan.utils.customFont.FontLoader;

import java.util.ArrayList;

/**
 * Pinboard screen with two tabs of posts, all posts and the user's own, shown through a ViewPager
 * and a tab strip. onCreateView sets the toolbar title and menu, takes the toolbar's SearchView
 * and builds both tabs from the same list fragment class with different "tab.key" arguments.
 * Whenever a page comes to rest, the shared SearchView is handed to that page's fragment if it
 * implements OnSearchConfigurator, so search acts on the visible tab. The add-post menu item goes
 * through a login check, and the introduction dialog is shown once the view exists unless the
 * stored flag says it was already shown.
 */
public class PinboardFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener, FragmentBackHandlerInterface {
    private ViewPager mViewPager;
    private FragmentAdapter mFragmentAdapter;
    private SearchView mSearchView;
    private AccountLoginValidator mAccountLoginValidator = new AccountLoginValidator();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps this fragment instance across configuration changes, so its fields survive when
        // the activity is recreated.
        setRetainInstance(true);
        View view = super.createFragmentView(R.layout.pinboard_fragment, inflater, container);

        GAUtils.trackScreenName("Forum Screen", getActivity());

        mActionBarConfigurator.setActionBarTitle(R.string.tab_pinboard);
        mActionBarConfigurator.addMenuOnTitleBar(R.menu.pinboard_menu, this);
        // The search item can only be found after the menu is added on the line above.
        final MenuItem menuItem = mActionBarConfigurator.getTitleToolbar().getMenu().findItem(R.id.action_local_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Only the search item is allowed to expand into its action view.
                return item.getItemId() == R.id.action_local_search;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Clears the search text when the search view collapses, so the visible tab's
                // query is reset.
                mSearchView.setQuery(null,true);
                return true;
            }
        });

        mViewPager = view.findViewById(R.id.view_pager);
        PagerSlidingTabStrip slidingTabStrip = view.findViewById(R.id.tabs);
        slidingTabStrip.setTypeface(FontLoader.getTypefaceUsingFontKey(getString(R.string.font_default), Typeface.BOLD), Typeface.BOLD);

        ArrayList<FragmentTabInfo> fragments = new ArrayList<>();

        // Each tab gets its own Bundle, and the tab is identified by the ordinal of the Tab enum
        // stored under "tab.key".
        Bundle arguments = new Bundle();
        arguments.putInt("tab.key", PinboardPostsListFragment.Tab.ALL.ordinal());
        // Both tabs use the same list fragment class and differ only in their arguments and in the
        // title taken from string resources.
        fragments.add(new FragmentTabInfo(PinboardPostsListFragment.class, arguments, getString(R.string.all)));

        arguments = new Bundle();
        arguments.putInt("tab.key", PinboardPostsListFragment.Tab.MINE.ordinal());
        fragments.add(new FragmentTabInfo(PinboardPostsListFragment.class, arguments, getString(R.string.my_posts)));

        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), getActivity(), fragments);
        mViewPager.setAdapter(mFragmentAdapter);

        UtilsGUI.adjustNestedScrollContentOnPreLollipopDevices(mViewPager, view.findViewById(de.promptus.mssngr.krallerhof.R.id.appBar));

        // Converts 4 dp to pixels for the gap between pages, for example 8 px at density 2.0; the
        // int cast drops any fraction.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mViewPager.setPageMargin(pageMargin);

        // The strip is attached to the pager, and the listener set next gets the page events
        // through the strip.
        slidingTabStrip.setViewPager(mViewPager);
        slidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero pixel offset means the pager sits exactly on a page rather than between
                // two, and that is when the current fragment is given the search view.
                if(positionOffsetPixels == 0) {
                    Fragment fragment = mFragmentAdapter.getCurrentFragment();
                    setSearchConfiguratorListener(fragment);
                }
            }

            @Override
            public void onPageSelected(int position) {
                ((BaseNavigationActivity) getActivity()).removeRightFragment();
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayIntroductionIfNecessary();
    }

    /**
     * Adding a post is wrapped in a pinboard login behaviour and handed to the login validator
     * instead of being opened directly.
     */
    private void addPostButtonClicked() {
        PinboardValidatedUserActionContextAddPost action = new PinboardValidatedUserActionContextAddPost();
        ContextualLoginBehaviourForPinboard contextualLoginBehaviour = new ContextualLoginBehaviourForPinboard(action);
        mAccountLoginValidator.initiateUserLogin(getContext(),contextualLoginBehaviour);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Only the add-post item is consumed; returning false leaves any other item to other
        // handlers.
        if(itemId == R.id.action_add_post) {
            addPostButtonClicked();
            return true;
        }
        return false;
    }

    /**
     * Implemented by tab fragments that want the toolbar SearchView; it is checked with instanceof
     * when a page settles.
     */
    interface OnSearchConfigurator {
        void setupSearchView(SearchView searchView);
    }

    private void setSearchConfiguratorListener(Fragment fragment){
        if(fragment instanceof  OnSearchConfigurator){
            OnSearchConfigurator onSearchConfigurator = (OnSearchConfigurator) fragment;
            onSearchConfigurator.setupSearchView(mSearchView);
        }
    }

    /**
     * Usable only after onCreateView has set mSearchView; returns the current text, which is empty
     * when nothing is typed.
     */
    String getCurrentSearchQuery() {
        return mSearchView.getQuery().toString();
    }

    @Override
    public boolean couldHandleOnBackPressed() {
        ((BaseNavigationActivity)getActivity()).backPressedFromFragment();
        return true;
    }

    // region Pinboard Introduction

    private void displayIntroductionIfNecessary() {
        boolean isIntroductionDisplayed = PreferencesManager.Companion.instance().getWasPinboardIntroductionDisplayed();
        // Once the stored flag is true, the dialog is skipped.
        if (isIntroductionDisplayed){
            return;
        }

        // Called from onViewCreated, so the fragment's view exists when the dialog is added
        // through the child fragment manager under a fixed tag.
        PinboardIntroductionDialog dialog = new PinboardIntroductionDialog();
        dialog.show(getChildFragmentManager().beginTransaction(),"PinboardIntroductionDialog");
    }

    // endregion
}
