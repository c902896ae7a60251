package de.zenvevan.data;

import java.io.Serializable;

/**
 * An interest group (bubble filter of the activities): id, title and colour from the server;
 * checked (= selected) is the user's choice, kept in the database.
 */
public class InterestsGroup implements Serializable {
    private long id;
    private String title;
    private String hexColor;
    /**
     * Java serialization skips transient fields, so a deserialized group always arrives unchecked.
     */
    private transient boolean checked;

    /**
     * With this constructor, id stays 0, the strings stay null and checked stays false until they
     * are set.
     */
    public InterestsGroup() {
    }

    public InterestsGroup(long id, String title, String hexColor, boolean checked) {
        this.id = id;
        this.title = title;
        this.hexColor = hexColor;
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHexColor() {
        return hexColor;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The same flag as checked.
     */
    public boolean isSelected() {
        // isSelected and getChecked read one field, so either setter changes both views of it.
        return checked;
    }

    public void setSelected(boolean selected) {
        this.checked = selected;
    }
}
