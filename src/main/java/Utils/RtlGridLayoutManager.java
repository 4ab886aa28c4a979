package Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {
    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Always reports true for isLayoutRTL, whatever the layout direction or constructor used.
     */
    @Override
    public final boolean isLayoutRTL() {
        return true;
    }

    public RtlGridLayoutManager(Context context, AttributeSet attr, int defStyleAttr, int i) {
        super(context, attr, defStyleAttr, i);
    }
}
