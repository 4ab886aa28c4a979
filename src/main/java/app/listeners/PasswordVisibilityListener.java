package app.listeners;

import android.text.InputType;
import android.view.View;

import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;

/**
 * Toggles the login password field between masked and visible text on each click and swaps the
 * icon beside it to match.
 */
public final class PasswordVisibilityListener implements View.OnClickListener{
    public final LoginActivity activity;

    public PasswordVisibilityListener(LoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        // The test matches only the exact type set in the else branch; any other type, including
        // the masked class-plus-variation value, counts as masked, so the first click on a masked
        // field reveals it.
        if(activity.passwordEdit.getInputType()==InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.passwordShowIcon.setImageResource(R.drawable.passowrd_show);
        }else{
            activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.passwordShowIcon.setImageResource(R.drawable.password_hide);
        }
        // Changing the input type can reset the field's typeface, so the shared regular font is
        // set again after either branch.
        activity.passwordEdit.setTypeface(AppSessionState.regularFont);
    }
}
