/*
 * Click listener that opens a fixed web address in whichever app handles viewing it, launched from
 * the toll calculator fragment.
 */
package app.toll;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RatesLinkClickListener implements View.OnClickListener {
    public final TollCalculatorFragment fragment;

    public RatesLinkClickListener(TollCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Uri uri = Uri.parse("https://www.imf.org/external/np/fin/data/rms_five.aspx");
        // The action string equals Intent.ACTION_VIEW; if no installed app can open the address,
        // startActivity throws ActivityNotFoundException, which nothing here catches.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        fragment.startActivity(intent);
    }
}
