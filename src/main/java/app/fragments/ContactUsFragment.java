/*
 * Builds the contact screen in one pass inside onCreateView. It inflates the layout, sets the
 * activity-owned title and header image, and looks up the row views. It then applies session
 * fonts, icons and string text, hides the phone and fax rows, and wires clicks on the email and
 * phone text. It reads static state from MainActivity and AppSessionState, so those must be set up
 * before the fragment is shown; the view fields are only kept as references to the inflated views.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.action.AppSessionState;

import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

public class ContactUsFragment extends Fragment {

    public View rootView;

    public RelativeLayout phoneContainer, faxContainer;

    public TextView titleText, emailText, phoneText, faxText, addressText;

    public ImageView emailIcon, faxIcon, addressIcon;

    public static boolean contactInfoExpanded;
    public static Class pendingTargetClass;

    @Override
    public final View onCreateView(LayoutInflater dInflater, ViewGroup dContainer, Bundle dSavedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // itself; rootView must be assigned before any of the lookups below.
        rootView = dInflater.inflate(R.layout.fr_contact_us_fragment_layout, dContainer, false);
        // Writes the shared activity title from index 8 of drawer_items_titles, so that array must
        // hold at least nine entries or this throws.
        MainActivity.titleText.setText(getActivity().getResources().getStringArray(R.array.drawer_items_titles)[8]);
        // The header uses the drawable of the first entry in AppSessionState.categories, so that
        // list must be non-empty when this screen opens.
        Glide.with(getActivity())
                .load(AppSessionState.categories.get(0).drawable)
                .into(MainActivity.upperAreaBg);
        phoneContainer = rootView.findViewById(R.id.reli_contact_us_layout_phone_container);
        titleText = rootView.findViewById(R.id.txt_contact_us_layout_title);
        emailIcon = rootView.findViewById(R.id.img_contact_us_layout_email_icon);
        emailText = rootView.findViewById(R.id.txt_contact_us_layout_email_text);
        phoneText = rootView.findViewById(R.id.txt_contact_us_layout_phone_text);
        faxContainer = rootView.findViewById(R.id.reli_contact_us_layout_fax_container);
        faxIcon = rootView.findViewById(R.id.img_contact_us_layout_fax_icon);
        faxText = rootView.findViewById(R.id.txt_contact_us_layout_fax_text);
        addressIcon = rootView.findViewById(R.id.img_contact_us_layout_address_icon);
        addressText = rootView.findViewById(R.id.txt_contact_us_layout_address_text);
        // The phone icon is kept only as a local; it gets no image or listener here, so it shows
        // whatever the layout gives it.
        ImageView phoneIcon = rootView.findViewById(R.id.img_contact_us_layout_phone_icon);
        // ---- Typeface ---- //
        titleText.setTypeface(AppSessionState.semiBoldFont);
        emailText.setTypeface(AppSessionState.regularFont);
        phoneText.setTypeface(AppSessionState.regularFont);
        faxText.setTypeface(AppSessionState.regularFont);
        addressText.setTypeface(AppSessionState.regularFont);
        // ---- Icons ---- //
        emailIcon.setImageResource(R.drawable.info_card_icon);
        faxIcon.setImageResource(R.drawable.fax_icon);
        addressIcon.setImageResource(R.drawable.around_me_new_icon_gold);
        // ---- Contact Info ---- //
        titleText.setText(getString(R.string.txt_contact_us_layout_title));
        emailText.setText(getString(R.string.txt_contact_us_layout_email_text));
        addressText.setText(getString(R.string.txt_contact_us_layout_address_text));

        // Both rows are hidden outright in every case; phoneText still gets a listener below, so
        // it stays wired if the row is shown later.
        phoneContainer.setVisibility(View.GONE);
        faxContainer.setVisibility(View.GONE);

        // ---- OnClicks ---- //
        emailText.setOnClickListener(new EmailClickListener(this));
        phoneText.setOnClickListener(new NoOpClickListener());
        return rootView;
    }

    /**
     * Its onClick does nothing, but setting any listener makes phoneText clickable, so taps on it
     * are consumed with no action.
     */
    private static class NoOpClickListener implements View.OnClickListener {
        NoOpClickListener() {
        }

        public void onClick(View v) {
        }
    }

}
