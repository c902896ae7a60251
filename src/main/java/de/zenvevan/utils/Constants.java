/*
 * Holds shared constant values: MIME and file names, time spans in milliseconds, error codes,
 * request codes for activity results, deep link keys, URLs and the separators for door-lock key
 * strings.
 */
package de.zenvevan.utils;

/**
 * Class holding the constants used a cross the application
 */
public final class Constants {
    /**
     * Constructor, this is just a holder of constants
     */
    private Constants() {}

    public static final String TEXT_PLAIN = "text/plain";
    public static final String CSS_STYLE_BRAND = "brand.css";
    public static final String CSS_STYLE_DEFAULT = "default.css";

    public static final int MAX_DISTANCE = 50000;

    /**
     * One hour is 60 × 60 × 1000 = 3600000 ms. The day value is declared long, though 86400000
     * would also fit in an int.
     */
    public static final int MILLISECONDS_IN_HOUR = 3600000;
    public static final int MILLISECONDS_IN_MINUTE = 60000;
    public static final long MILLISECONDS_IN_DAY = 86400000;

    /**
     * Error codes
     */
    public static final int DEFAULT_ERROR = 0;
    /**
     * Error codes are distinct integers from 0 to 4, so they can be compared with ==.
     */
    public static final int AUTHENTICATION_FAILED_ERROR = 1;
    public static final int NO_CONNECTIVITY_ERROR = 2;
    public static final int TIME_OUT_ERROR = 3;
    public static final int SERVER_UNAVAILABLE = 4;

    public static final String PDF_TYPE = "pdf";

    public enum RESOURCE_TYPE {
        DRAWABLE,
        RAW
    }

    public static final String UTF_8 = "UTF-8";

    /**
     * As a DecimalFormat pattern, this shows up to seven fraction digits, drops trailing zeros and
     * forces no integer digit, so 0.5 gives ".5" and 12.0 gives "12".
     */
    public static final String NUMBER_FORMAT_SEVEN_DECIMALS = ".#######";

    /**
     * Built once, when Constants is first loaded, from whatever ApplicationProvider.appPackage()
     * returns at that moment.
     */
    public static final String APP_GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id=" + ApplicationProvider.appPackage();

    /**
     * -2 differs from the platform's RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell
     * a skip apart from both.
     */
    public static final int RESULT_SKIP = -2;

    public static final String PC_CADDIE_LOGIN_URL = "https://www.pccaddie.net/clubs/0498820/app.php?cat=login";
    public static final String PC_CADDIE_LOGOUT_URL = "https://www.pccaddie.net/clubs/0498820/app.php?service=logout";
    public static final String PC_CADDIE_PAGE_EXTERNAL_ID = "pc_caddie:teetimes";

    /**
     * The three request codes differ, so each result callback can tell which request it answers.
     */
    public static final int LOCATION_PERMISSIONS_REQUEST_CODE = 111;
    public static final int LOCATION_SERVICE_ENABLE_REQUEST_CODE = 222;
    public static final int BLUETOOTH_ENABLE_REQUEST_CODE = 333;

    public static final String TUI_BLUE_LOGIN_PROVIDER_SLUG = "tui_blue";

    public static final String GOOGLE_PDF_PREVIEW = "https://docs.google.com/gview?embedded=true&url=";

    public static final String TV_SPECIAL_DEVICE_MODEL = "rk3188";

    public static final String TEL_LINK = "tel:";

    public static final String UTOKEN = "utoken";
    public static final String DOORLOCKS = "doorlocks";
    public static final String SPA_TUI_BLUE_LINK = "https://spa.hotel-brand.example";
    public static final String TUI_BLUE_LINK = "hotel-brand.example";
    public static final String SPA_STAY_KEY = "add_stay";

    public static final String DOOR_LOCKS_KEYS_LABEL_SEPARATOR = ",";
    public static final String DOOR_LOCKS_KEYS_UUID_SEPARATOR = ":";
}
