/*
 * Forwards a click on the calculate label to the static TollCalculatorFragment.calculateToll,
 * passing the fragment it was built with.
 */
package app.toll;

import android.view.View;

// toll calculator screen
public final class CalculateTextClickListener implements View.OnClickListener {
    public final TollCalculatorFragment fragment;

    public CalculateTextClickListener(TollCalculatorFragment fr) {
        fragment = fr;
    }

    @Override
    public final void onClick(View v) {
        TollCalculatorFragment.calculateToll(fragment);
    }
}
