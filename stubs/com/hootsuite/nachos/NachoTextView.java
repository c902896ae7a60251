// Stand-in for com.hootsuite.nachos.NachoTextView (Nachos chip text field, not served by Maven
// Central): a plain multi-value text field. The project only declares and casts to it.
package com.hootsuite.nachos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

public class NachoTextView extends MultiAutoCompleteTextView {
    public NachoTextView(Context context) {
        super(context);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NachoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
