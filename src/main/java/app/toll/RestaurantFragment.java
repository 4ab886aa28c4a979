/*
 * Shows the restaurant screen by setting the main activity's title and header image, then filling
 * a vertical RecyclerView with one service item built from drawable and string resources. The item
 * is stored in the shared AppSessionState.serviceItems list and handed to AgencyAdapter in mode 2.
 * It reuses the bookings layout and hides that layout's empty-state text.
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
import models.ServiceItem;
import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class RestaurantFragment extends Fragment {
    /*
    Views
     */
    public View rootView;
    public RecyclerView recyclerView;
    public TextView emptyText;


    public RestaurantFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_profile_bookings_layout, container, false);
        // The title is the shared services entry at index 9, so at least ten services must be
        // loaded or get throws IndexOutOfBoundsException.
        MainActivity.titleText.setText(AppSessionState.services.get(9).title);
        Glide.with(getActivity()).load(R.drawable.mac_restraunt_bg).into(MainActivity.upperAreaBg);

        AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.loading_profile_booking_layout_progressloading);
        emptyText = (TextView) rootView.findViewById(R.id.txt_profile_booking_layout_no_bookings);
        emptyText.setTypeface(AppSessionState.regularFont);


        recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_profile_bookings_layout);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // The cast relies on the RecyclerView's parent in this layout being a RelativeLayout; the
        // width fills the parent and the left margin is replaced.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // getDimension already returns the value in pixels for the screen density.
        int size = (int) getResources().getDimension(R.dimen.linear_new_berth_layout_south_area_marginleft);
        params.leftMargin = size;
        recyclerView.setLayoutParams(params);


        // One item is always added below, so the empty text is hidden up front.
        emptyText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // The shared list is rebuilt on each view creation, so revisiting the screen never adds a
        // second item.
        AppSessionState.serviceItems = new ArrayList<ServiceItem>();
        ServiceItem serviceItem = new ServiceItem();
        serviceItem.iconRes = R.drawable.circle_k_bg;
        serviceItem.titleRes = R.string.txt_services_fragment_layout_service_11_market;
        AppSessionState.serviceItems.add(serviceItem);
        // Mode 2 takes the service list with a null agency list, the reverse of
        // MaritimeAgencyFragment's mode 1.
        AgencyAdapter adapter = new AgencyAdapter(getActivity(), null, AppSessionState.serviceItems, 2);
        recyclerView.setAdapter(adapter);


        return rootView;
    }

}
