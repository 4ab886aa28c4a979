/*
 * Inflates the info layout and fills it from static state set before the fragment is created.
 * showingOffer chooses between selectedOffer and selectedEvent, and the chosen item's title also
 * goes into MainActivity's shared titleText. Both branches load the image with Glide and show the
 * title, the date range and the description. Only offers show the discount and terms; events hide
 * those views.
 */
package marina;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import models.EventItem;
import models.OfferItem;

/**
 * Details of the event or offer picked on the home screen (screen 21). HomeAdapter sets the
 * statics before showing it.
 */
public class MarinaInfoFragment extends Fragment {

    /**
     * The item that showingOffer points to must be non-null when the view is created, because its
     * fields are read without a check.
     */
    public static boolean showingOffer;
    public static EventItem selectedEvent;
    public static OfferItem selectedOffer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_marina_info_layout, container, false);

        ImageView image = (ImageView) rootView.findViewById(R.id.img_marina_info_layout_image);
        TextView titleText = (TextView) rootView.findViewById(R.id.txt_marina_info_layout_title);
        TextView dateText = (TextView) rootView.findViewById(R.id.txt_marina_info_layout_date);
        TextView descText = (TextView) rootView.findViewById(R.id.txt_marina_info_layout_desc);
        TextView discountText = (TextView) rootView.findViewById(R.id.txt_marina_info_layout_discount);
        TextView termsText = (TextView) rootView.findViewById(R.id.txt_marina_info_layout_terms);

        titleText.setTypeface(AppSessionState.semiBoldFont);
        descText.setTypeface(AppSessionState.regularFont);

        if (showingOffer) {
            MainActivity.titleText.setText(selectedOffer.title);
            Glide.with(getActivity()).load(selectedOffer.image).into(image);
            titleText.setText(selectedOffer.title);
            // The dates are shown as stored, joined as "from - to".
            dateText.setText(selectedOffer.dateFrom + " - " + selectedOffer.dateTo);
            descText.setText(selectedOffer.description);
            // For example, a discount of 15 gives "15% " followed by the resource text in lower
            // case.
            discountText.setText(selectedOffer.discount + "% " + getString(R.string.txt_new_berth_map_layout_discount).toLowerCase());
            termsText.setText(selectedOffer.terms);
        } else {
            MainActivity.titleText.setText(selectedEvent.title);
            Glide.with(getActivity()).load(selectedEvent.image).into(image);
            titleText.setText(selectedEvent.title);
            dateText.setText(selectedEvent.dateFrom + " - " + selectedEvent.dateTo);
            descText.setText(selectedEvent.description);
            // The layout is inflated again for each view, so hiding these for an event never
            // carries over to a later offer.
            discountText.setVisibility(View.GONE);
            termsText.setVisibility(View.GONE);
        }

        return rootView;
    }
}
