/*
 * Click listener that hands berth "B6" and its stored activity to NewBerthMapActivity2.selectBerth
 * on every tap.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class NewMap2BerthB6Click implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public NewMap2BerthB6Click(NewBerthMapActivity2 newBerthMapActivity2) {
        this.activity = newBerthMapActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is ignored; the berth code is fixed in this class.
        NewBerthMapActivity2.selectBerth(this.activity, "B6");
    }
}
