/*
 * Each click toggles whether ChangePasswordFragment's password field shows its text, by flipping
 * the input type and swapping the eye icon; the fragment's views must be set before the first
 * click.
 */
package app.profile;

import android.text.InputType;
import android.view.View;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;

public final class TogglePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public TogglePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // SWITCH BETWEEN VISIBLE AND HIDDEN PASSWORD
        if (fragment.passwordText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // Only the exact visible-password value that the else branch sets counts as visible,
            // so any other input type is switched to visible.
            fragment.passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fragment.passwordIcon.setImageResource(R.drawable.passowrd_show);
        } else {
            fragment.passwordText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            fragment.passwordIcon.setImageResource(R.drawable.password_hide);
        }
        // setInputType can reset the field's typeface, so the bold font is reapplied after either
        // branch.
        fragment.passwordText.setTypeface(AppSessionState.boldFont);
    }
}
