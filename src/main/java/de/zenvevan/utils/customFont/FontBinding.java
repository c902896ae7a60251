package de.zenvevan.utils.customFont;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding adapters of the layouts' font attributes (customFont, customHintFont): the bindings
 * call them with the font key, FontLoader loads the font. Before the fonts are configured a view
 * keeps its own font.
 */
public class FontBinding {

    /** Keeps the view's text style (bold, italic) with the new font. */
    @BindingAdapter("customFont")
    public static void bindCustomFont(TextView textView, String fontKey) {
        Typeface current = textView.getTypeface();
        // A view without a typeface is taken as normal style.
        int style = current != null ? current.getStyle() : Typeface.NORMAL;
        Typeface font = FontLoader.getTypefaceUsingFontKey(fontKey, style);
        // A null font leaves the view's current font, for instance before the fonts are
        // configured.
        if (font != null) {
            textView.setTypeface(font);
        }
    }

    /** The font of the hint (and of the floating label) of a text input layout. */
    @BindingAdapter("customHintFont")
    public static void bindCustomHintFont(TextInputLayout textInputLayout, String fontKey) {
        // The hint always uses the normal style.
        Typeface font = FontLoader.getTypefaceUsingFontKey(fontKey, Typeface.NORMAL);
        if (font != null) {
            textInputLayout.setTypeface(font);
        }
    }
}
