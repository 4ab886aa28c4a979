/*
 * Opens a list picker of currencies for the toll calculator, preselecting
 * TollCalculatorFragment.selectedCurrencyIndex, then calls AppUtils.setMenuDragOpen(true).
 */
package app.toll;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;

import java.util.ArrayList;

public final class CurrencyPickerClickListener implements View.OnClickListener {
    public final TollCalculatorFragment fragment;

    public CurrencyPickerClickListener(TollCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The shared list is rebuilt on each click, so it holds exactly these four entries in this
        // order; index 0 is "$" and index 3 is "Other".
        AppSessionState.currencies = new ArrayList<>();
        AppSessionState.currencies.add("$");
        AppSessionState.currencies.add("Euro");
        AppSessionState.currencies.add("L.E");
        AppSessionState.currencies.add("Other");
        AppUtils.showListPicker(fragment.getActivity(), fragment.rootView, AppSessionState.currencies, TollCalculatorFragment.selectedCurrencyIndex, 12);
        AppUtils.setMenuDragOpen(true);
    }
}
