package app.profile;

import android.widget.CompoundButton;

/**
 * Check-change handler that selects option 1 on the owning boat fragment.
 */
public final class SelectOneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShowProfileBoatFragment owner;

    public SelectOneCheckListener(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Changes arriving while ignoreRadioChange is set are dropped, so they never reach
        // setOwnershipType(1).
        if(ShowProfileBoatFragment.ignoreRadioChange || !checked) return;
        this.owner.setOwnershipType(1);
    }
}
