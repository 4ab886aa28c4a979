package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbebex.yachtsmarina.R;

import java.util.ArrayList;

import app.action.AppSessionState;
import app.adapters.PricingTableAdapter;
import models.PricingItem;

/**
 * Pricing tab of a service screen: the price table under two column headings, and two offer
 * lines. It uses the same layout as the booking screen's prices sheet.
 */
public class PricingFragment extends Fragment {

    public String firstHeader, secondHeader, firstOffer, secondOffer;
    public ArrayList<PricingItem> items;

    /** The system makes the tab again with this constructor after the screen is recreated; the values come back from the arguments. */
    public PricingFragment() {
    }

    public PricingFragment(String firstHeader, String secondHeader, ArrayList<PricingItem> items, String firstOffer, String secondOffer) {
        Bundle args = new Bundle();
        args.putString("firstHeader", firstHeader);
        args.putString("secondHeader", secondHeader);
        args.putSerializable("items", items);
        args.putString("firstOffer", firstOffer);
        args.putString("secondOffer", secondOffer);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottomsheet_prices_layout, container, false);
        firstHeader = getArguments().getString("firstHeader");
        secondHeader = getArguments().getString("secondHeader");
        items = (ArrayList<PricingItem>) getArguments().getSerializable("items");
        firstOffer = getArguments().getString("firstOffer");
        secondOffer = getArguments().getString("secondOffer");

        TextView tabButton1 = (TextView) rootView.findViewById(R.id.btn_berth_reservation_pricing_table_layout_tabs_btn_1);
        TextView tabButton2 = (TextView) rootView.findViewById(R.id.btn_berth_reservation_pricing_table_layout_tabs_btn_2);
        TextView tabButton3 = (TextView) rootView.findViewById(R.id.btn_berth_reservation_pricing_table_layout_tabs_btn_3);
        TextView offer1View = (TextView) rootView.findViewById(R.id.txt_berth_reservation_pricings_layout_offer_1);
        TextView offer2View = (TextView) rootView.findViewById(R.id.txt_berth_reservation_pricings_layout_offer_2);
        RecyclerView pricesRecycler = (RecyclerView) rootView.findViewById(R.id.rec_berth_reservation_pricing_table_layout);

        // The table fills the label column and the last value column (PricingTableAdapter), so
        // the headings go over those two; Arabic reads them right to left.
        tabButton2.setText("");
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            tabButton1.setText(secondHeader);
            tabButton3.setText(firstHeader);
        } else {
            tabButton1.setText(firstHeader);
            tabButton3.setText(secondHeader);
        }
        offer1View.setText(firstOffer);
        offer2View.setText(secondOffer);

        pricesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (items != null && items.size() > 0) {
            pricesRecycler.setAdapter(new PricingTableAdapter(getActivity(), items));
        } else {
            pricesRecycler.setVisibility(View.GONE);
        }

        return rootView;
    }
}
