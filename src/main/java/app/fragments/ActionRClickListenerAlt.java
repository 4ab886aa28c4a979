package app.fragments;

import android.view.View;

/**
 * A click on the settings row opens the account settings through the ProfileFragment it was built with.
 */
public final class ActionRClickListenerAlt implements View.OnClickListener {
    public final ProfileFragment host;
    public ActionRClickListenerAlt(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.openPersonalDetails(this.host); }
}
