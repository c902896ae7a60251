package de.zenvevan.data.offer;

import java.util.ArrayList;

import de.zenvevan.data.Video;
import de.zenvevan.data.booking.BookableContent;
import de.zenvevan.data.favorite.FavoriteContent;

/**
 * An offer of the hotel: HTML text, gallery, place, contact details; bookable when the hotel takes
 * bookings for it. Shown by OfferDetailsFragment.
 */
public class Offer extends BaseOfferContent implements BookableContent, FavoriteContent {
    private String text;
    /**
     * Primitives, so an answer without coordinates leaves both at 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String place;
    private String placeName;
    private String phone;
    private String email;
    private String website;
    /**
     * Primitive too, so a missing value means not bookable.
     */
    private boolean bookable;
    private ArrayList<Video> videos;
    /**
     * Set from the stored favourites when loaded (not part of the answer).
     */
    private transient boolean favorite;

    /**
     * Overrides an inherited getText, so callers going through the shared type get this HTML.
     */
    @Override
    public String getText() {
        return text;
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
     * Named getBookable rather than isBookable because that is the name of the overridden method.
     */
    @Override
    public boolean getBookable() {
        return bookable;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
