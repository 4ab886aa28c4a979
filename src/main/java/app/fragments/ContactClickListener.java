/*
 * Forwards each click on its view to SendInquiryFragment.submitInquiry, passing the fragment
 * supplied at construction so the submission runs against that instance.
 */
package app.fragments;

import android.view.View;

public final class ContactClickListener implements View.OnClickListener {
    public final SendInquiryFragment marinaFragment;
    public ContactClickListener(SendInquiryFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onClick(View view) { SendInquiryFragment.submitInquiry(this.marinaFragment); }
}
