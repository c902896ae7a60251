package de.zenvevan.presentation.components.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A signature pad: the finger's strokes are drawn in black on a white bitmap of the view's size.
 */
class FingerPaintView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // 6 dp in pixels, with round joins and caps so that a single tap leaves a dot.
        strokeWidth = 6f * resources.displayMetrics.density
    }
    private val path = Path()
    private var canvasBitmap: Bitmap? = null
    private var drawCanvas: Canvas? = null
    private var empty = true

    /** The drawing so far, white where nothing was drawn. */
    val bitmap: Bitmap
        get() = canvasBitmap ?: newBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1))

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size keeps the old bitmap. Any real size starts a new blank one, so a resize
        // loses the drawing and makes it empty again.
        if (w > 0 && h > 0) newBitmap(w, h)
    }

    private fun newBitmap(w: Int, h: Int): Bitmap {
        val created = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        created.eraseColor(Color.WHITE)
        canvasBitmap = created
        drawCanvas = Canvas(created)
        empty = true
        return created
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap holds the finished strokes; the stroke still under the finger is drawn on top
        // from the path.
        canvasBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Other actions, cancel among them, are not consumed and leave the path as it is.
        when (event.action) {
            // A tap with no move still counts as drawn, because the UP branch sets empty.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                empty = false
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                empty = false
                // The finished stroke moves into the bitmap and the path starts over.
                drawCanvas?.drawPath(path, paint)
                path.reset()
            }
            else -> return false
        }
        invalidate()
        // The DOWN event has to be consumed for the MOVE and UP events to arrive.
        return true
    }

    /** True while nothing has been drawn since the start or the last reset. */
    fun isEmpty(): Boolean = empty

    /** Clears the drawing. */
    fun reset() {
        path.reset()
        // Without a size only the flag is cleared; the old bitmap is kept.
        if (width > 0 && height > 0) newBitmap(width, height) else empty = true
        invalidate()
    }

    /** Frees the drawing's memory; the next drawing starts on a new bitmap. */
    fun recycleBitmap() {
        // Afterwards the bitmap getter makes a new blank bitmap when it is read.
        canvasBitmap?.recycle()
        canvasBitmap = null
        drawCanvas = null
        path.reset()
        empty = true
    }
}
