/*
 * Click listener that runs TollCalculatorFragment.calculateToll on the fragment passed to its
 * constructor, once per click.
 */
package app.toll;

import android.view.View;

public final class HandlerClickListener implements View.OnClickListener {
    public final TollCalculatorFragment fragment;

    public HandlerClickListener(TollCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TollCalculatorFragment.calculateToll(fragment);
    }
}
