/*
 * Serializable model of one activity, read from the server's answer and passed between screens. It
 * serves as both BookableContent and FavoriteContent, so bookings and favourites reach it through
 * those interfaces. favorite and availability are transient: Java serialization drops them, and
 * they come back false and null, so the app must set them again after deserializing. The title
 * lives in BaseObjects' protected field, which getTitle and setTitle here read and write directly.
 */
package de.zenvevan.data.activity;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

import de.zenvevan.data.ImageSet;
import de.zenvevan.data.Video;
import de.zenvevan.data.booking.Availability;
import de.zenvevan.data.booking.BookableContent;
import de.zenvevan.data.favorite.FavoriteContent;

/**
 * An activity of the hotel's programme (deep-link details type ACTIVITY/ACTIVITIES): one
 * occurrence, with the base id of its series, its times, place, contacts and the interest groups
 * it belongs to. The favourite flag and the availability are set by the app, not read from the
 * server's answer.
 */
public class Activity extends de.zenvevan.data.BaseObjects implements Serializable, BookableContent, FavoriteContent {
    /**
     * Identifies this one occurrence; FavoriteActivity keys stored favourites by it, so two
     * occurrences of one series are separate favourites.
     */
    private long id;
    private String baseId;
    private String text;
    private DateTime start;
    private DateTime end;
    private ArrayList<ImageSet> images;
    private ArrayList<Video> videos;
    /**
     * Primitives: left unset they read as 0.0, which is a real coordinate and not a marker for a
     * missing position.
     */
    private double latitude;
    private double longitude;
    private String place;
    private String placeName;
    private String phone;
    private String email;
    private String website;
    private String externalId;
    private String conventionCode;
    private boolean bookable;
    /**
     * No fallback list: null when unset, so callers must check before iterating.
     */
    private ArrayList<Long> interestGroupIds;
    private transient boolean favorite;
    private transient Availability availability;

    public Activity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    /**
     * Gives the same result as BaseObjects.getTitle; overriding also fulfils
     * BookableContent.getTitle.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getText() {
        return text;
    }

    public DateTime getStart() {
        return start;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }

    public DateTime getEnd() {
        return end;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show in this object; null when
     * unset.
     */
    @Override
    public ArrayList<ImageSet> getImages() {
        return images;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlace() {
        return place;
    }

    @Override
    public String getPlaceName() {
        return placeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Id of the activity at the PC CADDIE golf service (registration through its web page), or null.
     */
    public String getExternalId() {
        return externalId;
    }

    public String getConventionCode() {
        return conventionCode;
    }

    /**
     * False when the answer leaves it unset, as a boolean defaults to false.
     */
    @Override
    public boolean getBookable() {
        return bookable;
    }

    public ArrayList<Long> getInterestGroupIds() {
        return interestGroupIds;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }
}
