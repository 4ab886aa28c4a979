// Stand-in for SlidingRootNav's SlidingRootNavBuilder: a small working replacement with only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

/** Puts the activity's content on a layout that slides aside to uncover a menu behind it. */
public class SlidingRootNavBuilder {

    private final Activity activity;
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private Toolbar toolbar;
    private boolean menuOpened;
    private SlideGravity gravity = SlideGravity.LEFT;
    private boolean contentClickableWhenMenuOpened = true;
    private Bundle savedState;
    private int menuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withGravity(SlideGravity gravity) {
        this.gravity = gravity;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
        return this;
    }

    /** With a saved state the open/closed state is restored from it instead of withMenuOpened. */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        this.savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        this.menuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        final SlidingRootNavLayout root = new SlidingRootNavLayout(activity, gravity,
                contentClickableWhenMenuOpened, dragStateListeners);
        root.addView(LayoutInflater.from(activity).inflate(menuLayoutRes, root, false));
        root.addView(oldRoot);
        contentView.addView(root);
        if (toolbar != null) {
            root.arrow = new DrawerArrowDrawable(activity);
            toolbar.setNavigationIcon(root.arrow);
            toolbar.setNavigationOnClickListener(v -> {
                if (root.isMenuClosed()) {
                    root.openMenu();
                } else {
                    root.closeMenu();
                }
            });
        }
        root.closeMenu(false);
        if (savedState == null && menuOpened) {
            root.openMenu(false);
        }
        return root;
    }
}
