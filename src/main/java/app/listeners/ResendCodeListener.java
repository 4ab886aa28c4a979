/*
 * Handles the resend control on the verification screen and limits resends to one per minute. The
 * time of the last request is read from shared preferences as a date and a time; with no stored
 * value the code is resent at once. Otherwise the current clock is compared with the stored one:
 * within the same minute window a countdown shows on the send-again text instead of resending, and
 * any older request resends. The static unusedFlag is set while a countdown runs, so clicks do
 * nothing until the timer finishes and clears it.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.VerficationCodeActivity;

import app.action.AppSessionState;
import app.action.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ResendCodeListener implements View.OnClickListener{
    public final VerficationCodeActivity activity;
    public ResendCodeListener(VerficationCodeActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(activity);
        // While a countdown is running the flag is true and the click is ignored.
        if(!VerficationCodeActivity.unusedFlag){
            if(AppSessionState.preferences.getString("lastAuthAsked","").equals(""))
            {
                // Only this first-request branch sets authAsked and shows the loading indicator
                // before resending.
                AppSessionState.authAsked=true;
                VerficationCodeActivity.loadingIndicator.setVisibility(View.VISIBLE);
                VerficationCodeActivity.loadingIndicator.show();
                VerficationCodeActivity.resendCode(activity);
            }else{


                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat tdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                Calendar c = Calendar.getInstance(Locale.ENGLISH);
                Date currDate = c.getTime();
                String dt = sdf.format(currDate);
                String tm = tdf.format(currDate);
                // stored as "yyyy-MM-dd#HH:mm:ss"
                String [] lastAuthAsked = AppSessionState.preferences.getString("lastAuthAsked","").split("\\#");
                // currDate was taken before this step, so dt and tm keep the present moment while
                // c moves back one day to test whether the stored date was yesterday.
                c.add(Calendar.DATE, -1);
                boolean prevDay = sdf.format(c.getTime()).equals(lastAuthAsked[0]);
                // The stored value must hold a '#' and a three-part time, or the indexing and
                // parsing below throw. A date other than today or yesterday always resends.
                if(dt.equals(lastAuthAsked[0]) || prevDay)
                {
                    String []ct = tm.split(":");
                    String []la = lastAuthAsked[1].split(":");
                    int h1 = Integer.parseInt(ct[0]);
                    int min1 = Integer.parseInt(ct[1]);
                    int sec1 = Integer.parseInt(ct[2]);
                    int h2 = Integer.parseInt(la[0]);
                    int min2 = Integer.parseInt(la[1]);
                    int sec2 = Integer.parseInt(la[2]);
                    // Adding 24 keeps yesterday's hours comparable; since a stored hour is at most
                    // 23, only the rollover case below can then give matching hours.
                    if(prevDay) {
                        h1 += 24;
                    }
                    // Rollover across an hour: stored 10:59:40 and now 11:00:10 become hour 10
                    // with minutes 60 and 59, so the minute test below still sees a one-minute
                    // gap. The same holds across midnight, where hour 0 became 24 and the stored
                    // hour is 23.
                    if(h1==(h2+1) && min1==0 && min2==59) {
                        h1 = h2;
                        min1 = 60;
                    }
                    if(h1==h2){
                        int countDownTime=0;
                        // Same minute: stored 10:15:20, now 10:15:30 gives 60 - 30 + 20 = 50
                        // seconds, which is the time left until one minute after the stored
                        // second.
                        if(min1==min2) {
                            if(sec1>=sec2) {
                                int sec = 60 - sec1;
                                sec = sec + sec2;
                                countDownTime = sec*1000;
                            }else{
                                countDownTime=(sec2-sec1)*1000;
                            }
                        }else if(min1==(min2+1))
                        {
                            if(sec1<sec2) {
                                countDownTime=(sec2-sec1)*1000;
                            }else{
                                VerficationCodeActivity.resendCode(activity);
                                return;
                            }
                        }else{
                            VerficationCodeActivity.resendCode(activity);
                            return;
                        }
                        // No resend happens on this path; the flag blocks further clicks until
                        // onFinish clears it.
                        VerficationCodeActivity.unusedFlag=true;



                        new CountDownTimer(countDownTime, 1000) {



                            // Integer division shows whole seconds left, e.g. 49800 ms shows as
                            // 49.
                            public void onTick(long millisUntilFinished) {
                                activity.sendAgainText.setText(activity.getString(R.string.verfication_code_account_request_new_code_after_title) + " " + millisUntilFinished/1000 + " "+ activity.getString(R.string.verfication_code_account_request_new_code_after_seconds));
                            }



                            // Restores the clickable send-again text and clears the flag so the
                            // next click is handled again.
                            public void onFinish() {
                                activity.sendAgainText.setText(Html.fromHtml(VerficationCodeActivity.sendAgainHtml));
                                VerficationCodeActivity.unusedFlag=false;
                            }



                        }.start();



                    }else{
                        // Different hours mean more than a minute has passed, so the code is
                        // resent without a countdown.
                        VerficationCodeActivity.resendCode(activity);
                    }
                }else{
                    VerficationCodeActivity.resendCode(activity);
                }
            }
        }
    }
}
