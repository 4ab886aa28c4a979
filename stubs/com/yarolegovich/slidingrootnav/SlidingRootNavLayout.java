// Stand-in for SlidingRootNav's SlidingRootNavLayout: a small working replacement with only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.List;

/** Holds the menu (child 0) behind the content (child 1); opening scales the content and moves it aside. */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private static final float ROOT_SCALE = 0.65f;
    // Fixed id (outside the app's resource range) so the open state survives recreation.
    private static final int ROOT_ID = 0x00f5a1e0;

    private final SlideGravity gravity;
    private final boolean contentClickableWhenMenuOpened;
    private final List<DragStateListener> listeners;
    private final float maxDrag;
    private final int touchSlop;
    DrawerArrowDrawable arrow;
    private float progress;
    private boolean menuHidden = true;
    private boolean dragging;
    private float downX, downY, downProgress;
    private ValueAnimator animator;

    SlidingRootNavLayout(Context context, SlideGravity gravity, boolean contentClickableWhenMenuOpened,
                         List<DragStateListener> listeners) {
        super(context);
        setId(ROOT_ID);
        this.gravity = gravity;
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
        this.listeners = listeners;
        maxDrag = 180 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean isMenuClosed() {
        return menuHidden;
    }

    @Override
    public boolean isMenuOpened() {
        return !menuHidden;
    }

    @Override
    public void openMenu() {
        openMenu(true);
    }

    public void openMenu(boolean animated) {
        changeMenuVisibility(animated, 1f);
    }

    @Override
    public void closeMenu() {
        closeMenu(true);
    }

    @Override
    public void closeMenu(boolean animated) {
        changeMenuVisibility(animated, 0f);
    }

    private void changeMenuVisibility(boolean animated, float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animated) {
            setProgress(target);
            menuHidden = target == 0f;
            return;
        }
        for (DragStateListener l : listeners) {
            l.onDragStart();
        }
        settle(target);
    }

    /** Animates to the target; the drag ends (and listeners hear of it) when it gets there. */
    private void settle(float target) {
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                menuHidden = progress == 0f;
                for (DragStateListener l : listeners) {
                    l.onDragEnd(!menuHidden);
                }
            }
        });
        animator.start();
    }

    private void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        View content = getChildAt(1);
        float scale = 1f - (1f - ROOT_SCALE) * progress;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX((gravity == SlideGravity.LEFT ? 1 : -1) * maxDrag * progress);
        // While hidden the menu must not take touches falling through the content.
        getChildAt(0).setVisibility(progress == 0f ? INVISIBLE : VISIBLE);
        if (arrow != null) {
            arrow.setProgress(progress);
        }
    }

    private boolean onContent(MotionEvent ev) {
        View content = getChildAt(1);
        RectF bounds = new RectF(0, 0, content.getWidth(), content.getHeight());
        content.getMatrix().mapRect(bounds);
        bounds.offset(content.getLeft(), content.getTop());
        return bounds.contains(ev.getX(), ev.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downProgress = progress;
                dragging = false;
                return !menuHidden && !contentClickableWhenMenuOpened && onContent(ev);
            case MotionEvent.ACTION_MOVE:
                return startDragIfMoved(ev);
            default:
                return false;
        }
    }

    private boolean startDragIfMoved(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && (animator == null || !animator.isRunning()) && dx > touchSlop
                && dx > 2 * Math.abs(ev.getY() - downY) && (!menuHidden || onContent(ev))) {
            dragging = true;
            for (DragStateListener l : listeners) {
                l.onDragStart();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startDragIfMoved(ev)) {
                    float dx = (ev.getX() - downX) * (gravity == SlideGravity.LEFT ? 1 : -1);
                    setProgress(downProgress + dx / maxDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle(progress > 0.5f ? 1f : 0f);
                } else if (!menuHidden && onContent(ev)) {
                    closeMenu();
                }
                break;
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("opened", isMenuOpened());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        if (bundle.getBoolean("opened")) {
            openMenu(false);
        }
    }
}
