/*
 * Sends each tap on the weather icon to MarinaDetailsFragment.openWeather, which switches the main
 * screen to the weather drawer entry.
 */
package app.fragments;

import android.view.View;

public final class MarinaWeatherClickListener implements View.OnClickListener {
    public final MarinaDetailsFragment marinaFragment;
    public MarinaWeatherClickListener(MarinaDetailsFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onClick(View view) { MarinaDetailsFragment.openWeather(this.marinaFragment); }
}
