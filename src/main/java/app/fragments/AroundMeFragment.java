/*
 * Builds the around-me screen: a berth card whose button opens the map, and horizontal lists for
 * services, events, restaurants and offers, filled from AppSessionState lists. onCreateView
 * inflates the layout and calls bindViews, which looks up every widget and sets up layout managers
 * and adapters; loadBerthImage then sets the title and the card image. All views live in static
 * fields, so every instance in the same activity shares one tree, and bindViews must run after
 * rootView is set.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import app.adapters.HomeAdapter;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

public class AroundMeFragment extends Fragment {

    //Layout
    public static View rootView;
    /**
     * Static like every field here, so values outlive the fragment instance and are replaced only
     * when bindViews runs again.
     */
    public static TextView txt_around_me_fragment_layout_discover;

    //Berth Card Layout
    public static RoundedImageView ig_around_me_layout_berth_card;
    /**
     * Title and description get their typefaces in bindViews; their text comes from the layout.
     */
    public static TextView txt_around_me_layout_berth_card_title;
    public static TextView txt_around_me_layout_berth_card_desc;
    /**
     * The whole berth button area; tapping it or its text opens the map through
     * ShowMapClickListener.
     */
    public static RelativeLayout reli_berth_card_btn_container;
    public static TextView txt_berth_card_btn_text;

    //Services Card Layout
    public static TextView txt_services_card_title;
    public static TextView txt_services_more_btn;
    /**
     * Horizontal list of AppSessionState.aroundMeExperiences cards.
     */
    public static RecyclerView rec_services_recycler_view;
    public static HomeAdapter services_cardAdapter;
    /**
     * Recreated on every bindViews call, since a layout manager serves only one RecyclerView at a
     * time.
     */
    public static LinearLayoutManager services_layoutManager;

    //Events Card Layout
    public static TextView txt_events_card_title;
    public static TextView txt_events_more_btn;
    /**
     * Bound to AppSessionState.aroundMeHotels.
     */
    public static RecyclerView rec_events_recycler_view;
    public static HomeAdapter events_cardAdapter;
    public static LinearLayoutManager events_layoutManager;

    //Restaurant Card Layout
    public static TextView txt_restaurant_card_title;
    /**
     * Hidden in bindViews together with the rest of the restaurant section.
     */
    public static RelativeLayout reli_restaurant_card_container;
    public static TextView txt_restaurant_more_btn;
    public static RecyclerView rec_restaurant_recycler_view;
    public static HomeAdapter restaurant_cardAdapter;
    public static LinearLayoutManager restaurant_layoutManager;

    //Offers Card Layout
    public static TextView txt_offers_card_title;
    public static TextView txt_offers_more_btn;
    /**
     * Bound to AppSessionState.aroundMePlaces.
     */
    public static RecyclerView rec_offers_recycler_view;
    public static HomeAdapter offers_cardAdapter;
    public static LinearLayoutManager offers_layoutManager;

    /**
     * Set the screen title and load the berth card image
     */
    public final void loadBerthImage(){
        // Item 4 of drawer_items_titles becomes the activity title; this needs an attached
        // activity and an array of at least five items.
        MainActivity.titleText.setText(getActivity().getResources().getStringArray(R.array.drawer_items_titles)[4]);
        // Glide ties the request to this fragment's lifecycle. ig_around_me_layout_berth_card must
        // already be bound, so on first creation this runs after bindViews.
        Glide.with(this).load(R.drawable.new_home_around_me).into(ig_around_me_layout_berth_card);
    }

    /**
     * Using onCreateView to build our fragment
     * @param inflater : LayoutInflater
     * @param container : ViewGroup
     * @param savedInstanceState : Bundle
     * @return View
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first creation in an activity inflates and binds once; later calls from the same
        // activity reuse the same static rootView, so bindViews and the click listeners are not repeated.
        if (rootView == null || rootView.getContext() != inflater.getContext()) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.fr_around_me_fragment_layout, container, false);

            // Must follow the inflate, since every lookup in bindViews reads rootView.
            bindViews(); //Bind all layout widgets

            loadBerthImage(); //Load berth card image

            //Adding Action Listener to Berth Add Action Button
            reli_berth_card_btn_container.setOnClickListener(new ShowMapClickListener());
            // The text gets its own listener with the same effect, so taps that land on the
            // clickable text also open the map.
            txt_berth_card_btn_text.setOnClickListener(new ShowMapClickListenerAlt());
        } else {
            // A view can have only one parent, so the shared tree is detached from its previous
            // container before it is returned again; without this, adding it fails with
            // IllegalStateException.
            if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
            // Runs on reuse as well, so the title and image are set every time the view is
            // returned.
            loadBerthImage();
        }
        return rootView;
    }

    /**
     * Static, and reads only rootView and app-wide state, so it must be called after rootView is
     * inflated. It replaces every widget, layout manager and adapter field, which keeps the fields
     * pointing into the current tree.
     */
    public static void bindViews(){
        txt_around_me_fragment_layout_discover = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_discover);

        //region [ Init Berth Card Layout Widgets ]
        RelativeLayout mainparent = (RelativeLayout) rootView.findViewById(R.id.reli_around_me_layout_berth_card_container);
        ig_around_me_layout_berth_card = (RoundedImageView) rootView.findViewById(R.id.img_around_me_layout_berth_card);
        ImageView hidden;
        hidden= (ImageView) rootView.findViewById(R.id.img_around_me_layout_berth_emoj_image);
        txt_around_me_layout_berth_card_title = (TextView) rootView.findViewById(R.id.txt_around_me_layout_berth_card_title);
        txt_around_me_layout_berth_card_desc = (TextView) rootView.findViewById(R.id.txt_around_me_layout_berth_card_desc);
        reli_berth_card_btn_container = (RelativeLayout) rootView.findViewById(R.id.reli_around_me_layout_berth_card_btn_container);
        txt_berth_card_btn_text = (TextView) rootView.findViewById(R.id.txt_around_me_layout_berth_card_btn_text);
        //endregion

        //region [ Init Services Card Layout Widgets ]
        txt_services_card_title = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_explore_services);
        RelativeLayout reli_services_card_container = (RelativeLayout) rootView.findViewById(R.id.reli_around_me_layout_more_services_container);
        txt_services_more_btn = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_more_services);
        //endregion

        //region [ Init Events Card Layout Widgets ]
        txt_events_card_title = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_events);
        RelativeLayout reli_events_card_container = (RelativeLayout) rootView.findViewById(R.id.reli_around_me_layout_more_events_container);
        txt_events_more_btn = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_more_events);
        //endregion

        //region [ Init Restaurant Card Layout Widgets ]
        txt_restaurant_card_title = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_resturant);
        reli_restaurant_card_container = (RelativeLayout) rootView.findViewById(R.id.reli_around_me_layout_more_resturant_container);
        txt_restaurant_more_btn = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_more_resturant);
        //endregion

        //region [ Init Offers Card Layout Widgets ]
        txt_offers_card_title = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_offers);
        RelativeLayout reli_offers_card_container = (RelativeLayout) rootView.findViewById(R.id.reli_around_me_layout_more_offers_container);
        txt_offers_more_btn = (TextView) rootView.findViewById(R.id.txt_around_me_fragment_layout_more_offers);
        //endregion

        //region [ Init Services Recycler View Properties ]
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            services_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, true);
        } else {
            services_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, false);
        }

        //Assign layout manager to service recycler view.
        rec_services_recycler_view = (RecyclerView) rootView.findViewById(R.id.rec_around_me_fragment_layout_services);
        // All four adapters pass 4; only the services adapter passes true as the last argument.
        services_cardAdapter = new HomeAdapter(MainActivity.instance, null, null, AppSessionState.aroundMeExperiences,4,true);
        rec_services_recycler_view.setLayoutManager(services_layoutManager);
        rec_services_recycler_view.setAdapter(services_cardAdapter);
        //endregion

        //region [ Init Events Recycler View Properties ]
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            events_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, true);
        } else {
            events_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, false);
        }

        //Assign layout manager to events recycler view.
        rec_events_recycler_view = (RecyclerView) rootView.findViewById(R.id.rec_around_me_fragment_layout_events);
        events_cardAdapter = new HomeAdapter(MainActivity.instance, null, null, AppSessionState.aroundMeHotels,4,false);
        rec_events_recycler_view.setLayoutManager(events_layoutManager);
        rec_events_recycler_view.setAdapter(events_cardAdapter);
        //endregion

        //region [ Init Restaurants Recycler View Properties ]
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            restaurant_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, true);
        } else {
            restaurant_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, false);
        }

        //Assign layout manager to restaurant recycler view.
        rec_restaurant_recycler_view = (RecyclerView) rootView.findViewById(R.id.rec_around_me_fragment_layout_resturant);
        restaurant_cardAdapter = new HomeAdapter(MainActivity.instance, null, null, AppSessionState.aroundMeRestaurants,4,false);
        rec_restaurant_recycler_view.setLayoutManager(restaurant_layoutManager);
        rec_restaurant_recycler_view.setAdapter(restaurant_cardAdapter);
        //endregion

        //region [ Init Offers Recycler View Properties ]
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            offers_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, true);
        } else {
            offers_layoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.HORIZONTAL, false);
        }

        //Assign layout manager to offers recycler view.
        rec_offers_recycler_view = (RecyclerView) rootView.findViewById(R.id.rec_around_me_fragment_layout_offers);
        offers_cardAdapter = new HomeAdapter(MainActivity.instance, null, null, AppSessionState.aroundMePlaces,4,false);
        rec_offers_recycler_view.setLayoutManager(offers_layoutManager);
        rec_offers_recycler_view.setAdapter(offers_cardAdapter);
        //endregion

        //region [ Setup Layout Default Properties ]

        //Hide restaurant section.
        RelativeLayout docks =(RelativeLayout) rootView.findViewById(R.id.txt_around_me_fragment_layout_resturant_container);
        docks.setVisibility(View.GONE);
        txt_restaurant_card_title.setVisibility(View.GONE);
        reli_restaurant_card_container.setVisibility(View.GONE);
        rec_restaurant_recycler_view.setVisibility(View.GONE);

        //Setup typefaces.
        txt_around_me_fragment_layout_discover.setTypeface(AppSessionState.semiBoldFont);

        //Init Berth Card Layout
        txt_around_me_layout_berth_card_title.setTypeface(AppSessionState.semiBoldFont);
        txt_around_me_layout_berth_card_desc.setTypeface(AppSessionState.regularFont);
        txt_berth_card_btn_text.setTypeface(AppSessionState.boldFont);

        //Init Services Card Layout
        txt_services_card_title.setTypeface(AppSessionState.semiBoldFont);
        txt_services_more_btn.setTypeface(AppSessionState.regularFont);

        //Init Events Card Layout
        txt_events_card_title.setTypeface(AppSessionState.semiBoldFont);
        txt_events_more_btn.setTypeface(AppSessionState.regularFont);

        //Init Restaurant Card Layout
        txt_restaurant_card_title.setTypeface(AppSessionState.semiBoldFont);
        txt_restaurant_more_btn.setTypeface(AppSessionState.regularFont);

        //Init Offers Card Layout
        txt_offers_card_title.setTypeface(AppSessionState.semiBoldFont);
        txt_offers_more_btn.setTypeface(AppSessionState.regularFont);
        //endregion

    }





}
