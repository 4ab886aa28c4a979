/*
 * Builds the contact view from fixed string resources rather than from data. Fonts come from the
 * shared AppSessionState, the phone and fax rows are removed, and a tap on the email text goes to
 * an EmailClickListener that holds this fragment.
 */
package app.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import app.fragments.EmailClickListener;

/**
 * Contact tab of the marina screen: the contact page's title, email and address in the same
 * layout, leaving the screen header as it is.
 */
public class ContactPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_contact_us_fragment_layout, container, false);

        TextView titleText = (TextView) rootView.findViewById(R.id.txt_contact_us_layout_title);
        TextView emailText = (TextView) rootView.findViewById(R.id.txt_contact_us_layout_email_text);
        TextView addressText = (TextView) rootView.findViewById(R.id.txt_contact_us_layout_address_text);

        // The fonts are shared static state that must be loaded before this view is created.
        titleText.setTypeface(AppSessionState.semiBoldFont);
        emailText.setTypeface(AppSessionState.regularFont);
        addressText.setTypeface(AppSessionState.regularFont);

        // Text is set in code from resources, so it follows the current locale and overrides
        // whatever the layout holds.
        titleText.setText(getString(R.string.txt_contact_us_layout_title));
        emailText.setText(getString(R.string.txt_contact_us_layout_email_text));
        addressText.setText(getString(R.string.txt_contact_us_layout_address_text));

        // GONE takes these rows out of the layout, so they leave no blank space.
        rootView.findViewById(R.id.reli_contact_us_layout_phone_container).setVisibility(View.GONE);
        rootView.findViewById(R.id.reli_contact_us_layout_fax_container).setVisibility(View.GONE);

        // Only the email line is clickable; the address stays plain text.
        emailText.setOnClickListener(new EmailClickListener(this));
        return rootView;
    }
}
