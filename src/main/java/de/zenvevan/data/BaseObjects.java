package de.zenvevan.data;

import java.io.Serializable;

/**
 * Base of the contents shown in lists and details screens (directory nodes, offers): the title
 * they are shown and tracked with.
 */
public class BaseObjects implements Serializable {
    /**
     * The field is protected so that subclasses such as Activity can read and write it directly.
     */
    protected String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
