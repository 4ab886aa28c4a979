/*
 * Click listener that hands berth "B35" and its stored activity to NewBerthMapActivity.selectBerth
 * on every tap.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class NewMapBerthB35Click implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public NewMapBerthB35Click(NewBerthMapActivity newBerthMapActivity) {
        this.activity = newBerthMapActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is ignored; the berth code is fixed in this class.
        NewBerthMapActivity.selectBerth(this.activity, "B35");
    }
}
