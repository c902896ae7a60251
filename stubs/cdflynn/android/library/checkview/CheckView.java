// Stand-in for cdflynn.android.library.checkview.CheckView (not served by Maven Central): a view
// that draws a check mark once checked. Only check() and uncheck(), the members the project calls.
package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the whole check mark at once when check() is called and erases it on uncheck(), with no
 * animation, unlike the library's CheckView, which animates the mark in.
 */
public class CheckView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void check() {
        mChecked = true;
        invalidate();
    }

    public void uncheck() {
        mChecked = false;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mChecked) return;
        float w = getWidth(), h = getHeight();
        mPaint.setStrokeWidth(Math.max(2f, Math.min(w, h) / 12f));
        canvas.drawLine(w * 0.2f, h * 0.55f, w * 0.42f, h * 0.75f, mPaint);
        canvas.drawLine(w * 0.42f, h * 0.75f, w * 0.8f, h * 0.3f, mPaint);
    }
}
