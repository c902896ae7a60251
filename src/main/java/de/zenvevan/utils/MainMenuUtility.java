/*
 * Turns deep link parameters into navigation targets. A tab name maps to a TAB_TYPE and a detail
 * name to a DETAILS_TYPE, both matched case-insensitively against the enum constant's name. A null
 * or unknown name falls back to the first constant in declaration order, which is ACTIVITIES in
 * both enums. A chosen tab is passed on as a Bundle holding the name of its NavigationItemType.
 */
package de.zenvevan.utils;

import android.os.Bundle;

import de.zenvevan.data.Convention;
import de.zenvevan.data.Post;
import de.zenvevan.data.activity.Activity;
import de.zenvevan.data.booking.Booking;
import de.zenvevan.data.directory.DirectoryFolder;
import de.zenvevan.data.directory.Document;
import de.zenvevan.data.directory.Page;
import de.zenvevan.data.directory.Recipe;
import de.zenvevan.data.directory.Website;
import de.zenvevan.data.offer.BaseOfferContent;
import de.zenvevan.data.offer.Offer;
import de.zenvevan.data.offer.OfferWebsite;
import de.zenvevan.presentation.DoorLocksActivity;
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType;

import java.util.Arrays;
import java.util.List;

public final class MainMenuUtility {

    public static TAB_TYPE getNavigationTab(String navigationTab) {
        return checkDeepLinkParamValueInList(Arrays.asList(TAB_TYPE.values()), navigationTab);
    }

    public static DETAILS_TYPE getNavigationDetails(String navigationDetails, String navigationTab) {
        // A WEBSITE detail under the OFFERS tab is remapped: tab "offers" with details "Website"
        // gives OFFER_WEBSITE, while any other tab leaves it as WEBSITE.
        if (TAB_TYPE.OFFERS.getTypeName().equalsIgnoreCase(navigationTab)
                && DETAILS_TYPE.WEBSITE.getTypeName().equalsIgnoreCase(navigationDetails)) {
            return DETAILS_TYPE.OFFER_WEBSITE;
        }
        return checkDeepLinkParamValueInList(Arrays.asList(DETAILS_TYPE.values()), navigationDetails);
    }

    /**
     * Scans the list in order, so the first match wins. The list must not be empty, because the
     * fallback calls get(0), which throws on an empty list.
     */
    public static <T extends NavigationType> T checkDeepLinkParamValueInList(List<T> typeList, String nameToCompare) {
        // check if value was provided
        if (nameToCompare != null) {
            for (T type : typeList) {
                if (nameToCompare.equalsIgnoreCase(type.getTypeName())) {
                    return type;
                }
            }
        }
        // if no value was provided or we couldn't identify it, we simply return the first value in the list
        return typeList.get(0);
    }

    public static Bundle getBundleForTabType(TAB_TYPE tabType) {
        Bundle tabBundle = new Bundle();

        // The value is the NavigationItemType name, which differs from the TAB_TYPE name for
        // DIRECTORY (DIRECTORIES) and CONVENTIONS (CONVENTION).
        tabBundle.putString("tab.key", tabType.getTabKey());

        return tabBundle;
    }

    public enum TAB_TYPE implements NavigationType {
        ACTIVITIES(NavigationItemType.ACTIVITIES),
        DIRECTORY(NavigationItemType.DIRECTORIES),
        OFFERS(NavigationItemType.OFFERS),
        BOOKINGS(NavigationItemType.BOOKINGS),
        PINBOARD(NavigationItemType.PINBOARD),
        CONVENTIONS(NavigationItemType.CONVENTION),
        HOME(NavigationItemType.HOME),
        DOOR_KEY(NavigationItemType.DOOR_KEY);

        private NavigationItemType mNavigationItemType;

        TAB_TYPE(NavigationItemType navigationItemType) {
            mNavigationItemType = navigationItemType;
        }

        /**
         * Deep link text is matched against this name, so renaming a constant changes which link
         * values select it.
         */
        public String getTypeName() {
            return name();
        }

        public String getTabKey() {
            return mNavigationItemType.name();
        }

        public NavigationItemType getNavigationItemType() {
            return mNavigationItemType;
        }
    }

    /**
     * Several constants share one class: ACTIVITIES and ACTIVITY both carry Activity.class, and
     * POSTS and POST both carry Post.class. So the class alone does not identify the constant.
     * UTOKEN carries a class from the presentation package rather than a data class.
     */
    public enum DETAILS_TYPE implements NavigationType {
        ACTIVITIES(Activity.class),
        ACTIVITY(Activity.class),

        FOLDER(DirectoryFolder.class),
        PAGE(Page.class),
        RECIPE(Recipe.class),
        WEBSITE(Website.class),
        DOCUMENT(Document.class),

        OFFER(Offer.class),
        OFFER_WEBSITE(OfferWebsite.class),
        OFFER_FOLDERS(BaseOfferContent.class),

        BOOKINGS(Booking.class),

        POSTS(Post.class),
        POST(Post.class),

        UTOKEN(DoorLocksActivity.class),

        CONVENTION(Convention.class),
        CONVENTIONS(Convention.class),;

        private Class mObjectClass;

        DETAILS_TYPE(Class objectClass) {
            mObjectClass = objectClass;
        }

        public String getTypeName() {
            return name();
        }

        public Class getObjectClass() {
            return mObjectClass;
        }
    }

    /**
     * Lets checkDeepLinkParamValueInList search either enum by the same name lookup.
     */
    public interface NavigationType {

        String getTypeName();
    }
}
