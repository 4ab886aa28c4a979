package app.profile;

import android.widget.CompoundButton;

/**
 * Check-change handler that selects option 2 on the owning boat fragment.
 */
public final class SelectTwoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShowProfileBoatFragment owner;

    public SelectTwoCheckListener(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Changes arriving while ignoreRadioChange is set are dropped, so they never reach
        // setOwnershipType(2).
        if(ShowProfileBoatFragment.ignoreRadioChange || !checked) return;
        this.owner.setOwnershipType(2);
    }
}
