/*
 * Sets the owner's ownership type to 2 on every click, without the ignoreRadioChange check that
 * SelectTwoCheckListener applies.
 */
package app.profile;

import android.view.View;

public final class SelectTwoClickListener implements View.OnClickListener {
    public final ShowProfileBoatFragment owner;

    public SelectTwoClickListener(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.setOwnershipType(2);
    }
}
