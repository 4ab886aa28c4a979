/*
 * Shows a list of plain strings as rows in a RecyclerView, one text row per entry. The constructor
 * takes the inflater from the given activity and stores the list. onCreateViewHolder inflates the
 * about item layout and wraps it in AboutViewHolder, which finds the description TextView and sets
 * the shared regular font once per holder. onBindViewHolder then only swaps in the text for the
 * row's position.
 */
package app.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;

import com.melbebex.yachtsmarina.R;

import java.util.Collections;
import java.util.List;

public final class BerthAboutAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until the constructor replaces it. The constructor
     * stores the caller's list itself rather than a copy, so later changes to it appear only after
     * a notify call.
     */
    public List<String> items = Collections.emptyList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class AboutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView descriptionText;

        @Override
        public final void onClick(View v) {
            getBindingAdapterPosition();
        }

        public AboutViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.txt_berth_reservation_about_item_layout_points);
            this.descriptionText = itemView.findViewById(R.id.txt_berth_reservation_about_item_layout_desc);
            this.descriptionText.setTypeface(AppSessionState.regularFont);
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AboutViewHolder viewHolder = (AboutViewHolder) holder;
        String item = this.items.get(position);
        viewHolder.descriptionText.setText(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutViewHolder(this.inflater.inflate(R.layout.berth_reservation_about_item_layout, parent, false));
    }

    public BerthAboutAdapter(FragmentActivity context, List<String> items2) {
        this.inflater = LayoutInflater.from(context);
        this.items = items2;
        new Handler();
    }
}
