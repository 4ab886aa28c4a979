package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;

/**
 * Hands the click to the static returnToHome with the captured cigar activity.
 */
@SuppressWarnings("Convert2Lambda")
public final class CigarActionClickListener implements View.OnClickListener {
    
    public final CigarLoungeActivity activity;

    public CigarActionClickListener(CigarLoungeActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { CigarLoungeActivity.returnToHome(activity); }
}
