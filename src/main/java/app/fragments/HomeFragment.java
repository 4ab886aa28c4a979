/*
 * Builds the home screen. onCreateView inflates the layout and binds the berth, services, nearby,
 * events and offers sections. It fills the three horizontal lists from lists already held in
 * AppSessionState, sets fonts, the title and the card images, and wires the card buttons to
 * listener classes that each receive this fragment. Several views and adapters are static, so code
 * outside the fragment can reach those of the last created view. After setup it posts
 * HomeLoadTask, which asks for fresh home data, and openBerthReservation either starts the
 * reservation screen or asks the user to sign in.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.HomeAdapter;
import app.adapters.ServicesAdapter;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeFragment extends Fragment {
    /**
     * Static so HomeLoadTask and other code can toggle it without a fragment reference; it points
     * at the indicator of the most recently created view.
     */
    public static AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout nearbyButtonContainer, moreServicesContainer, berthCardButtonContainer;
    public TextView nearbyButtonText, moreServicesText, servicesTitle, moreEventsText, moreOffersText, berthCardButtonText;
    public RecyclerView servicesRecycler;
    public ServicesAdapter servicesAdapter;
    public RoundedImageView berthCardImage, nearbyImage;
    public TextView berthCardTitle, berthCardDesc, nearbyCardTitle, nearbyCardDesc, discoverTitle, nearbyTitle;
    /**
     * Static, like the events and offers lists and adapters below, so they outlive one fragment
     * instance and are replaced on each onCreateView.
     */
    public static TextView eventsTitle, offersTitle;
    public LinearLayoutManager servicesLayoutManager;
    public static RecyclerView eventsRecycler, offersRecycler;
    public LinearLayoutManager eventsLayoutManager, offersLayoutManager;
    public static HomeAdapter eventsAdapter, offersAdapter;
    /**
     * Holds the inflated layout; null until onCreateView runs.
     */
    public View rootView = null;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(
                R.layout.fr_new_home_fragment_layout, container, false);

        // The indicator is shown first and is hidden further down only when the events or offers
        // list is already present, so with neither list cached it stays up.
        loadingIndicator = rootView.findViewById(R.id.loading_new_home_layout_progressloading);
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();

        discoverTitle = rootView.findViewById(R.id.txt_new_home_fragment_layout_discover);

        RelativeLayout berthCardContainer = rootView.findViewById(R.id.reli_new_home_layout_berth_card_container);
        berthCardImage = rootView.findViewById(R.id.img_new_home_layout_berth_card);
        ImageView berthEmojiIcon = rootView.findViewById(R.id.img_new_home_layout_berth_emoj_image);
        berthCardTitle = rootView.findViewById(R.id.txt_new_home_layout_berth_card_title);
        berthCardDesc = rootView.findViewById(R.id.txt_new_home_layout_berth_card_desc);
        berthCardButtonContainer = rootView.findViewById(R.id.reli_new_home_layout_berth_card_btn_container);
        berthCardButtonText = rootView.findViewById(R.id.txt_new_home_layout_berth_card_btn_text);

        servicesTitle = rootView.findViewById(R.id.txt_new_home_fragment_layout_explore_services);
        moreServicesContainer = rootView.findViewById(R.id.reli_new_home_layout_more_services_container);
        moreServicesText = rootView.findViewById(R.id.txt_new_home_fragment_layout_more_services);

        nearbyTitle = rootView.findViewById(R.id.txt_new_home_fragment_layout_discover_near_by);

        RelativeLayout nearbyCardContainer = rootView.findViewById(R.id.reli_new_home_layout_nearby_card_container);
        nearbyImage = rootView.findViewById(R.id.img_new_home_layout_nearby_card);
        ImageView nearbyEmojiImage = rootView.findViewById(R.id.img_new_home_layout_nearby_emoj_image);
        nearbyCardTitle = rootView.findViewById(R.id.txt_new_home_layout_nearby_card_title);
        nearbyCardDesc = rootView.findViewById(R.id.txt_new_home_layout_nearby_card_desc);
        nearbyButtonContainer = rootView.findViewById(R.id.reli_new_home_layout_nearby_card_btn_container);
        nearbyButtonText = rootView.findViewById(R.id.txt_new_home_layout_nearby_card_btn_text);

        eventsTitle = rootView.findViewById(R.id.txt_new_home_fragment_layout_events);
        RelativeLayout moreEventsContainer = rootView.findViewById(R.id.reli_new_home_layout_more_events_container);
        moreEventsText = rootView.findViewById(R.id.txt_new_home_fragment_layout_more_events);

        offersTitle = rootView.findViewById(R.id.txt_new_home_fragment_layout_offers);
        RelativeLayout moreOffersContainer = rootView.findViewById(R.id.reli_new_home_layout_more_offers_container);
        moreOffersText = rootView.findViewById(R.id.txt_new_home_fragment_layout_more_offers);
        // In Arabic the list is reversed so the first service sits at the right edge; any other
        // Lang value, including an absent one, gives left-to-right order.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            servicesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        } else {
            servicesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }
        servicesRecycler = rootView.findViewById(R.id.rec_new_home_fragment_layout_services);

        // The adapter receives AppSessionState.newServices, the home services its clicks read, as it is when the view is created.
        servicesAdapter = new ServicesAdapter(MainActivity.instance, AppSessionState.newServices);
        servicesRecycler.setLayoutManager(servicesLayoutManager);
        servicesRecycler.setAdapter(servicesAdapter);


        // Same Arabic check as for services, applied to the events list.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            eventsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        } else {
            eventsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }
        eventsRecycler = rootView.findViewById(R.id.rec_new_home_fragment_layout_events);
        eventsRecycler.setLayoutManager(eventsLayoutManager);
        // The section starts visible and is hidden below when the events list is null or empty.
        eventsTitle.setVisibility(View.VISIBLE);
        eventsRecycler.setVisibility(View.VISIBLE);
        if (AppSessionState.eventItems != null) {
            // An empty list hides the section but still gets an adapter and still hides the
            // loading indicator, because the data has arrived and simply has no items.
            if (AppSessionState.eventItems.size() == 0) {
                eventsTitle.setVisibility(View.GONE);
                eventsRecycler.setVisibility(View.GONE);
            }
            // HomeAdapter gets the events in its first list argument and 2 as its fifth argument;
            // the offers adapter below passes its list second and uses 3.
            eventsAdapter = new HomeAdapter(MainActivity.instance, AppSessionState.eventItems, null, null, 2, true);
            eventsRecycler.setAdapter(eventsAdapter);
            // A notifyDataSetChanged failure is swallowed so that one section cannot stop the rest of the
            // view setup.
            try {
                eventsAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
            }
            loadingIndicator.hide();
            loadingIndicator.setVisibility(View.GONE);
        } else {
            // With no events list at all the section is hidden and the loading indicator is left
            // as it is.
            eventsTitle.setVisibility(View.GONE);
            eventsRecycler.setVisibility(View.GONE);
        }


        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            offersLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        } else {
            offersLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }
        offersRecycler = rootView.findViewById(R.id.rec_new_home_fragment_layout_offers);
        offersRecycler.setLayoutManager(offersLayoutManager);
        offersTitle.setVisibility(View.VISIBLE);
        offersRecycler.setVisibility(View.VISIBLE);
        // Offers follow the same null, empty and present cases as events, so either list being
        // present is enough to hide the indicator.
        if (AppSessionState.offerItems != null) {
            if (AppSessionState.offerItems.size() == 0) {
                offersRecycler.setVisibility(View.GONE);
                offersTitle.setVisibility(View.GONE);
            }
            // Offers go in the adapter's second list argument, with 3 where the events adapter
            // used 2.
            offersAdapter = new HomeAdapter(MainActivity.instance, null, AppSessionState.offerItems, null, 3, true);
            offersRecycler.setAdapter(offersAdapter);
            try {
                offersAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
            }
            loadingIndicator.hide();
            loadingIndicator.setVisibility(View.GONE);
        } else {
            offersTitle.setVisibility(View.GONE);
            offersRecycler.setVisibility(View.GONE);
        }

        //set fonts
        discoverTitle.setTypeface(AppSessionState.semiBoldFont);
        berthCardTitle.setTypeface(AppSessionState.semiBoldFont);
        berthCardDesc.setTypeface(AppSessionState.regularFont);
        berthCardButtonText.setTypeface(AppSessionState.semiBoldFont);

        servicesTitle.setTypeface(AppSessionState.semiBoldFont);
        moreServicesText.setTypeface(AppSessionState.semiBoldFont);

        nearbyTitle.setTypeface(AppSessionState.semiBoldFont);
        nearbyCardTitle.setTypeface(AppSessionState.semiBoldFont);
        nearbyCardDesc.setTypeface(AppSessionState.regularFont);
        nearbyButtonText.setTypeface(AppSessionState.semiBoldFont);

        eventsTitle.setTypeface(AppSessionState.semiBoldFont);
        moreEventsText.setTypeface(AppSessionState.regularFont);

        offersTitle.setTypeface(AppSessionState.semiBoldFont);
        moreOffersText.setTypeface(AppSessionState.regularFont);

        // set title
        MainActivity.titleText.setText(
                MainActivity.instance.getResources()
                        .getStringArray(R.array.drawer_items_titles)[0]
        );
        // set background
        Glide.with(MainActivity.instance).load(R.drawable.new_home_berth_bg).into(berthCardImage);
        Glide.with(MainActivity.instance).load(R.drawable.new_home_around_me).into(nearbyImage);

        // A tap on the berth container calls openBerthReservation; every other listener here also
        // receives this fragment so it can call back into it.
        berthCardButtonContainer.setOnClickListener(new BerthCardClickListener(this));
        berthCardButtonText.setOnClickListener(new HomeActionClickListener(this));
        nearbyButtonContainer.setOnClickListener(new OpenItem3ClickListener(this));
        nearbyButtonText.setOnClickListener(new OpenItem3ClickListenerB(this));
        moreServicesContainer.setOnClickListener(new OpenItem2ClickListener(this));
        moreServicesText.setOnClickListener(new OpenItem2ClickListenerB(this));

        // The Handler is created on the thread running onCreateView, normally the main thread, so
        // HomeLoadTask runs there about 80 ms later, after this method has returned. A failure to
        // create or post it is ignored.
        try {
            Handler waitHandler = new Handler();
            waitHandler.postDelayed(new HomeLoadTask(), 80);
        } catch (Exception ex) {
        }

        // The static fields above keep pointing at children of this view after it is returned.
        return rootView;
    }

    // Opens a new berth reservation for signed-in users, otherwise asks to sign in
    public static void openBerthReservation(HomeFragment fragment) {
        // Any exception in either branch is caught and dropped, so a failed launch or dialog
        // leaves the tap with no visible effect.
        try {
            // Sign-in state comes from the "Logined" preference; only the exact string "true"
            // counts as signed in.
            if (AppSessionState.preferences.getString("Logined", "").equals("true")) {
                // These are static fields on the reservation activity, so they are reset before
                // each launch; otherwise dates and boat choice from an earlier reservation would
                // carry over.
                BerthReservationDetailsActivity.startDate = null;
                BerthReservationDetailsActivity.endDate = null;
                BerthReservationDetailsActivity.selectedBoatIndex = -1;
                // Started through MainActivity with request code 100, so the result is delivered
                // to MainActivity's onActivityResult rather than to this fragment.
                MainActivity.instance.startActivityForResult(
                        new Intent(MainActivity.instance, BerthReservationDetailsActivity.class), 100);
                AppUtils.applyTransition(MainActivity.instance);
            } else {
                // Not signed in: shows a dialog with sign-in and cancel buttons; the 4 is passed
                // to AppUtils as is.
                AppUtils.showDialogWithExtraButton(MainActivity.instance, com.wang.avi.R.string.app_name,
                        R.string.no_register_yet_message,
                        R.string.no_register_yet_signin,
                        R.string.no_register_yet_cancel, 4,
                        R.drawable.ic_dialog_info, R.color.white);
            }
        } catch (Exception ex) {
        }
    }

}
