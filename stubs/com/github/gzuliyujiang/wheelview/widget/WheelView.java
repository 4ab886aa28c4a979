// Stand-in for WheelPicker's WheelView: a small working replacement with only the members this app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/** A vertical list of items dragged past a centre slot between two indicator lines; the item left there is selected. */
public class WheelView extends View {

    /**
     * Only idle and dragging states exist here, and with no cyclic mode onWheelLoopFinished is
     * never called; the library's WheelView can loop its items and reports each completed loop
     * through that callback.
     */
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int itemSpace;
    private int textColor, selectedTextColor, indicatorColor;
    private float scrollOffset, downY, downOffset;
    private OnWheelChangedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSpace = (int) (20 * getResources().getDisplayMetrics().density);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        textColor = color(attrs, "wheel_itemTextColor", 0xFF888888);
        selectedTextColor = color(attrs, "wheel_itemTextColorSelected", 0xFF000000);
        indicatorColor = color(attrs, "wheel_indicatorColor", 0xFFC9C9C9);
    }

    /** The layout's colour for an attribute (looked up by name, literal or @color), else the library default. */
    private int color(AttributeSet attrs, String name, int fallback) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? getContext().getColor(res) : attrs.getAttributeIntValue(i, fallback);
            }
        }
        return fallback;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setDefaultPosition(0);
        requestLayout();
    }

    public void setDefaultPosition(int position) {
        scrollOffset = Math.max(0, Math.min(data.size() - 1, position)) * itemHeight();
        invalidate();
    }

    public void setItemSpace(int space) {
        int position = Math.round(scrollOffset / itemHeight());
        itemSpace = space;
        scrollOffset = position * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = scrollOffset;
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = Math.max(0, Math.min((data.size() - 1) * itemHeight(), downOffset + downY - event.getY()));
                if (listener != null) {
                    listener.onWheelScrolled(this, (int) scrollOffset);
                }
                invalidate();
                break;
            // Release snaps at once to the nearest item, with no fling or settling animation,
            // whereas the library's WheelView keeps scrolling with the gesture's momentum before
            // it settles on an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = Math.round(scrollOffset / itemHeight());
                scrollOffset = position * itemHeight();
                invalidate();
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                    listener.onWheelSelected(this, position);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight(), centre = getHeight() / 2f;
        paint.setColor(indicatorColor);
        canvas.drawLine(0, centre - item / 2f, getWidth(), centre - item / 2f, paint);
        canvas.drawLine(0, centre + item / 2f, getWidth(), centre + item / 2f, paint);
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centre + i * item - scrollOffset;
            if (y < -item || y > getHeight() + item) {
                continue;
            }
            paint.setColor(Math.abs(y - centre) < item / 2f ? selectedTextColor : textColor);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y + baseline, paint);
        }
    }
}
