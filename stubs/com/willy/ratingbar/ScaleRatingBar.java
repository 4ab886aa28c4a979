// Stand-in for SimpleRatingBar's ScaleRatingBar: a small working replacement with only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Five stars filled up to the rating (in half steps); tapping or, when scrollable, dragging sets it. */
public class ScaleRatingBar extends View {

    /**
     * The star count and step are fixed, and layout attributes such as srb_numStars, srb_stepSize
     * and srb_rating are not read, while the library takes all three from the layout.
     */
    private static final int NUM_STARS = 5;
    private static final float STEP = 0.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private boolean scrollable = true;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (!isClickable() || (action == MotionEvent.ACTION_MOVE && !scrollable)) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
            float stars = event.getX() / (getWidth() / (float) NUM_STARS);
            // The new rating is drawn at once with no animation, whereas the library's
            // ScaleRatingBar scales the stars up as they fill.
            setRating((float) Math.ceil(stars / STEP) * STEP);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) NUM_STARS, getHeight());
        for (int i = 0; i < NUM_STARS; i++) {
            star.reset();
            float cx = size * (i + 0.5f), cy = getHeight() / 2f, outer = size * 0.45f;
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : outer * 0.45f;
                float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(cx - outer, 0, cx - outer + 2 * outer * filled, getHeight());
                paint.setColor(Color.parseColor("#FFC107"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
