/*
 * Holds the string keys, URL path segments, form-field names and header values used to build
 * web-service requests and read their responses, grouped by feature area. Keys written with square
 * brackets, such as "user[email]", name nested form parameters, and a trailing "[]" marks a
 * parameter that is repeated once per value. Constants containing "%s" are format templates and
 * must be filled with String.format before use. All members except the User-Agent value are
 * compile-time constants; that value is built once, from BrandsConfig.APPLICATION_INFO and the
 * "http.agent" system property, when the object is first initialized.
 */
package de.zenvevan.services.webservice

import de.zenvevan.extensions.encodeUTF8
import de.zenvevan.utils.brandConfig.BrandsConfig

/**
 * Every const val here is inlined into its call sites, so a changed value only reaches callers
 * that are recompiled.
 */
object WSConstants {

    // Orders
    const val API_SHOPPING_CART = "shopping_cart"
    const val API_BILLING_ADDRESS_FIELDS = "billing_address_fields"
    const val API_ADDRESS1 = "address_1"
    const val API_ADDRESS2 = "address_2"

    // Common
    const val API_ACTION = "action"
    const val API_ANDROID = "android"
    const val API_APPS = "apps"
    const val API_BEACONS = "beacons"
    const val API_BOOKINGS = "bookings"
    const val API_CATEGORIES = "categories"
    const val API_CATEGORY_IDS = "category_ids"
    const val API_CONSENT = "consent"
    const val API_DOCUMENT = "document"
    const val API_EDIT = "edit"
    const val API_ERROR = "error"
    const val API_EVENT = "event"
    const val API_EXPERIENCE_PLATFORM = "experience_platform"
    const val API_EXTRAS = "extras"
    const val API_GUEST_JOURNEY = "guest_journey"
    const val API_ICON_URL = "icon_url"
    const val API_ID = "id"
    const val API_INVALID_USER = "invalid_user"
    const val API_ITEM_1 = "item_1"
    const val API_ITEM_2 = "item_2"
    const val API_JSON = "json"
    /**
     * The wire key is the short form "lat"; API_LONGITUDE below likewise maps to "lng".
     */
    const val API_LATITUDE = "lat"
    const val API_LAYOUT = "layout"
    const val API_LONGITUDE = "lng"
    const val API_NAME = "name"
    const val API_NEW = "new"
    const val API_NODES = "nodes"
    const val API_NOT_MODIFIED = "not_modified"
    const val API_OFFERS = "offers"
    const val API_PASSWORD = "password"
    const val API_PC_CADDIE_LOGIN = "pc_caddie_login"
    const val API_QUERY = "query"
    /**
     * Lacks the API_ prefix used by its neighbours, so callers reference it as
     * WSConstants.RESOLVE.
     */
    const val RESOLVE = "resolve"
    const val API_SEARCH = "search"
    const val API_SEARCH_FORM = "search_form"
    const val API_SUCCESS = "success"
    const val API_TITLE = "title"
    const val API_URL = "url"
    const val API_USER = "user"
    /**
     * Version path segments; API_V3 follows.
     */
    const val API_V2 = "v2"
    const val API_V3 = "v3"
    const val API_VALUE = "value"
    const val API_VENUE = "venue"
    const val API_VENUES = "venues"
    const val API_VENUES_FOLDER = "venues_folder"
    const val API_CONFIG = "config"

    // Statuses
    const val API_STATUS_REGISTRATION_REQUIRED = "registration_required"
    const val API_STATUS_LOCKED_RETRY = "locked_retry"
    const val API_STATUS_BLOCKED_USER = "blocked_user"
    const val API_STATUS_ACCOUNT_REQUIRED = "account_required"

    // Event Registered User Actions
    const val API_SHOW = "show"
    const val API_REOPEN = "reopen"
    const val API_WALKIN_REGISTRATION = "walkin_registration"
    const val API_DAYS = "days"
    const val API_ACTIVITIES = "activities"
    const val API_GROUP = "group"
    const val API_ACTIVITY_AVAILABILITIES = "activity_availabilities"
    /**
     * Bracket notation sends the availability id as a field nested under "availability".
     */
    const val API_AVAILABILITY_ID = "availability[id]"
    /**
     * Format template for multi-valued fields: String.format with "tags" yields
     * "availability[fields][tags][]", and the trailing [] repeats the key once per selected value.
     */
    const val API_AVAILABILITY_ARRAY_FIELDS_ID = "availability[fields][%s][]"
    /**
     * Single-valued variant of the template above: "tags" yields "availability[fields][tags]".
     */
    const val API_AVAILABILITY_FIELDS_ID = "availability[fields][%s]"
    /**
     * Same string that API_AVAILABILITY_FIELDS_ID produces when formatted with "starts_at", kept
     * ready-made.
     */
    const val API_AVAILABILITY_FIELDS_ID_STARTS_AT = "availability[fields][starts_at]"
    const val API_ORDER_FIELDS_STARTS_AT = "order[fields][starts_at]"
    /**
     * Order-side template: "note" would yield "order[fields][note]"; API_ORDER_FIELDS_STARTS_AT
     * above is its starts_at form.
     */
    const val API_ORDER_FIELDS_ID = "order[fields][%s]"
    const val API_ACTIVITY = "activity"
    const val API_ORDERS = "orders"
    const val API_RESERVATION_NUMBER = "reservation_number"
    const val API_CANCEL = "cancel"
    const val API_ACTIVATE = "activate"
    /**
     * The wire values "checkin" and "checkout" have no underscore, unlike the constant names.
     */
    const val API_CHECK_IN = "checkin"
    const val API_CHECK_OUT = "checkout"

