/*
 * Wraps a plain Dialog around a custom inflated view. The constructor inflates the layout and
 * finds its parts, the setters style them, build drops the title bar and installs the view, and
 * show displays it. build must run before show, and only once, because Android allows a window
 * feature to be requested only before content is set.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melbebex.yachtsmarina.R;

import app.callback.ActivityAction;

/**
 * A dialog with an icon, a title, a message, a positive button and an optional extra button. The
 * views exist from construction; build attaches them to the dialog.
 */
public final class MessageDialog {

    public final Context context;
    public final Dialog dialog;
    public final View rootView;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView positiveButtonView;
    public final TextView extraButtonView;
    public final ImageView iconView;

    public MessageDialog(Activity activity) {
        this.context = activity;
        this.dialog = new Dialog(activity);
        // Inflated with no parent, so the root's size attributes from the XML are not applied at
        // this point.
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.message_dialog_layout, null, false);
        this.titleView = (TextView) rootView.findViewById(R.id.txt_message_dialog_title);
        this.messageView = (TextView) rootView.findViewById(R.id.txt_message_dialog_message);
        this.positiveButtonView = (TextView) rootView.findViewById(R.id.txt_message_dialog_positive);
        this.extraButtonView = (TextView) rootView.findViewById(R.id.txt_message_dialog_extra);
        this.iconView = (ImageView) rootView.findViewById(R.id.img_message_dialog_icon);
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat resolves it against the activity
     * passed to the constructor.
     */
    public final void setTitleColor(int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Takes a drawable resource id.
     */
    public final void setIcon(int drawableRes) {
        iconView.setImageResource(drawableRes);
    }

    public final void setPositiveText(String text) {
        positiveButtonView.setText(text);
    }

    public final void setPositiveColor(int colorRes) {
        positiveButtonView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * The extra button is styled like the positive one, with a color resource id.
     */
    public final void setExtraButtonColor(int colorRes) {
        extraButtonView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public final void build() {
        // This has to come before setContentView, or Android throws when the feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
    }

    /**
     * The positive button closes the dialog, then runs the action.
     */
    public final void setPositiveListener(ActivityAction action) {
        // Each call makes a new listener, which replaces any earlier one on the button.
        positiveButtonView.setOnClickListener(new DialogClickListener(this, action));
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final void show() {
        dialog.show();
    }
}
