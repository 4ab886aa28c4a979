/*
 * Click handler that stores a new BookingInquiryTask in the second map's shared handler and
 * runnable fields. It posts the task on the calling thread's Looper to run after 200 ms.
 */
package app.berth.listeners;

import android.os.Handler;
import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class BookingInquiryClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        NewBerthMapActivity2.handler = new Handler();
        NewBerthMapActivity2.runnable = new BookingInquiryTask();
        NewBerthMapActivity2.handler.postDelayed(NewBerthMapActivity2.runnable, 200);
    }
}
