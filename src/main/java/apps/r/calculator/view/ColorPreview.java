/*
 * Paints its whole area with one accent colour. Between start and stop it calls the listener with
 * width / REFERENCE_WIDTH, once at start if it has a width and again after every size change.
 * While stopped it still draws, but size changes are not queued; the next start reports the width
 * it has then.
 */
package apps.r.calculator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Previews the accent colour as a plain filled area. Once started, it reports its size to the
 * listener as a scale of its width against REFERENCE_WIDTH pixels, whenever it is laid out anew.
 */
public class ColorPreview extends View {

    /** The width, in pixels, at which the reported scale is 1. */
    public static final float REFERENCE_WIDTH = 720f;

    public interface Listener {
        void onTextSize(float size);
    }

    private int accentColor;
    private Listener listener;

    public ColorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        invalidate();
    }

    public int getAccentColor() {
        return accentColor;
    }

    /** Reports the current size at once if already laid out, then on every change until stop(). */
    public void start(Listener listener) {
        this.listener = listener;
        // Before the first layout the width is 0, which would report a scale of 0; onSizeChanged
        // reports instead once a size is known.
        if (getWidth() > 0) {
            report();
        }
    }

    public void stop() {
        // Later onSizeChanged calls skip reporting, because report would dereference the null
        // listener.
        listener = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skipped before start and after stop, so report never runs without a listener.
        if (listener != null) {
            report();
        }
    }

    private void report() {
        // Passes a ratio, not a size in pixels: a width of 1440 gives 1440 / 720 = 2, and a width
        // of 720 gives 1.
        listener.onTextSize(getWidth() / REFERENCE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(accentColor);
    }
}
