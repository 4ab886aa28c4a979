/*
 * Moves focus forward in the verification code entry: once the second code field holds any text,
 * focus passes to the third field and the soft keyboard is asked to show there. The activity is
 * kept only to reach the input method service; the fields come from the activity's static members.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.melbebex.yachtsmarina.VerficationCodeActivity;

public final class CodeDigitWatcherTwo implements TextWatcher{
    public final VerficationCodeActivity activity;
    public CodeDigitWatcherTwo(VerficationCodeActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override
    public void afterTextChanged(Editable s) {
        int length=s.length();
        // Zero length, as after a backspace, leaves focus and keyboard untouched.
        if (length != 0) {
            VerficationCodeActivity.codeDigit2.clearFocus();
            VerficationCodeActivity.codeDigit3.requestFocus();
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(VerficationCodeActivity.codeDigit3, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
