/*
 * Sends each tap on the marina location text to MarinaDetailsFragment.openMapApp, using the
 * fragment given at construction.
 */
package app.fragments;

import android.view.View;

public final class MarinaTextClickListener implements View.OnClickListener {
    public final MarinaDetailsFragment marinaFragment;
    public MarinaTextClickListener(MarinaDetailsFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onClick(View view) { MarinaDetailsFragment.openMapApp(this.marinaFragment); }
}
