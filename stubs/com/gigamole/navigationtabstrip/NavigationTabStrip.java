// Stand-in for NavigationTabStrip's NavigationTabStrip: a small working replacement with only the members this app calls.
package com.gigamole.navigationtabstrip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of titles with a strip under (or over) the selected one; tapping a title selects it. */
public class NavigationTabStrip extends View {

    public enum StripType { LINE, POINT }

    public enum StripGravity { BOTTOM, TOP }

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String[] titles = new String[0];
    private int index = -1;
    private float stripPosition;
    private int activeColor = Color.WHITE;
    private int inactiveColor = Color.GRAY;
    private int animationDuration = 350;
    private StripType stripType = StripType.LINE;
    private StripGravity stripGravity = StripGravity.BOTTOM;
    private OnTabStripSelectedIndexListener listener;
    private ValueAnimator animator;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only the View superclass in this stub, so titles, colors and the strip
     * settings keep the defaults above until their setters are called; the library itself reads
     * its own nts_ attributes, such as the titles and colors, from the layout.
     */
    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        stripPaint.setColor(Color.RED);
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        requestLayout();
        invalidate();
    }

    public void setTabIndex(int tabIndex) {
        setTabIndex(tabIndex, false);
    }

    /** Selects a tab; force re-selects (and re-notifies) even when it is already the current one. */
    public void setTabIndex(int tabIndex, boolean force) {
        if (tabIndex < 0 || tabIndex >= titles.length || (tabIndex == index && !force)) {
            return;
        }
        final int target = tabIndex;
        index = target;
        if (animator != null) {
            animator.cancel();
        }
        if (listener != null) {
            listener.onStartTabSelected(titles[target], target);
        }
        animator = ValueAnimator.ofFloat(stripPosition, target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            stripPosition = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (listener != null && index == target) {
                    listener.onEndTabSelected(titles[target], target);
                }
            }
        });
        animator.start();
    }

    public void setStripColor(int color) {
        stripPaint.setColor(color);
        invalidate();
    }

    public void setStripType(StripType type) {
        stripType = type;
        invalidate();
    }

    public void setStripGravity(StripGravity gravity) {
        stripGravity = gravity;
        invalidate();
    }

    /** Takes the font from the app's assets, as the library does, falling back to the default font. */
    public void setTypeface(String assetPath) {
        try {
            textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), assetPath));
        } catch (RuntimeException e) {
            textPaint.setTypeface(Typeface.DEFAULT);
        }
        invalidate();
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        invalidate();
    }

    public void setActiveColor(int color) {
        activeColor = color;
        invalidate();
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (titles.length == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int tapped = (int) (event.getX() / (getWidth() / (float) titles.length));
            setTabIndex(Math.max(0, Math.min(titles.length - 1, tapped)));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.length == 0) {
            return;
        }
        float tabWidth = getWidth() / (float) titles.length;
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            textPaint.setColor(i == index ? activeColor : inactiveColor);
            canvas.drawText(titles[i], tabWidth * (i + 0.5f), textY, textPaint);
        }
        if (index < 0) {
            return;
        }
        float thickness = 3 * density;
        float top = stripGravity == StripGravity.BOTTOM ? getHeight() - thickness : 0;
        float left = stripPosition * tabWidth;
        if (stripType == StripType.LINE) {
            canvas.drawRect(left, top, left + tabWidth, top + thickness, stripPaint);
        } else {
            canvas.drawCircle(left + tabWidth / 2f, top + thickness / 2f, thickness, stripPaint);
        }
    }
}
