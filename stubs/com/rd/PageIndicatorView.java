// Stand-in for PageIndicatorView's PageIndicatorView: a small working replacement with only the members this app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;

/** One dot per page of the ViewPager it finds beside it (app:piv_viewPager, else the nearest one); the current page's dot is lit. */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private static final long IDLE_FADE_DELAY = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, spacing;
    private final int viewPagerId;
    private ViewPager viewPager;
    private float position;
    private AnimationType animationType = AnimationType.NONE;
    private Orientation orientation = Orientation.HORIZONTAL;
    private RtlMode rtlMode = RtlMode.Off;
    private boolean interactiveAnimation, autoVisibility = true, fadeOnIdle;
    private final Runnable fadeOut = () -> animate().alpha(0f);

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        spacing = 8 * density;
        int id = NO_ID;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("piv_viewPager")) {
                id = attrs.getAttributeResourceValue(i, NO_ID);
            }
        }
        viewPagerId = id;
    }

    /**
     * Animation types change only the static look, so the lit dot jumps between pages with no
     * transition and COLOR draws exactly as NONE does, unlike the library, which animates the
     * change between dots.
     */
    public void setAnimationType(AnimationType type) { animationType = type; invalidate(); }

    public void setOrientation(Orientation orientation) { this.orientation = orientation; requestLayout(); }

    public void setRtlMode(RtlMode mode) { rtlMode = mode; invalidate(); }

    public void setInteractiveAnimation(boolean interactive) { interactiveAnimation = interactive; }

    public void setAutoVisibility(boolean auto) { autoVisibility = auto; updateVisibility(); }

    public void setFadeOnIdle(boolean fade) {
        fadeOnIdle = fade;
        removeCallbacks(fadeOut);
        setAlpha(1f);
        if (fade) {
            postDelayed(fadeOut, IDLE_FADE_DELAY);
        }
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    private void updateVisibility() {
        if (autoVisibility) {
            setVisibility(count() > 1 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); viewPager == null && p instanceof ViewGroup; p = p.getParent()) {
            viewPager = findPager((ViewGroup) p);
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            position = viewPager.getCurrentItem();
            updateVisibility();
            requestLayout();
        }
    }

    private ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager && (viewPagerId == NO_ID || child.getId() == viewPagerId)) {
                return (ViewPager) child;
            }
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager = null;
        }
        removeCallbacks(fadeOut);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
        if (interactiveAnimation) {
            position = page + offset;
            invalidate();
        }
        if (fadeOnIdle) {
            removeCallbacks(fadeOut);
            setAlpha(1f);
        }
    }

    @Override
    public void onPageSelected(int page) {
        if (!interactiveAnimation) {
            position = page;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (fadeOnIdle && state == ViewPager.SCROLL_STATE_IDLE) {
            postDelayed(fadeOut, IDLE_FADE_DELAY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int length = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing);
        int thickness = (int) (2 * radius);
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        setMeasuredDimension(resolveSize(getPaddingLeft() + getPaddingRight() + (horizontal ? length : thickness), widthMeasureSpec),
                resolveSize(getPaddingTop() + getPaddingBottom() + (horizontal ? thickness : length), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        boolean reversed = rtlMode == RtlMode.On || (rtlMode == RtlMode.Auto && getLayoutDirection() == LAYOUT_DIRECTION_RTL);
        float small = animationType == AnimationType.SCALE ? radius * 0.7f : radius;
        paint.setColor(Color.parseColor("#33ffffff"));
        for (int i = 0; i < count; i++) {
            drawDot(canvas, i, count, reversed, small);
        }
        if (count > 0) {
            paint.setColor(Color.WHITE);
            drawDot(canvas, Math.max(0f, Math.min(count - 1, position)), count, reversed, radius);
        }
    }

    private void drawDot(Canvas canvas, float index, int count, boolean reversed, float r) {
        float along = radius + (reversed ? count - 1 - index : index) * (2 * radius + spacing);
        if (orientation == Orientation.HORIZONTAL) {
            canvas.drawCircle(getPaddingLeft() + along, getPaddingTop() + radius, r, paint);
        } else {
            canvas.drawCircle(getPaddingLeft() + radius, getPaddingTop() + along, r, paint);
        }
    }
}
