/*
 * Keeps the PersonalDetailsFragment given at construction, so that every click sends that same
 * fragment to the static update.
 */
package app.profile;

import android.view.View;

/**
 * On click, resubmits the personal details through PersonalDetailsFragment.submitUpdate.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment owner;

    @Override
    public void onClick(View v) {
        PersonalDetailsFragment.submitUpdate(this.owner);
    }

    public RetryClickListener(PersonalDetailsFragment owner) {
        this.owner = owner;
    }
}
