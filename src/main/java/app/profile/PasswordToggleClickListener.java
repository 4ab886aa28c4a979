package app.profile;

import android.text.InputType;
import android.view.View;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;

/**
 * Toggles visibility of the old password field. Only the exact bare visible-password type counts
 * as visible; any other type switches to visible.
 */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public PasswordToggleClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // SWITCH BETWEEN VISIBLE AND HIDDEN PASSWORD
        if (fragment.oldPasswordText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            fragment.oldPasswordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fragment.oldPasswordIcon.setImageResource(R.drawable.passowrd_show);
        } else {
            fragment.oldPasswordText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            fragment.oldPasswordIcon.setImageResource(R.drawable.password_hide);
        }
        // setInputType with a password type resets the typeface, so the app font must be applied
        // after it.
        fragment.oldPasswordText.setTypeface(AppSessionState.boldFont);
    }
}
