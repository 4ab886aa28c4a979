/*
 * Shows the maritime agency screen by setting the main activity's title and header image, then
 * filling a vertical RecyclerView with one featured agency built from string and drawable
 * resources. The entry is stored in the shared AppSessionState.agencies list before being handed
 * to AgencyAdapter in mode 1. It reuses the bookings layout and hides that layout's empty-state
 * text.
 */
package app.toll;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import app.adapters.AgencyAdapter;
import models.AgencyItem;
import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class MaritimeAgencyFragment extends Fragment {
    /*
    Views
     */
    public View rootView;
    public RecyclerView recyclerView;
    public TextView emptyText;

    static public AgencyItem selectedAgency;


    public MaritimeAgencyFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_profile_bookings_layout, container, false);
        // The title comes from the shared services list at index 6; with fewer than seven services
        // loaded, get throws IndexOutOfBoundsException.
        MainActivity.titleText.setText(AppSessionState.services.get(6).title);
        Glide.with(getActivity()).load(R.drawable.maritime_agency_service_header).into(MainActivity.upperAreaBg);

        AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.loading_profile_booking_layout_progressloading);
        emptyText = (TextView) rootView.findViewById(R.id.txt_profile_booking_layout_no_bookings);
        emptyText.setTypeface(AppSessionState.regularFont);


        recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_profile_bookings_layout);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // The cast assumes the RecyclerView sits in a RelativeLayout in this layout; the width is
        // forced to fill the parent and the left margin is replaced.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // getDimension already returns pixels scaled for the screen density.
        int size = (int) getResources().getDimension(R.dimen.linear_new_berth_layout_south_area_marginleft);
        params.leftMargin = size;
        recyclerView.setLayoutParams(params);


        // The list built below always has one entry, so the empty text is hidden and the list
        // shown without waiting for data.
        emptyText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Each view creation replaces the shared list instead of appending, so repeated visits
        // never duplicate the agency.
        AppSessionState.agencies = new ArrayList<AgencyItem>();
        AgencyItem item = new AgencyItem();
        item.title = getString(R.string.martime_agency_felix_agency_title);
        item.description = getString(R.string.martime_agency_felix_agency_desc);
        item.logo = R.drawable.felix_maritime_logo;
        item.email = getString(R.string.martime_agency_felix_agency_email);
        item.phone = getString(R.string.martime_agency_felix_agency_phone);
        item.fax = getString(R.string.martime_agency_felix_agency_fax);
        item.featured = true;
        AppSessionState.agencies.add(item);


        // Mode 1 takes the agency list with a null service list; RestaurantFragment uses the same
        // adapter in mode 2 with the roles swapped.
        AgencyAdapter adapter = new AgencyAdapter(getActivity(), AppSessionState.agencies, null, 1);
        recyclerView.setAdapter(adapter);


        return rootView;
    }

}
