/*
 * Opens an app chooser to compose an email to the contact address from resources, with the app
 * name as subject and an empty body; if no app can handle it, a toast is shown instead.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.R;

public final class EmailClickListener implements View.OnClickListener {
    public final Fragment f;

    public EmailClickListener(Fragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        Fragment fragment = f;
        String emailValue = fragment.getString(R.string.txt_contact_us_layout_email_value);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward email apps.
        emailIntent.setType("message/rfc822");
        // EXTRA_EMAIL expects a String array, even for a single address.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailValue});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(com.wang.avi.R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        try {
            fragment.startActivity(Intent.createChooser(emailIntent, fragment.getString(R.string.ourmarine_overview_layout_send_us_email)));
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.ourmarine_overview_layout_no_supported_email_apps));
        }
    }
}
