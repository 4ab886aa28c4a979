package app.profile;

import android.text.InputType;
import android.view.View;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;

/**
 * Toggles visibility of the confirm password field. Only the exact bare visible-password type
 * counts as visible; any other type, including the initial one, switches to visible.
 */
public final class ToggleConfirmPasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ToggleConfirmPasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // SWITCH BETWEEN VISIBLE AND HIDDEN PASSWORD
        if (fragment.confirmPasswordInput.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            fragment.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fragment.confirmPasswordToggle.setImageResource(R.drawable.passowrd_show);
        } else {
            fragment.confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            fragment.confirmPasswordToggle.setImageResource(R.drawable.password_hide);
        }
        // setInputType with a password type resets the typeface, so the app font must be applied
        // after it.
        fragment.confirmPasswordInput.setTypeface(AppSessionState.fontBold);
    }
}
