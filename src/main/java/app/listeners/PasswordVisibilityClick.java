/*
 * Toggles whether the reset-password screen's password field shows its text, swaps the eye icon to
 * match and sets the regular font again.
 */
package app.listeners;

import android.text.InputType;
import android.view.View;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.ResetPasswordActivity;

// Hide or show user password.
public final class PasswordVisibilityClick implements View.OnClickListener {

    // Activity.
    public final ResetPasswordActivity activity;

    public PasswordVisibilityClick(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * The test matches only the value the show branch sets: VISIBLE_PASSWORD (0x90) OR PASSWORD
     * (0x80) is 0x90, while the hidden type is TYPE_CLASS_TEXT (0x1) OR PASSWORD, giving 0x81. Any
     * input type other than 0x90 takes the show branch.
     */
    @Override
    public final void onClick(View v) {

        // Hide password.
        if (activity.passwordEdit.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            // Changing the input type can reset the field's typeface, which is why the regular
            // font is applied after both branches.
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.passwordShowIcon.setImageResource(R.drawable.passowrd_show);
        }

        // Show password.
        else {
            activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // While the text is visible, the icon switches to the hide image.
            activity.passwordShowIcon.setImageResource(R.drawable.password_hide);
        }

        // Set font.
        activity.passwordEdit.setTypeface(AppSessionState.regularFont);
    }
}
