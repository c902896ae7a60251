/*
 * Fills the static BASE_URL, API_KEY and APPLICATION_INFO fields from app resources and version
 * info. They stay null until setConfigOptions runs, so it must be called before anything reads
 * them.
 */
package de.zenvevan.utils.brandConfig;

import android.content.res.Resources;

import de.zenvevan.R;
import de.zenvevan.utils.ApplicationProvider;
import de.zenvevan.utils.Utils;

import java.net.MalformedURLException;
import java.net.URL;

public class BrandsConfig {
    private static final String EXPERIMENTAL_BUILD_TYPE = "experimental";

    public static URL BASE_URL;
    public static String API_KEY;
    public static String APPLICATION_INFO;

    /**
     * Staging with build type "experimental" picks the experimental URL, staging with any other
     * build type picks the staging URL, and non-staging picks production. A null isStaging throws
     * on unboxing.
     */
    public static void setConfigOptions(Boolean isStaging, String currentBuildType) {
        Resources resources = ApplicationProvider.context().getResources();

        if (isStaging) {
            if (EXPERIMENTAL_BUILD_TYPE.equals(currentBuildType)) {
                BASE_URL = createBaseUrl(resources.getString(R.string.experimental_url));
                API_KEY = "";
            } else {
                BASE_URL = createBaseUrl(resources.getString(R.string.staging_url));
                API_KEY = "";
            }
        } else {
            BASE_URL = createBaseUrl(resources.getString(R.string.production_url));
            API_KEY = "";
        }

        // Produces the application name, a slash, the version, then a trailing space.
        APPLICATION_INFO = Utils.getApplicationName() + "/" + Utils.getApplicationVersion() + " ";
    }

    private static URL createBaseUrl(String urlString) {
        try {
            return new URL(urlString);
        } catch (MalformedURLException e) {
            // A malformed resource string leaves BASE_URL null instead of throwing.
            return null;
        }
    }
}
