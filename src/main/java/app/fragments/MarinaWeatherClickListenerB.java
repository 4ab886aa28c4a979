/*
 * Sends each tap on the weather text to MarinaDetailsFragment.openWeather, the same action as the
 * icon, switching to the weather drawer entry.
 */
package app.fragments;

import android.view.View;

public final class MarinaWeatherClickListenerB implements View.OnClickListener {
    public final MarinaDetailsFragment marinaFragment;
    public MarinaWeatherClickListenerB(MarinaDetailsFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onClick(View view) { MarinaDetailsFragment.openWeather(this.marinaFragment); }
}
