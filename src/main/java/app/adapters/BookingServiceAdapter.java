/*
 * Lists booked services with their name and status, and for paid ones a price followed by a
 * currency label. The constructor stores the inflater, the list and the currency string.
 * ServiceViewHolder finds the three TextViews and sets their fonts once per holder.
 * onBindViewHolder fills them for each row, choosing the value text from the status and price
 * fields.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;

import com.melbebex.yachtsmarina.R;

import models.BookedService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookingServiceAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<BookedService> items = Collections.emptyList();
    /**
     * Appended after every shown price, separated by one space; for example, price 150 with
     * currency "USD" gives "150 USD".
     */
    public String currency = "";

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public TextView statusText;
        public TextView valueText;

        @Override
        public final void onClick(View v) {
        }

        public ServiceViewHolder(View itemView) {
            super(itemView);
            RelativeLayout containerLayout = (RelativeLayout) itemView.findViewById(R.id.reli_booking_details_layout_service_container);
            this.nameText = (TextView) itemView.findViewById(R.id.txt_booking_details_layout_service_name);
            this.valueText = (TextView) itemView.findViewById(R.id.txt_booking_details_layout_service_value);
            this.statusText = (TextView) itemView.findViewById(R.id.txt_booking_details_layout_service_status);
            this.nameText.setTypeface(AppSessionState.regularFont);
            this.valueText.setTypeface(AppSessionState.boldFont);
            this.statusText.setTypeface(AppSessionState.regularFont);
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        BookedService item = this.items.get(position);
        viewHolder.nameText.setText(item.name);
        viewHolder.statusText.setText(item.status);
        // Only an exact, case-sensitive "PAID" shows a value. Status must not be null here,
        // because equals is called on it.
        if (item.status.equals("PAID")) {
            // 0 is View.VISIBLE. It must be set on every bind, because a recycled holder may have
            // been made invisible by an unpaid row.
            viewHolder.valueText.setVisibility(0);
            if (item.price == null) {
                // A paid service with no price is shown as zero, for example "0 USD".
                viewHolder.valueText.setText(new StringBuilder("0 ").append(this.currency).toString());
                return;
            } else {
                viewHolder.valueText.setText(new StringBuilder().append(item.price).append(" ").append(this.currency).toString());
                return;
            }
        }
        // 4 is View.INVISIBLE, so the value keeps its space in the row. The text is also cleared,
        // so a recycled row shows no old price.
        viewHolder.valueText.setVisibility(4);
        viewHolder.valueText.setText("");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(this.inflater.inflate(R.layout.fr_booking_details_service_item_layout, parent, false));
    }

    public BookingServiceAdapter(FragmentActivity context, ArrayList<BookedService> items2, String currency2) {
        this.inflater = LayoutInflater.from(context);
        this.items = items2;
        this.currency = currency2;
    }
}
