/*
 * Ends the chain of focus moves in the verification code entry: once the sixth code field holds
 * text, it loses focus and the soft keyboard is hidden through that field's window token. No field
 * follows it, so nothing is given focus here.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.melbebex.yachtsmarina.VerficationCodeActivity;

public final class CodeDigitWatcherSix implements TextWatcher{
    public final VerficationCodeActivity activity;
    public CodeDigitWatcherSix(VerficationCodeActivity activity) { this.activity=activity; }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override
    public void afterTextChanged(Editable s) {
        int length=s.length();
        // An emptied field, as after deleting the digit, changes nothing.
        if (length != 0) {
            VerficationCodeActivity.codeDigit6.clearFocus();
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(VerficationCodeActivity.codeDigit6.getWindowToken(), 0);
        }
    }
}
