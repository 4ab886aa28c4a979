/*
 * Drives the side navigation drawer: it binds each DrawerItem's icon, language-specific label,
 * colour, selection background and top margin, and switches the app to an entry when tapped.
 * Tapping the entry that matches AppSessionState.screenState just closes the menu. Otherwise the
 * holder resets some fragment statics, records the new screen state, calls selectDrawerItem, and
 * reconfigures MainActivity's static views and the status bar. selectDrawerItem updates the shared
 * selection flags and installs a new adapter, so the selection appears through a full rebind.
 */
package app.adapters;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import app.fragments.ContactUsFragment;
import app.fragments.ServicesFragment;
import app.fragments.WeatherFragment;

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import app.drawer.DrawerItem;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NavigationDrawerAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Created on the thread that runs the constructor, so posted tasks run on that thread's
     * looper. That thread must therefore have a Looper, as the main thread does.
     */
    public Handler handler;
    public List<DrawerItem> items = Collections.emptyList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class DrawerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout containerLayout;
        public ImageView iconView;
        public View selectedIndicator;
        public TextView titleText;

        @Override
        public final void onClick(View v) {
            // Adapter positions double as screen-state numbers. A tap on the current screen only
            // closes the menu and skips every reset below.
            if (AppSessionState.screenState == getBindingAdapterPosition()) {
                MainActivity.drawerNav.closeMenu();
                return;
            }
            // These static fields are reset only when the screen actually changes, not when the
            // current entry is tapped again.
            WeatherFragment.isWeatherLoading = false;
            ContactUsFragment.contactInfoExpanded = false;
            ServicesFragment.scrollPosition = 0;
            // The same getBindingAdapterPosition() value is both the new screen state and the index
            // into items for the tab to select.
            final int index = getBindingAdapterPosition();
            AppSessionState.screenState = getBindingAdapterPosition();
            selectDrawerItem(index);
            MainActivity.isMenuDragOpen = false;
            MainActivity.drawerNav.closeMenu(false);
            MainActivity.roundedEdgeContainer.setVisibility(8);
            MainActivity.setContentMargin(0, MainActivity.bgContainer);
            // selectTab receives the item's own index field, not the adapter position.
            MainActivity.selectTab(NavigationDrawerAdapter.this.items.get(index).index, false, false);
            Activity activity = MainActivity.instance;
            int color = NavigationDrawerAdapter.this.activity.getResources().getColor(R.color.colorPrimaryDark);
            Window window = activity.getWindow();
            // Integer.MIN_VALUE is WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            // Without it, the status bar colour set on the next line is not drawn.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(color);
            // Posts an empty task to the handler.
            NavigationDrawerAdapter.this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                }
            }, 0);
        }

        public DrawerItemViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.reli_drawer_item_container);
            this.containerLayout = (LinearLayout) itemView.findViewById(R.id.linear_drawer_item_container);
            this.selectedIndicator = itemView.findViewById(R.id.view_drawer_item_container_selected);
            this.iconView = (ImageView) itemView.findViewById(R.id.img_drawer_item_layout_icon);
            this.titleText = (TextView) itemView.findViewById(R.id.txt_drawer_item_layout_text);
            this.titleText.setTypeface(AppSessionState.boldFont);
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawerItemViewHolder viewHolder = (DrawerItemViewHolder) holder;
        DrawerItem item = this.items.get(position);
        viewHolder.iconView.setImageResource(item.icon);
        // The "Lang" preference is lower-cased before comparing. For any value other than ar, en
        // or fr, the title is not set in this bind.
        if (AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("ar")) {
            viewHolder.titleText.setText(item.labelAr);
        } else if (AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("en")) {
            viewHolder.titleText.setText(item.labelEn);
        } else if (AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("fr")) {
            viewHolder.titleText.setText(item.labelFr);
        }
        viewHolder.titleText.setTypeface(AppSessionState.regularFont);
        viewHolder.titleText.setTextColor(item.textColor);
        viewHolder.iconView.setColorFilter(item.textColor);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Fresh params are built on every bind, so a
        // margin from a previously bound row never carries over.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // 4 is View.INVISIBLE, so the indicator is hidden on every row but still takes up its
        // space; selection is shown through the container background instead.
        viewHolder.selectedIndicator.setVisibility(4);
        if (item.isSelected) {
            viewHolder.containerLayout.setBackgroundResource(R.drawable.navigation_drawer_item_selected_bg);
        } else {
            viewHolder.containerLayout.setBackgroundColor(0);
        }
        if (item.hasTopMargin) {
            params.setMargins(0, (int) this.activity.getResources().getDimension(R.dimen.linear_drawer_item_container_margintop), 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        viewHolder.containerLayout.setLayoutParams(params);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrawerItemViewHolder(this.inflater.inflate(R.layout.navigation_drawer_item, parent, false));
    }

    public NavigationDrawerAdapter(BaseActivity activity2, ArrayList<DrawerItem> items2) {
        this.inflater = LayoutInflater.from(activity2);
        this.items = items2;
        this.activity = activity2;
        this.handler = new Handler();
    }

    /**
     * Marks only the entry at position as selected in the shared AppSessionState.drawerItems list:
     * position 2 sets item 2 to true and every other item to false, and a position outside the
     * list leaves all of them false. It then clears the settings and logout selection. Finally it
     * replaces the drawer's adapter with a new one over the same list, so the RecyclerView rebinds
     * every row from the updated flags.
     */
    public static void selectDrawerItem(int position) {
        for (int i = 0; i < AppSessionState.drawerItems.size(); i++) {
            DrawerItem tmp = (DrawerItem) AppSessionState.drawerItems.get(i);
            if (i == position) {
                tmp.isSelected = true;
            } else {
                tmp.isSelected = false;
            }
        }
        AppSessionState.settingsItem.isSelected = false;
        // These views are touched only when non-null; the selection flags above are cleared either
        // way.
        if (MainActivity.settingItemContainer != null) {
            MainActivity.settingItemContainer.setBackgroundColor(0);
        }
        AppSessionState.logoutItem.isSelected = false;
        if (MainActivity.logoutItemContainer != null) {
            MainActivity.logoutItemContainer.setBackgroundColor(0);
        }
        try {
            MainActivity.drawerAdapter = new NavigationDrawerAdapter(MainActivity.instance, AppSessionState.drawerItems);
            MainActivity.drawerRecycler.setAdapter(MainActivity.drawerAdapter);
            MainActivity.drawerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder(""), "drawer refresh failed");
        }
        // Only position 9 also marks the settings entry as selected and gives its container the
        // selected background.
        if (position == 9) {
            try {
                highlightSelectedBackground();
            } catch (Exception e2) {
                // Failures while highlighting are ignored.
            }
        }
    }

    /**
     * Unlike selectDrawerItem, this method does not null-check the containers; the only call to it
     * shown here is inside a try.
     */
    public static void highlightSelectedBackground() {
        AppSessionState.settingsItem.isSelected = true;
        MainActivity.settingItemContainer.setBackgroundResource(R.drawable.navigation_drawer_item_selected_bg);
        AppSessionState.logoutItem.isSelected = false;
        MainActivity.logoutItemContainer.setBackgroundColor(0);
    }
}
