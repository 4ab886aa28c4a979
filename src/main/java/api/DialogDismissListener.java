package api;

import android.app.Activity;

import app.callback.ActivityAction;

/**
 * The confirm button of a result dialog. The dialog closes itself on the click; nothing else runs.
 */
public final class DialogDismissListener implements ActivityAction {

    public final Activity activity;

    public DialogDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
    }
}
