/*
 * Draws a colour swatch as the largest circle that fits the view, and adds the check mark when
 * checked is set. Each setter stores its value and calls invalidate, so the next onDraw shows it.
 * Clicking never changes checked by itself; whoever listens for the click must call setChecked on
 * this ball and clear the others.
 */
package apps.r.calculator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A clickable round swatch of one colour. The checked ball carries a white dot ringed in black,
 * which shows on every colour.
 */
public class ColorBall extends View {

    /**
     * One paint serves all three circles, so its colour is set again before each drawCircle.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color;
    private boolean checked;

    public ColorBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets touches reach a click listener; no listener is set here.
        setClickable(true);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Taking the smaller half keeps the circle inside a view that is not square: a 100 by 60
        // view gives centre (50, 30) and radius 30.
        float radius = Math.min(cx, cy);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius, paint);
        if (checked) {
            // Black before white: the white disc, radius/4, covers the middle of the black one,
            // radius/3, and leaves a ring radius/12 wide. With radius 30 that is 10 and 7.5, a
            // 2.5-pixel ring. Drawn the other way round, no white would show.
            paint.setColor(Color.BLACK);
            canvas.drawCircle(cx, cy, radius / 3, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius / 4, paint);
        }
    }
}
