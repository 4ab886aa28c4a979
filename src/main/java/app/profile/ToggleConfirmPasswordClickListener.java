/*
 * Each click toggles whether ChangePasswordFragment's confirm-password field shows its text, by
 * flipping the field's input type and swapping its eye icon; the fragment's views must be set
 * before the first click.
 */
package app.profile;

import android.text.InputType;
import android.view.View;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;

public final class ToggleConfirmPasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ToggleConfirmPasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // SWITCH BETWEEN VISIBLE AND HIDDEN PASSWORD
        if (fragment.confirmPasswordText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // Only the exact visible-password value that the else branch sets counts as visible;
            // any other input type, such as a layout default, is switched to visible.
            fragment.confirmPasswordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fragment.confirmPasswordIcon.setImageResource(R.drawable.passowrd_show);
        } else {
            fragment.confirmPasswordText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            fragment.confirmPasswordIcon.setImageResource(R.drawable.password_hide);
        }
        // setInputType can replace the field's typeface, so the bold font is set again after
        // either branch.
        fragment.confirmPasswordText.setTypeface(AppSessionState.boldFont);
    }
}
