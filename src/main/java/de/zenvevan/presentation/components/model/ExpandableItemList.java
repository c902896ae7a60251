package de.zenvevan.presentation.components.model;

/**
 * A row of a details list: a title and its text, shown in one line until the row is expanded.
 */
public class ExpandableItemList {
    private final String title;
    private final String text;
    /**
     * False at first, so a new row shows one line.
     */
    private boolean expanded;

    public ExpandableItemList(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setIsExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
