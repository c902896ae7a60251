package de.zenvevan.data.booking;

import java.io.Serializable;
import java.util.ArrayList;

import de.zenvevan.data.ImageSet;

/**
 * Content that can be booked (activities, directory pages, offers) and that a booking refers to.
 */
public interface BookableContent extends Serializable {
    String getTitle();

    String getText();

    /**
     * Implementations return their stored list, which may be null.
     */
    ArrayList<ImageSet> getImages();

    String getPlaceName();

    /**
     * True when the content takes bookings (the details screen then shows its booking button).
     */
    boolean getBookable();
}
