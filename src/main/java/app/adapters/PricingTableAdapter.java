/*
 * Fills a pricing table in which each row shows a label and either a formatted dollar price or a
 * free-text value. PricingViewHolder finds the label and the two value TextViews and sets their
 * fonts once. onBindViewHolder writes the label, then writes the price or the text into the second
 * value view. The "Lang" preference decides where the symbol goes and, through formatPrice, which
 * number locale is used.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;

import com.melbebex.yachtsmarina.R;

import models.PricingItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PricingTableAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<PricingItem> items = Collections.emptyList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class PricingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView firstValueText;
        public TextView labelText;
        public TextView secondValueText;

        @Override
        public final void onClick(View v) {
        }

        public PricingViewHolder(View itemView) {
            super(itemView);
            this.labelText = (TextView) itemView.findViewById(R.id.txt_berth_reservation_pricing_table_item_layout_text);
            this.firstValueText = (TextView) itemView.findViewById(R.id.txt_berth_reservation_pricing_table_item_layout_value_1);
            this.secondValueText = (TextView) itemView.findViewById(R.id.txt_berth_reservation_pricing_table_item_layout_value_2);
            this.labelText.setTypeface(AppSessionState.regularFont);
            this.firstValueText.setTypeface(AppSessionState.regularFont);
            this.secondValueText.setTypeface(AppSessionState.regularFont);
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PricingViewHolder viewHolder = (PricingViewHolder) holder;
        PricingItem item = this.items.get(position);
        viewHolder.labelText.setText(new StringBuilder().append("").append(item.label).toString());
        // A non-null price takes priority over the text field.
        if (item.price != null) {
            TextView textView = viewHolder.secondValueText;
            // In English, 1234.5 becomes "1,234.5 $ ". With Lang "ar", the symbol comes first as "
            // $ ", followed by the number formatted for ar-EG.
            StringBuilder append = AppSessionState.preferences.getString("Lang", "").equals("ar") ? new StringBuilder(" $ ").append(formatPrice(item.price)) : new StringBuilder().append(formatPrice(item.price.doubleValue())).append(" $ ");
            textView.setText(append.toString());
            return;
        }
        // Rows without a price show the item's text field in the same second value view.
        viewHolder.secondValueText.setText(AppSessionState.preferences.getString("Lang", "").equals("ar") ? item.text : new StringBuilder("").append(item.text).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PricingViewHolder(this.inflater.inflate(R.layout.berth_reservation_pricings_table_item_layout, parent, false));
    }

    public PricingTableAdapter(Activity activity, ArrayList<PricingItem> items2) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items2;
    }

    /**
     * Uses the default number format for ar-EG when Lang is exactly "ar", and en-US otherwise, so
     * "AR" or any other language gets en-US grouping. NumberFormat.getInstance keeps at most three
     * fraction digits; for example, 10.12345 becomes "10.123" in en-US.
     */
    public static String formatPrice(double amount) {
        return NumberFormat.getInstance(AppSessionState.preferences.getString("Lang", "").equals("ar") ? new Locale("ar", "EG") : new Locale("en", "US")).format(amount);
    }
}
