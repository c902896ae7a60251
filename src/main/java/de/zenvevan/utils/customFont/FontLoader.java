package de.zenvevan.utils.customFont;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import de.zenvevan.R;

/**
 * Fonts of the app, one file per key under assets/fonts/&lt;key&gt;.ttf, each loaded once. A view
 * without a font key gets the default font (string font_default).
 */
public class FontLoader {
    private static final Map<String, Typeface> sFonts = new HashMap<>();
    private static AssetManager sAssets;
    private static String sDefaultFontKey;

    public static void configureApplicationFonts(Application application) {
        sAssets = application.getAssets();
        sDefaultFontKey = application.getString(R.string.font_default);
        // Loaded here so a missing default font fails at start, not on the first screen.
        getTypefaceUsingFontKey(sDefaultFontKey, Typeface.NORMAL);
    }

    public static Typeface getTypefaceUsingFontKey(String fontKey, int style) {
        // A null key falls back to the default font.
        String key = fontKey != null ? fontKey : sDefaultFontKey;
        // Before configureApplicationFonts there are no fonts: views keep their own.
        if (key == null || sAssets == null) return null;
        Typeface font;
        // The lock keeps two threads from loading the same file at once and from writing the
        // HashMap together.
        synchronized (sFonts) {
            font = sFonts.get(key);
            if (font == null) {
                font = Typeface.createFromAsset(sAssets, "fonts/" + key + ".ttf");
                sFonts.put(key, font);
            }
        }
        // Only the normal style is cached; other styles are derived again on each call.
        return style == Typeface.NORMAL ? font : Typeface.create(font, style);
    }
}
