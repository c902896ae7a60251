/*
 * Finds two toolbars by id, caches them, and sets menus and title text on them. One toolbar is
 * taken from an activity and installed as its support action bar; the other is taken from any
 * given view. Each setup call searches only once. The menu and title calls do nothing while the
 * matching toolbar is still null, so the setup calls must come first.
 */
package de.zenvevan.utils;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.zenvevan.R;

public class ActionBarConfigurator {

    /**
     * Both fields stay null until the matching setup call finds a view; once set they are never
     * searched again, so one instance serves a single layout.
     */
    private Toolbar mTitleToolbar, mLogoToolbar;

    public Toolbar getLogoToolbar() {
        return mLogoToolbar;
    }

    public Toolbar getTitleToolbar() {
        return mTitleToolbar;
    }

    public void setupActionBarLogoToolbar(AppCompatActivity activity) {
        if (mLogoToolbar == null) {
            mLogoToolbar = activity.findViewById(R.id.toolbar_actionbar_logo);

            // Sets the Toolbar
            if (mLogoToolbar != null) {
                activity.setSupportActionBar(mLogoToolbar);
                // The default title is hidden because title text goes into a TextView inside the
                // toolbar instead, as in setTitleOnLogoAppBar.
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

                // The up arrow is turned on only when the is_tablet resource is false; on tablets
                // it is left at the theme's setting.
                if (!activity.getResources().getBoolean(R.bool.is_tablet)) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        }
    }

    public void setupTitleToolbar(View view) {
        if (mTitleToolbar == null) {
            // Looked up inside the given view rather than the activity, so it must run after that
            // view's layout has been inflated.
            mTitleToolbar = view.findViewById(de.promptus.mssngr.krallerhof.R.id.toolbar_actionbar_title);
        }
    }

    public void addMenuOnTitleBar(int menuId, Toolbar.OnMenuItemClickListener listener) {
        if (mTitleToolbar == null) {
            return;
        }
        // Inflating adds items to any already on the toolbar, so calling this twice with the same
        // menu shows its items twice.
        mTitleToolbar.inflateMenu(menuId);
        mTitleToolbar.setOnMenuItemClickListener(listener);
    }

    public void addMenuOnLogoBar(int menuId, Toolbar.OnMenuItemClickListener listener) {
        if (mLogoToolbar == null) {
            return;
        }
        mLogoToolbar.inflateMenu(menuId);
        mLogoToolbar.setOnMenuItemClickListener(listener);
    }

    public void setActionBarTitle(int title) {
        // The cast has no null check, so the toolbar layout must contain the custom title TextView
        // or this throws.
        if (mTitleToolbar != null) {
            ((TextView) mTitleToolbar.findViewById(de.promptus.mssngr.krallerhof.R.id.customTitleToolBar)).setText(title);
        }
    }

    public void setActionBarTitle(String title) {
        if (mTitleToolbar != null) {
            ((TextView) mTitleToolbar.findViewById(de.promptus.mssngr.krallerhof.R.id.customTitleToolBar)).setText(title);
        }
    }

    public void setTitleOnLogoAppBar(String titleString) {
        if (mLogoToolbar != null) {
            ((TextView) mLogoToolbar.findViewById(R.id.customLogoTitleToolBar)).setText(titleString);
        }
    }
}