    // Convention Registered User Actions
    const val API_CONVENTIONS = "conventions"
    const val API_CONVENTION_ACTIVITY = "convention_activity"
    const val API_CONVENTION = "convention"
    /**
     * The trailing [] makes this a repeated array parameter, one entry per virtual id.
     */
    const val API_VIRTUAL_IDS = "virtual_ids[]"
    const val API_GUARDIANS = "guardians"
    const val API_KIDS = "kids"
    /**
     * Written without separators, unlike "pc_caddie_login" above.
     */
    const val API_PC_CADDIE_PAGE = "pccaddiepage"
    const val API_FORMAT = "format"
    const val API_CONVENTION_CODE = "convention_code"
    const val API_UTOKEN = "utoken"

    // Guest User Actions
    const val API_PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled"

    // Notifications
    const val API_GCM_REGISTRATION_ID = "gcm_registration_id"
    const val API_UPDATE_SUBSCRIPTION = "subscription"
    const val API_PAGE = "page"

    // Booking Options
    const val API_OPTIONS_TOKEN = "options[token]"
    /**
     * Nested under "options"; the top-level key "iv" below is the bookings form of the same field
     * name.
     */
    const val API_OPTIONS_INIT_VECTOR = "options[iv]"

    // Bookings
    const val API_INIT_VECTOR = "iv"
    const val API_PRODUCTS = "products"

    // Hero
    const val API_FEED = "feed"
    const val API_EXTERNAL_URL = "external_url"

    // Hotel
    const val API_SUBSCRIBE = "subscribe"
    const val API_UNSUBSCRIBE = "unsubscribe"

    // Kids Club & KidZone
    const val API_KIDS_CLUB = "kids_club"
    const val API_OFFER = "offer"
    const val API_ROLLING_KNOCKOUT = "rolling_knockout"

    // Maps
    const val API_BRAND_INFO = "brand_info"

    // Merchant
    const val API_CATALOGS = "catalogs"

    // Pinboard
    const val API_ESTIMOTE = "estimote"
    const val API_UPDATE = "update"
    /**
     * The wire segment is "posts", not "pinboard".
     */
    const val API_PINBOARD = "posts"
    const val API_PINBOARD_MY = "my"
    const val API_PINBOARD_ALL = "all"
    const val API_REPORT = "report"
    /**
     * Nested "post[...]" fields; a reply presumably sets API_POST_PARENT_ID along with title and
     * text.
     */
    const val API_POST_TITLE = "post[title]"
    const val API_POST_TEXT = "post[text]"
    const val API_POST_PARENT_ID = "post[parent_id]"

    // Stays
    const val API_MATCHES = "matches"
    const val API_STAYS = "stays"

    // User
    const val API_USER_EMAIL = "user[email]"
    const val API_USER_NAME = "user[name]"
    const val API_USER_IMAGE = "user[image]"

    // Votings
    const val API_VOTINGS = "votings"
    const val API_CONFIRM = "confirm"
    const val API_CLOSE = "close"

    // Error response
    const val API_RECIPE = "recipe"
    const val API_REVIEW = "review"

    // General
    const val API_KEY = "api_key"

    // Images
    const val API_IMAGE = "image"
    /**
     * Image size and aspect-ratio keys; matching is case-sensitive and the ratio keys contain a
     * literal colon.
     */
    const val API_IMAGE_L = "L"
    const val API_IMAGE_M = "M"
    const val API_IMAGE_S = "S"
    const val API_IMAGE_XXL = "XXL"
    const val API_IMAGE_1_TO_1 = "1:1"
    const val API_IMAGE_2_TO_1 = "2:1"
    const val API_IMAGE_3_TO_1 = "3:1"

    // Navigations
    const val NAVIGATIONS = "navigations"

    // Weather
    const val API_WEATHER = "weather"

    // Users
    const val API_USERS = "users"

    // Locations
    const val API_BUBBLE_FILTER = "bubble_filter"
    const val API_HOME_BOTTOM_CTA = "home_bottom_cta"

    // Venue
    const val API_INTERESTS = "interests"
    const val API_PROPERTY_ID = "property_id"
    const val API_EMAIL = "email"
    const val API_REDUCED = "reduced"
    const val API_STATISTICS = "statistics"

    // QR Scan urls
    const val API_LOGINS = "logins"

    // Deeplinks
    const val API_EXTERNAL_ID = "ext_id"
    const val API_WEBSITE = "website"

    // Deeplink type
    const val DEEPLINK = "deeplink"
    const val DEEPLINKS = "deeplinks"

    // Other
    const val API_FILTER = "filter"
    const val API_FOLDER = "folder"
    @JvmField
    val HEADER_USER_AGENT_VALUE = encodeUTF8(BrandsConfig.APPLICATION_INFO + System.getProperty("http.agent"))
    /**
     * Header name paired with HEADER_USER_AGENT_VALUE above.
     */
    const val HEADER_USER_AGENT_KEY = "User-Agent"
}
