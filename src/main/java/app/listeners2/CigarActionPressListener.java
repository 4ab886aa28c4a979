package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;

/**
 * A third cigar listener that also hands the click to returnToHome.
 */
@SuppressWarnings("Convert2Lambda")
public final class CigarActionPressListener implements View.OnClickListener {
    
    public final CigarLoungeActivity activity;

    public CigarActionPressListener(CigarLoungeActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { CigarLoungeActivity.returnToHome(activity); }
}
