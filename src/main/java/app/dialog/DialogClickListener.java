/*
 * Pairs one MessageDialog with one ActivityAction; the dismiss comes first, so an action that
 * opens a screen or another dialog finds this one already closed.
 */
package app.dialog;

import android.view.View;

import app.callback.ActivityAction;

/**
 * Closes the dialog, then runs the action.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final MessageDialog dialog;
    public final ActivityAction action;

    public DialogClickListener(MessageDialog dialog, ActivityAction action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        action.execute();
    }
}
