package app.fragments;

import android.view.View;

/**
 * Forwards a tap to ActionFragment.refresh with the fragment given here.
 */
public final class RefreshClickListener implements android.view.View.OnClickListener {

    public final ActionFragment owner;

    public RefreshClickListener(ActionFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ActionFragment.refresh(owner);
    }
}
