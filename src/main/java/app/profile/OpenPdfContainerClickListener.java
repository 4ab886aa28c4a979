/*
 * Forwards a click on the print container to BookingDetailsFragment.openPdf, using the fragment it
 * was built with.
 */
package app.profile;

import android.view.View;

public final class OpenPdfContainerClickListener implements View.OnClickListener {
    public final BookingDetailsFragment fragment;

    public OpenPdfContainerClickListener(BookingDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BookingDetailsFragment.openPdf(fragment);
    }
}
