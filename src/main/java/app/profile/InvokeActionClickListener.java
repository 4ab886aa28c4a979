/*
 * Click listener that passes its ShowProfileBoatFragment to the static validateAndSubmit each time
 * its view is clicked.
 */
package app.profile;

import android.view.View;

public final class InvokeActionClickListener implements View.OnClickListener {
    public final ShowProfileBoatFragment owner;

    public InvokeActionClickListener(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ShowProfileBoatFragment.validateAndSubmit(this.owner);
    }
}
