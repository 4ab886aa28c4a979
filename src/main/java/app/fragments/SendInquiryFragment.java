/*
 * Shows a form for first name, last name, mobile number, email and inquiry text, validates it, and
 * posts it as JSON to the server's inquiry endpoint. onCreateView inflates the layout, sets the
 * main activity's title and header image, binds the views, applies the shared fonts and attaches
 * click listeners to the send control. submitInquiry reads the fields into static strings and
 * stops at the first invalid one. Once every field passes and the device is connected, it sets the
 * shared loading flag, shows the static loading indicator and sends the request. handleSendResult
 * receives only an ApiResult and an Activity, so it works through that static indicator. It clears
 * the loading flag and then shows an error dialog, forces a logout, shows a success dialog or
 * shows a failure toast.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;
import responses.ApiResult;
import phone.PhoneNumberHelper;
import phone.PhoneNumberValue;
import phone.PhoneParseException;

import org.json.JSONObject;

public class SendInquiryFragment extends Fragment {

    public View rootView;

    /**
     * Static so that handleSendResult, which has no fragment reference, can hide the indicator
     * that submitInquiry showed; it holds the view bound by the most recently created instance.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    public TextView titleText , noteText , sendText , mobileNote ;
    public EditText firstNameInput , lastNameInput , mobileInput , emailInput , listInquiryInput ;
    public RelativeLayout sendContainer ;

    /**
     * Last parsed server reply, replaced on every result whose message parses as JSON.
     */
    public static JSONObject response;
    /**
     * Overwritten by submitInquiry on every attempt, including attempts that fail validation, so
     * these hold the latest entered values and not the last values sent.
     */
    public static String firstName = "" ;
    public static String lastName  = "" ;
    public static String phone = "" ;
    public static String message = "" ;
    public static String email = "" ;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fr_send_inquiry_fragment_layout, container, false);

        // Sets the title view held statically by MainActivity to entry 7 of the drawer title
        // array.
        MainActivity.titleText.setText(getActivity().getResources().getStringArray(R.array.drawer_items_titles)[7]);

        /****************  Add Background image *******************/

        Glide.with(getActivity()).load(AppSessionState.categories.get(0).drawable).into(MainActivity.upperAreaBg);

        /************* Link connections  ******************/

        loadingIndicator       = rootView.findViewById(R.id.loading_send_inquiry_layout_progressloading) ;

        titleText              = rootView.findViewById(R.id.txt_send_inquiry_layout_title) ;
        noteText               = rootView.findViewById(R.id.txt_send_inquiry_layout_note) ;
        firstNameInput         = rootView.findViewById(R.id.edit_send_inquiry_layout_first_name_text) ;
        lastNameInput          = rootView.findViewById(R.id.edit_send_inquiry_layout_last_name_text) ;
        mobileInput            = rootView.findViewById(R.id.edit_send_inquiry_layout_mobile_no_text) ;
        emailInput             = rootView.findViewById(R.id.edit_send_inquiry_layout_email_text) ;
        listInquiryInput       = rootView.findViewById(R.id.edit_send_inquiry_layout_list_inquiry_text) ;
        sendContainer          = rootView.findViewById(R.id.reli_send_inquiry_layout_send_container) ;
        sendText               = rootView.findViewById(R.id.txt_send_inquiry_layout_send_text) ;
        mobileNote             = rootView.findViewById(R.id.txt_send_inquiry_layout_mobile_no_note) ;

        /*********************** Assign font *****************************/

        titleText.setTypeface(AppSessionState.semiBoldFont);
        noteText.setTypeface(AppSessionState.regularFont);
        sendText.setTypeface(AppSessionState.boldFont);
        mobileNote.setTypeface(AppSessionState.regularFont);
        firstNameInput.setTypeface(AppSessionState.regularFont);
        lastNameInput.setTypeface(AppSessionState.regularFont);
        mobileInput.setTypeface(AppSessionState.regularFont);
        emailInput.setTypeface(AppSessionState.regularFont);
        listInquiryInput.setTypeface(AppSessionState.regularFont);

        /************** Linstener *******************/

        sendContainer.setOnClickListener(new app.fragments.ContactClickListener(this));
        // Both the send container and the text inside it get their own click listener, each built
        // with this fragment.
        sendText.setOnClickListener(new app.fragments.SendTextClickListener(this));

        return rootView ;

    }

    /**
     * Checks the fields in a fixed order: first name, last name, mobile, email, then message. Each
     * failed check shakes its field, shows a toast and returns, so only the first failing field is
     * reported and nothing is sent.
     */
    public static void submitInquiry(SendInquiryFragment s_contxt)
    {
        /****************** Read User enetered info ********************/

        firstName = s_contxt.firstNameInput.getText().toString() ;
        lastName  = s_contxt.lastNameInput.getText().toString() ;
        phone     = s_contxt.mobileInput.getText().toString() ;
        email     = s_contxt.emailInput.getText().toString() ;
        message   = s_contxt.listInquiryInput.getText().toString() ;

        String str = "" ;

        /**************** Check on inputs validation **************************/

        if(firstName.trim().equals(""))
        {
            StringUtils.animate(Techniques.Shake , 300 , 1).playOn(s_contxt.firstNameInput);
            str = s_contxt.getString(R.string.send_inquiry_layout_please_enter_first_name) ;
            AppUtils.showToast(s_contxt.getActivity(), str);
            return ;
        }
        else if(lastName.trim().equals(""))
        {
            StringUtils.animate(Techniques.Shake,300,1).playOn(s_contxt.lastNameInput);
            str = s_contxt.getString(R.string.send_inquiry_layout_please_enter_last_name) ;
            AppUtils.showToast(s_contxt.getActivity(), str);
            return ;
        }
        else if(phone.trim().equals(""))
        {
            StringUtils.animate(Techniques.Shake,300,1).playOn(s_contxt.mobileInput);
            str = s_contxt.getString(R.string.send_inquiry_layout_please_enter_mobile_no) ;
            AppUtils.showToast(s_contxt.getActivity(), str);
            return ;
        }
        else
        {
            // Blank input was ruled out above. A PhoneParseException is printed and leaves value
            // null, and that null is still passed to isValid. Any exception from isValid is
            // swallowed and leaves validPhoneNumber false.
            String trimmedPhone = phone.trim();

            PhoneNumberHelper phoneNumberHelper = PhoneNumberHelper.getInstance();

            PhoneNumberValue value = null;

            try {
                value = phoneNumberHelper.parse(trimmedPhone);
            } catch (PhoneParseException e) {
                System.err.println(e);
            }

            boolean validPhoneNumber = false;

            try {
                validPhoneNumber = phoneNumberHelper.isValid(value);
            } catch (Exception e) {
            }

            if (validPhoneNumber)
            {
                phoneNumberHelper.normalize(value);
            }

            if(!validPhoneNumber)
            {
                StringUtils.animate(Techniques.Shake, 300, 1).playOn(s_contxt.mobileInput);
                str = s_contxt.getString(R.string.signup_first_layout_please_enter_valid_mobile);
                AppUtils.showToast(s_contxt.getActivity(), str);
                return;
            }
        }
        // A blank or whitespace-only email is reported as missing, before any format check.
        if( email.trim().equals("") )
        {
            StringUtils.animate(Techniques.Shake,300,1).playOn(s_contxt.emailInput);
            str = s_contxt.getString(R.string.send_inquiry_layout_please_enter_email) ;
            AppUtils.showToast(s_contxt.getActivity(), str);
            return ;
        }
        else
        {
            boolean isemail = false ;

            if(!TextUtils.isEmpty(email))
            {
                if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())
                {
                    // is email
                    isemail = true;
                }
            }

            if(! isemail )
            {
                StringUtils.animate(Techniques.Shake, 300, 1).playOn(s_contxt.emailInput);
                str = "" + s_contxt.getString(R.string.register_layout_wrong_email_address) ;
                AppUtils.showToast(s_contxt.getActivity(), str);
                return ;
            }
        }

        // Needs at least 20 characters after trimming; for example "Need a berth quote" has 18 and
        // is rejected.
        if( message.trim().length() < 20)
        {
            StringUtils.animate(Techniques.Shake,300,1).playOn(s_contxt.listInquiryInput);
            str = s_contxt.getString(R.string.send_inquiry_layout_please_enter_list_inquiry) ;
            AppUtils.showToast(s_contxt.getActivity(), str);
            return ;
        }

        /************ Check on device connection **********************/

        if(! AppSessionState.actionHandler.isConnected())
        {
            // Connectivity is checked only after every field passes, so an offline user still sees
            // field errors first.
            AppUtils.showNoInternetDialog(s_contxt.getActivity());
            return ;
        }

        /************ Prepare server data **********************/

        AppSessionState.loading = true ;

        JSONObject obj = new JSONObject();

        try
        {
            obj.put("first_name", "" +firstName );
            obj.put("last_name", "" + lastName);
            // The values put here are the raw field text read at the start, not the trimmed or
            // normalized forms used for validation.
            obj.put("phone", "" +  phone);
            obj.put("email", "" + email);
            obj.put("message", "" + message);
        }
        catch (Exception e)
        {
            // A failed put is only logged; execution continues and the request is still sent with
            // the fields added before the failure.
            ErrorLogger.log(e , StringUtils.builder("") , "eroooooooor");
        }

        // Shown here and hidden in handleSendResult through the static field.
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();

        /************** Send data at server here **************************/

        NetworkRequests.sendPost( s_contxt.getActivity() , obj , "https://marina." +
                "example/ords/yachtsmarina/main/inquiry" , 22 )  ;

    }

    /**
     * Branch order matters: a failed status with a null message is caught first, so the later
     * failed-status branches can call equals on the message.
     */
    public static void handleSendResult( ApiResult result, Activity activity)
    {
        Log.e("result" , StringUtils.builder("").append( (String) result.message) + "");

        // Cleared, and the indicator hidden, before any branch runs, so every outcome undoes what
        // submitInquiry set, including the exception paths.
        AppSessionState.loading = false ;

            loadingIndicator.hide();
            loadingIndicator.setVisibility(View.GONE);

            if( ((String) result.status).equals("failed") &&  (String)result.message== null)
            {
                AppUtils.showNoConnectionDialog(activity);
                return;
            }
            else if(((String) result.status).equals("failed") && ((String) result.message).equals("No Internet"))
            {
                AppUtils.showNoInternet(activity);
                return ;
            }
            else if(((String) result.status).equals("failed") && ((String) result.message).equals("SessionExpired"))
            {
                // Session expiry marks the stored login as false, clears the current user and
                // commits synchronously. It then resets screen and login state, opens
                // LoginActivity, runs AppUtils.logout and finishes the activity. The same steps
                // recur below for expiry reported inside a JSON reply.
                AppSessionState.preferencesEditor.putString("Logined" , "false");
                AppSessionState.preferencesEditor.putString("currUser" , "");
                AppSessionState.preferencesEditor.commit();

                AppSessionState.screenState = 0 ;
                AppSessionState.loginState  = 0 ;

                AppUtils.showToast(activity, activity.getString(R.string.invalid_token) );

                Intent x = new Intent(activity, LoginActivity.class);

                activity.startActivity(x);

                AppUtils.logout(activity);

                activity.finish();
                return ;
            }

            // A success status still needs the body's msg to be "success" and its code to be "1"
            // before the success dialog appears. getString turns a numeric 1 into "1". With msg
            // "success" and any other code, as in {"msg":"success","code":"0"}, nothing is shown.
            if( ((String) result.status).equals("success"))
            {
                try
                {
                    Log.e("result" ,   "" + (String) result.message) ;

                    // A message that is not JSON, or lacks msg, throws, and the catch below shows
                    // the failure toast.
                    response = new JSONObject((String) result.message);

                    if( response.getString("msg").equals("success"))
                    {
                        if (( response.getString("code") + "").equals("1"))
                        {
                            AppUtils.showDialog(activity , R.string.send_inquiry_layout_request_sent_successfuly_title , R.string.send_inquiry_layout_request_sent_successfuly_message , R.string.send_inquiry_layout_request_sent_successfuly_confirm, 13, R.drawable.ic_success );
                        }
                    }
                    else if (response.getString("msg").equals("your session has expired") || response.getString("msg").equals("invalid token"))
                    {
                        // Expiry can also be reported in the body of a success reply, by either of
                        // two msg texts. It is handled the same way as the SessionExpired status
                        // above.
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.putString("currUser", "");
                        AppSessionState.preferencesEditor.commit();

                        AppSessionState.screenState = 0 ;
                        AppSessionState.loginState  = 0 ;

                        AppUtils.showToast(activity, activity.getString(R.string.invalid_token));

                        Intent x = new Intent(activity, LoginActivity.class);

                        activity.startActivity(x);

                        AppUtils.logout(activity);

                        activity.finish();
                        return ;
                    }
                    else
                    {
                        // Any other msg counts as a failed send.
                        AppUtils.showToast( activity , activity.getString(R.string.send_inquiry_layout_request_sent_failed) );
                    }
                }
                catch (Exception exception)
                {
                    Log.e("Errorr", StringUtils.builder("-").append(  exception.getMessage()).toString());
                    AppUtils.showToast( activity , activity.getString(R.string.send_inquiry_layout_request_sent_failed) );
                }
            }
            else
            {
                try
                {
                    // Any other status is parsed the same way. If the message is not JSON or has
                    // no "msg", the exception is caught and the failure toast is shown.
                    response = new JSONObject((String) result.message);

                    // These are the same two expiry texts as in the success branch, checked here
                    // for any status other than success.
                    if (response.getString("msg").equals("your session has expired") || response.getString("msg").equals("invalid token"))
                    {
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.putString("currUser", "");
                        AppSessionState.preferencesEditor.commit();

                        AppSessionState.screenState = 0 ;
                        AppSessionState.loginState  = 0 ;

                        AppUtils.showToast(activity , activity.getString(R.string.invalid_token) );

                        Intent x = new Intent(activity, LoginActivity.class);

                        activity.startActivity(x);

                        AppUtils.logout(activity);

                        activity.finish();
                        return ;
                    }
                    else
                    {
                        AppUtils.showToast( activity , activity.getString(R.string.send_inquiry_layout_request_sent_failed) );
                    }
                }
                catch (Exception exption) { AppUtils.showToast( activity , activity.getString(R.string.send_inquiry_layout_request_sent_failed) ); }
            }
    }


}
