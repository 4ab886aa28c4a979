/*
 * Fills a RecyclerView with one row per boat, showing its name, flag country, registration number,
 * type name in the stored language, and size. onCreateViewHolder inflates a row, and
 * BoatViewHolder looks up its views once, sets fonts from the shared AppSessionState and picks
 * icons by language. onBindViewHolder then fills those views from the boat at each position.
 * Tapping a row's container or arrow hands that boat to ShowProfileBoatFragment through its static
 * fields and asks MainActivity to show fragment 16.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import app.action.AppUtils;
import models.Boat;
import app.profile.ShowProfileBoatFragment;

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoatsAdapter extends RecyclerView.Adapter {
    public Activity activity;

    /**
     * The empty list is only a starting value; the constructor always replaces it with the
     * caller's list.
     */
    public List<Boat> boats = Collections.emptyList();

    public LayoutInflater inflater;


    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding read its
     * current contents.
     */
    public BoatsAdapter(Activity context, ArrayList<Boat> boats) {
        this.inflater = LayoutInflater.from(context);
        this.boats = boats;

        this.activity = context;
    }

    // Create the view holder to specify view of each row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {

        // Passing false keeps the inflater from attaching the row, since RecyclerView adds the
        // returned view to the parent itself.
        View view = inflater.inflate(R.layout.fr_profile_boats_layout_item, recyclerView, false);

        return new BoatViewHolder(view);
    }

    // Holds the views of one boat row
    public final class BoatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public LinearLayout container;
        public TextView boatName;
        public ImageView flagIcon;
        public TextView flagText;
        public TextView flagData;

        public ImageView registerIcon;
        public TextView registerText;
        public TextView registerData;

        public ImageView typeIcon;
        public TextView typeText;
        public TextView typeData;

        public ImageView sizeIcon;
        public TextView sizeText;
        public TextView sizeData;

        public ImageView arrowIcon;

        /**
         * Views are looked up, styled and wired once per holder rather than on every bind, so
         * binding only changes text.
         */
        public BoatViewHolder(final View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.linear_boats_item_layout_full_layout_container);
            boatName = itemView.findViewById(R.id.txt_boats_item_layout_boat_name);
            flagIcon = itemView.findViewById(R.id.img_boats_item_layout_flag);
            flagText = itemView.findViewById(R.id.txt_boats_item_layout_flag_text);
            flagData = itemView.findViewById(R.id.txt_boats_item_layout_flag_data_text);
            registerIcon = itemView.findViewById(R.id.img_boats_item_layout_boat_register_no);
            registerText = itemView.findViewById(R.id.txt_boats_item_layout_boat_register_no_text);
            registerData = itemView.findViewById(R.id.txt_boats_item_layout_boat_register_no_data_text);
            typeIcon = itemView.findViewById(R.id.img_boats_item_layout_boat_type);
            typeText = itemView.findViewById(R.id.txt_boats_item_layout_boat_type_text);
            typeData = itemView.findViewById(R.id.txt_boats_item_layout_boat_type_data_text);
            sizeIcon = itemView.findViewById(R.id.img_boats_item_layout_length_width_draft);
            sizeText = itemView.findViewById(R.id.txt_boats_item_layout_length_width_draft_text);
            sizeData = itemView.findViewById(R.id.txt_boats_item_layout_length_width_draft_data_text);
            arrowIcon = itemView.findViewById(R.id.img_boats_item_layout_arrow);


            boatName.setTypeface(AppSessionState.semiBoldFont);
            flagText.setTypeface(AppSessionState.semiBoldFont);
            flagData.setTypeface(AppSessionState.regularFont);
            registerData.setTypeface(AppSessionState.regularFont);
            registerText.setTypeface(AppSessionState.semiBoldFont);
            typeText.setTypeface(AppSessionState.semiBoldFont);
            typeData.setTypeface(AppSessionState.regularFont);
            sizeText.setTypeface(AppSessionState.semiBoldFont);
            sizeData.setTypeface(AppSessionState.regularFont);


            flagIcon.setImageResource(R.drawable.flag_icon);
            sizeIcon.setImageResource(R.drawable.width_icon);
            // Only a stored language of "ar" selects the Arabic registration and type icons; any
            // other value uses the default ones.
            if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
                registerIcon.setImageResource(R.drawable.document_icon_ar);
                typeIcon.setImageResource(R.drawable.profile_boat_icon_ar);
            } else {
                registerIcon.setImageResource(R.drawable.document_icon);
                typeIcon.setImageResource(R.drawable.profile_boat_icon);
            }
            // The row, its container and the arrow all send taps to onClick, which acts only on
            // the container and arrow ids.
            itemView.setOnClickListener(this);
            container.setOnClickListener(this);
            arrowIcon.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.linear_boats_item_layout_full_layout_container || v.getId() == R.id.img_boats_item_layout_arrow) {
                ShowProfileBoatFragment.isAddMode = false;
                // The position is read at tap time, so the boat matches the row's current place in
                // the list. Both static fields are set before showFragment, so they already hold
                // this boat when the switch happens.
                ShowProfileBoatFragment.originalBoat = boats.get(this.getBindingAdapterPosition());
                MainActivity.showFragment(16, MainActivity.instance);
            }
        }

    }


    // Number of boats in the list
    @Override
    public int getItemCount() {
        // One row per boat; an empty list shows no rows.
        return boats.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        // The cast holds because onCreateViewHolder only creates BoatViewHolder instances.
        BoatViewHolder Holder = (BoatViewHolder) viewHolder;
        Boat boat = boats.get(i);
        Holder.boatName.setText(boat.name);
        // The labels come from the signup form strings with every "*" removed, so a label written
        // as "Flag *" shows as "Flag ".
        Holder.flagText.setText(activity.getString(R.string.edit_signup_second_layout_flag_text).replace("*", ""));
        Holder.registerText.setText(activity.getString(R.string.edit_signup_second_layout_boat_regist_no_text).replace("*", ""));
        Holder.typeText.setText(activity.getString(R.string.edit_signup_second_layout_boat_type_text).replace("*", ""));
        Holder.sizeText.setText(activity.getString(R.string.boat_item_layout_length_width_draft));


        // flag is turned into text with + "" for the country lookup, and that country's name is
        // shown.
        Holder.flagData.setText(AppUtils.findCountry(boat.flag + "").name);
        Holder.registerData.setText(boat.registrationNo);


        // Show the boat type's name in the selected language
        Holder.typeData.setText("");
        // The loop does not stop at a match, so if two types share an id, the last one wins.
        // Clearing typeData just above keeps a reused row from showing the previous boat's type
        // when nothing matches.
        for (int index = 0; index < AppSessionState.yachtTypes.size(); index++) {

            // Type ids are held as strings, so typeId is converted before comparing. Arabic and
            // French use their own name, and any other language uses the default one. If no type
            // matches, typeData stays empty.
            if(AppSessionState.yachtTypes.get(index).id.equals(boat.type + "")) {
                if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
                    Holder.typeData.setText(AppSessionState.yachtTypes.get(index).arabicName);

                } else if (AppSessionState.preferences.getString("Lang", "").equals("fr")) {
                    Holder.typeData.setText(AppSessionState.yachtTypes.get(index).frenchName);
                } else {
                    Holder.typeData.setText(AppSessionState.yachtTypes.get(index).name);
                }
            }

        }

        // Length, width and draft are joined with " * ", so loa 12, width 4 and draft 2 give "12 *
        // 4 * 2".
        Holder.sizeData.setText(boat.loa + " * " + boat.width + " * " + boat.draft);


    }
}
