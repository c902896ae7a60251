/*
 * Text view that, when inflated with attributes, reads a font key and a style value from its
 * styled attributes and asks FontLoader for a matching typeface, keeping the inherited typeface
 * when none comes back.
 */
package de.zenvevan.presentation.components.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.zenvevan.R;
import de.zenvevan.utils.customFont.FontLoader;

public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    public void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // Attributes are read by index, not by name: index 1 is the font key and index 0 the
        // style, so these must follow the attribute order of the CustomFontTextView styleable.
        String fontKey = typedArray.getString(1);
        // Style falls back to 0 when the attribute is absent.
        int style = typedArray.getInt(0, 0);
        Typeface customFont = FontLoader.getTypefaceUsingFontKey(fontKey, style);
        if (customFont != null) {
            setTypeface(customFont);
        }
        // Recycled only after both values are read.
        typedArray.recycle();
    }
}
