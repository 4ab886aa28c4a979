/*
 * Click listener that runs ShowProfileBoatFragment.validateAndSubmit on the fragment it was
 * constructed with, whenever its view is clicked.
 */
package app.profile;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final ShowProfileBoatFragment owner;

    public ActionClickListener2(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ShowProfileBoatFragment.validateAndSubmit(this.owner);
    }
}
