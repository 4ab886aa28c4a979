/*
 * Fills a RecyclerView with rows built from one shared item layout, showing either agency entries
 * or service entries depending on listType. getItemCount and onBindViewHolder both switch on
 * listType to pick the list, so the row count and the bound data stay in step. The holder handles
 * taps only in agency lists: it stores the tapped agency in a static field on
 * MaritimeAgencyFragment and then asks MainActivity to show fragment 23.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import app.toll.MaritimeAgencyFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of Maritime Agencies Fragment
 *
 */
public final class AgencyAdapter extends RecyclerView.Adapter
{
    public LayoutInflater inflater;
    public Activity activity;

    /**
     * Selects the data source: 1 uses typeOneItems and 2 uses typeTwoItems. Any other value makes
     * getItemCount return 0 and onBindViewHolder bind nothing.
     */
    public int listType;
    public List<models.AgencyItem> typeOneItems = Collections.emptyList();
    public List<models.ServiceItem> typeTwoItems = Collections.emptyList();

    @Override
    public final int getItemCount()
    {
        switch (listType)
        {
            case 1 : return typeOneItems.size();

            case 2 : return typeTwoItems.size();
        }
        return 0;
    }

    /***
     * Constructor of the Adapter
     *
     * @param activity     Parent Activity
     * @param typeOneItems List of Agencies Items
     */
    public AgencyAdapter(FragmentActivity activity, ArrayList<models.AgencyItem> typeOneItems,
                         ArrayList<models.ServiceItem> typeTwoItems, int listType)
    {
        this.inflater = LayoutInflater.from(activity);
        this.typeOneItems = typeOneItems;
        this.typeTwoItems = typeTwoItems;

        this.activity = activity;
        this.listType = listType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.fr_maritime_agancies_item_layout, parent, false);

        return new AgencyItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        AgencyItemHolder viewHolder = (AgencyItemHolder) holder;

        switch (listType)
        {
            case 1:
            {
                // Type 1 rows take the logo and title from the agency item, and Glide loads the
                // logo into the holder's image view.
                models.AgencyItem service = typeOneItems.get(position);

                // Glide is bound to the application context, so the load is not tied to this
                // activity's lifecycle.
                Glide.with(activity.getApplicationContext())
                        .load(service.logo)
                        .into(viewHolder.logo);
                viewHolder.nameView.setText(service.title);
                break;
            }

            case 2 :
            {
                // Type 2 rows read iconRes and titleRes from the service item instead of a logo
                // and title.
                models.ServiceItem service = typeTwoItems.get(position);

                Glide.with(activity.getApplicationContext())
                        .load(service.iconRes)
                        .into(viewHolder.logo);
                viewHolder.nameView.setText(service.titleRes);
                break;
            }
        }
    }

    public final class AgencyItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView nameView;
        public ImageView logo;

        public AgencyItemHolder(View itemView)
        {
            super(itemView);
            RelativeLayout textContainer = (RelativeLayout) itemView.findViewById(R.id.reli_maritime_agencies_item_layout_text_container);
            nameView = (TextView) itemView.findViewById(R.id.txt_maritime_agencies_item_layout_text_name);
            logo = (ImageView) itemView.findViewById(R.id.img_maritime_agencies_item_layout);
            // The shared semi-bold typeface from AppSessionState is applied once, when the holder
            // is created, not on each bind.
            nameView.setTypeface(AppSessionState.semiBoldFont);

            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v)
        {
            // Only agency lists react to taps, so service rows (type 2) ignore them.
            if (listType == 1)
            {
                // The static field is written before showFragment, so it already holds the tapped
                // agency when fragment 23 is requested. The index comes from the holder's current
                // binding position.
                MaritimeAgencyFragment.selectedAgency = typeOneItems.get(getBindingAdapterPosition());
                MainActivity.showFragment(23,MainActivity.instance);

            }

        }
    }
}
