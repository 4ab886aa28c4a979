/*
 * Sets the owner's ownership type to 1 on every click, without the ignoreRadioChange check that
 * SelectOneCheckListener applies.
 */
package app.profile;

import android.view.View;

public final class SelectOneClickListener implements View.OnClickListener {
    public final ShowProfileBoatFragment owner;

    public SelectOneClickListener(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.setOwnershipType(1);
    }
}
