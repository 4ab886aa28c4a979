package app.fragments;

import android.view.View;

/**
 * Each click on the send text submits the inquiry through the SendInquiryFragment it was built with.
 */
public final class SendTextClickListener implements View.OnClickListener {
    public final SendInquiryFragment marinaFragment;
    public SendTextClickListener(SendInquiryFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onClick(View view) { SendInquiryFragment.submitInquiry(this.marinaFragment); }
}
