package Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {
    public RtlGridLayoutManager() {
    }

    /**
     * Always reports true for P0, whatever the layout direction or constructor used.
     */
    @Override
    public final boolean P0() {
        return true;
    }

    public RtlGridLayoutManager(Context context, AttributeSet attr, int defStyleAttr, int i) {
        super(context, attr, defStyleAttr, i);
    }
}
