package app.action;

import android.app.Activity;

import app.callback.ActivityAction;

/**
 * The cancel button of the two-button dialog. The dialog closes itself on the click, and cancel
 * runs none of the actions that actionCode selects for the extra button.
 */
public final class ExtraActionListener implements ActivityAction {

    public final int actionCode;
    public final Activity activity;

    public ExtraActionListener(int actionCode, Activity activity) {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public final void execute() {
    }
}
