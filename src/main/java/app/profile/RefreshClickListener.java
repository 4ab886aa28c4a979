/*
 * Keeps the PersonalDetailsFragment given at construction, so that each click updates that same
 * fragment through the static call.
 */
package app.profile;

import android.view.View;

/**
 * On click, resubmits the personal details through PersonalDetailsFragment.submitUpdate.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment owner;

    @Override
    public void onClick(View v) {
        PersonalDetailsFragment.submitUpdate(this.owner);
    }

    public RefreshClickListener(PersonalDetailsFragment owner) {
        this.owner = owner;
    }
}
