package de.zenvevan.services.webservice.response;

import java.util.ArrayList;

import de.zenvevan.data.activity.Activity;

/**
 * Answer of the activities requests ("activities"). filteredActivities is set by the app: the stored
 * activities of the selected interest groups once the answer has been saved.
 */
public class ActivityRestResponse extends BaseRestResponse {
    private ArrayList<Activity> activities;
    /**
     * transient, so Gson neither reads nor writes it. It stays null until setFilteredActivities is
     * called.
     */
    private transient ArrayList<Activity> filteredActivities;

    /**
     * The getter name differs from the JSON key "activities" that the field is read from.
     */
    public ArrayList<Activity> getActivitiesArray() {
        return activities;
    }

    public ArrayList<Activity> getFilteredActivities() {
        return filteredActivities;
    }

    public void setFilteredActivities(ArrayList<Activity> filteredActivities) {
        this.filteredActivities = filteredActivities;
    }
}
