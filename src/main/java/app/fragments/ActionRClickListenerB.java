package app.fragments;

import android.view.View;

/**
 * A click on the settings row opens the account settings through the ProfileFragment it was built with.
 */
public final class ActionRClickListenerB implements View.OnClickListener {
    public final ProfileFragment host;
    public ActionRClickListenerB(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.openPersonalDetails(this.host); }
}
