package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import com.melbebex.yachtsmarina.Services.BunkerStationActivity;

/**
 * Copies the typed amount into the static BunkerStationActivity.quantity after every edit.
 */
@SuppressWarnings("Convert2Lambda")
public final class BunkerAmountTextWatcher implements TextWatcher {
    public final BunkerStationActivity activity;

    public BunkerAmountTextWatcher(BunkerStationActivity activity) { this.activity = activity; }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override public final void afterTextChanged(Editable s) {
        // An empty field counts as 0 and is not parsed. The amount is stored before updateTotal
        // runs.
        try {
            BunkerStationActivity.quantity = (s.length() == 0) ? 0 : Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            BunkerStationActivity.quantity = 0;
        }
        activity.updateTotal();
    }
}
