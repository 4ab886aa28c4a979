/*
 * Holds a cigar lounge activity and, for any clicked view, passes it to the static returnToHome;
 * the field is set once and never changed.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;

/**
 * Hands the click to returnToHome, the same as CigarActionClickListener.
 */
@SuppressWarnings("Convert2Lambda")
public final class CigarActionTapListener implements View.OnClickListener {
    public final CigarLoungeActivity activity;

    public CigarActionTapListener(CigarLoungeActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { CigarLoungeActivity.returnToHome(activity); }
}
