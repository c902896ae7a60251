/*
 * Concrete binding for screen_activities_list that also drives an included app bar title binding.
 * The static tables tell mapBindings where each view goes: seven IDs fill slots 3 to 9, and the
 * root is slot 0. The app bar sits in slot 1 and holds the include whose binding lands in slot 2.
 * The binding's own state is one dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the child binding, so the two behave as one unit.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomSwitchView;
import de.zenvevan.presentation.components.views.NoContentView;

import ro.dralato.weather.widgets.SmallWeatherView;

public class ScreenActivitiesListBindingImpl extends ScreenActivitiesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for all 10 slots, including those filled by ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Inside the view in slot 1, the include named app_bar_main_title is bound with the
    // app_bar_main_title layout, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"app_bar_main_title"},
        new int[] {2},
        new int[] {de.zenvevan.R.layout.app_bar_main_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_content, 3);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.filters_recycler_view, 4);
    sViewsWithIds.put(R.id.date_picker_recycler_view, 5);
    sViewsWithIds.put(R.id.activities_expandable_list_view, 6);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.no_content_view, 7);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.small_weather_view, 8);
    sViewsWithIds.put(R.id.notification_switch_view, 9);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final AppBarMainTitleBinding appBarMainTitle;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ScreenActivitiesListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One walk of the view tree fills the 10-slot array from both tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ScreenActivitiesListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the AppBarLayout, found through its tag rather than the ID map; the other views
    // come from slots 3 to 9. The two RecyclerViews (slots 5 and 4) share a type, so swapped slots
    // would still compile.
    super(bindingComponent, root, 0
        , (android.widget.ExpandableListView) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (de.zenvevan.presentation.components.views.NoContentView) bindings[7]
        , (de.zenvevan.presentation.components.views.CustomSwitchView) bindings[9]
        , (ro.dralato.weather.widgets.SmallWeatherView) bindings[8]
        );
    // appBar and rootLayout were found by their tags, which are cleared here once they are mapped.
    this.appBar.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appBarMainTitle = (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[2];
    // Registers the child binding with this one; the child's own pass is run from executeBindings
    // below.
    setContainedBinding(this.appBarMainTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full refresh also rebinds the included title.
    appBarMainTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding's own flag is clear, it still reports pending work while the child
    // has any.
    if (appBarMainTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding, so parent and child share one lifecycle
    // owner.
    appBarMainTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The parent has nothing of its own to bind, so its pass clears the flag and then runs the
    // child's pending bindings.
    executeBindingsOn(appBarMainTitle);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
