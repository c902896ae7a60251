/*
 * Holds one date together with a list of activities and a selection flag. The list reference
 * passed to the constructor or setter is stored as given and returned as is by the getter, so
 * callers and the group share the same list.
 */
package de.zenvevan.data.activity;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class ActivitiesGroup {

    private ArrayList<Activity> mActivities = new ArrayList<>();
    private DateTime mDate;
    private boolean selected = false;

    /**
     * The passed list replaces the empty default list, so a null argument leaves the group without
     * a list until addActivity creates one.
     */
    public ActivitiesGroup(DateTime date, ArrayList<Activity> activities) {
        mDate = date;
        mActivities = activities;
    }

    public DateTime getDate() {
        return mDate;
    }

    public void setDate(DateTime date) {
        mDate = date;
    }

    public ArrayList<Activity> getActivities() {
        return mActivities;
    }

    public void setActivities(ArrayList<Activity> activities) {
        this.mActivities = activities;
    }

    public void addActivity(Activity activity) {
        if (this.mActivities == null) this.mActivities = new ArrayList<>();
        this.mActivities.add(activity);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
