/*
 * Shows a change-password screen, checks the three password fields in a fixed order, and posts the
 * old and new password with the session's user code to the server. onCreateView builds and binds
 * the views and attaches click listeners to the button and the three eye icons.
 * submitPasswordChange is static and takes the fragment, while handleResponse is static and gets
 * only an Activity, so the two share the progress indicator through the static loadingIndicator
 * field. AppSessionState.loading is set before the request is sent and cleared when a response is
 * handled. A handled reply ends in a local logout, a dialog, or a message.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import org.json.JSONObject;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.StringUtils;
import auth.TokenUtils;
import responses.ApiResult;

public class ChangePasswordFragment extends Fragment
{
    public View rootView;

    /**
     * Static so that handleResponse, which has no fragment instance, can still hide the indicator;
     * onDestroyView clears it again.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    /**
     * Bound in onCreateView and read by submitPasswordChange and by the eye-icon listeners, so
     * they are null until the view exists.
     */
    public MaterialEditText oldPasswordText;
    public MaterialEditText passwordText;
    public MaterialEditText confirmPasswordText;

    public ImageView oldPasswordIcon;
    public ImageView passwordIcon;
    public ImageView confirmPasswordIcon;

    public RelativeLayout changeContainer;
    public TextView changeText;

    /**
     * A fragment needs a public no-argument constructor so the framework can recreate it.
     */
    public ChangePasswordFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fr_change_password_layout, container, false);

        // set screen texts..
        MainActivity.titleText.setText(getString(R.string.change_password_fragment_title));
        // The title and header image belong to MainActivity's static views, so this screen
        // rewrites them each time its view is created.
        Glide.with(getActivity()).load(R.drawable.sign_up_header_bg).into(MainActivity.upperAreaBg);


        // assign screen views..
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.loading_change_password_layout_progressloading);

        oldPasswordText = (MaterialEditText) rootView.findViewById(R.id.edit_change_password_layout_old_password_text);
        passwordText = (MaterialEditText) rootView.findViewById(R.id.edit_change_password_layout_password_text);
        confirmPasswordText = (MaterialEditText) rootView.findViewById(R.id.edit_change_password_layout_confirm_password_text);

        oldPasswordIcon = (ImageView) rootView.findViewById(R.id.img_change_password_layout_old_password_show_icon);
        passwordIcon = (ImageView) rootView.findViewById(R.id.img_change_password_layout_password_show_icon);
        confirmPasswordIcon = (ImageView) rootView.findViewById(R.id.img_change_password_layout_confirm_password_show_icon);

        changeContainer = (RelativeLayout) rootView.findViewById(R.id.reli_change_password_layout_change_container);
        changeText = (TextView) rootView.findViewById(R.id.txt_change_password_layout_change_text);


        // load fonts..
        if(AppSessionState.preferences.getString("Lang", "").equals("ar"))
        {
            // The session fonts are applied only when the stored Lang is ar; for any other value
            // the layout's own fonts stay.
            oldPasswordText.setTypeface(AppSessionState.regularFont);
            passwordText.setTypeface(AppSessionState.regularFont);
            confirmPasswordText.setTypeface(AppSessionState.regularFont);
            changeText.setTypeface(AppSessionState.boldFont);
        }


        // attach actions..
        changeContainer.setOnClickListener(new ChangePasswordClickListener(this));
        changeText.setOnClickListener(new ChangePasswordAltClickListener(this));
        oldPasswordIcon.setOnClickListener(new PasswordToggleClickListener(this));
        passwordIcon.setOnClickListener(new TogglePasswordClickListener(this));
        // Each eye icon has its own listener; this one toggles the confirm field between visible
        // and hidden text and swaps its icon.
        confirmPasswordIcon.setOnClickListener(new PasswordVisibilityListener(this));

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Clears the static field only if it still points at this view's indicator, so a newer
        // instance that has already stored its own indicator keeps it.
        if (rootView != null && loadingIndicator == rootView.findViewById(R.id.loading_change_password_layout_progressloading))
        {
            loadingIndicator = null;
        }
        super.onDestroyView();
    }

    /**
     * Stops at the first failed check with a message and, for every check except the mismatch, a
     * shake of the failing field, then sends the request if online. It needs the fragment's view
     * to exist, because it reads the edit texts and shows the static indicator.
     */
    public static void submitPasswordChange(ChangePasswordFragment fragment)
    {
        String oldPassword = fragment.oldPasswordText.getText().toString();
        String password = fragment.passwordText.getText().toString();
        String confirmPassword = fragment.confirmPasswordText.getText().toString();


        // enter old password
        if(oldPassword.toLowerCase().equals(""))
        {
            // The old password must be non-empty, free of spaces and at least 8 characters long;
            // it shares its messages with the new-password checks.
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_please_enter_password));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.oldPasswordText);
            return;
        }

        // space
        if(oldPassword.contains(" "))
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_please_space_password));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.oldPasswordText);
            return;
        }

        // length
        if(oldPassword.length() < 8)
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_password_length));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.oldPasswordText);
            return;
        }




        // enter password
        if(password.toLowerCase().equals(""))
        {
            // The new password gets the same empty, space and length checks, then needs at least
            // one lowercase a to z, one uppercase A to Z, one digit and one of ! @ # $ &.
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_please_enter_password));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.passwordText);
            return;
        }

        // space
        if(password.contains(" "))
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_please_space_password));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.passwordText);
            return;
        }

        // rules
        if(!(password.length() >= 8))
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_password_length));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.passwordText);
            return;
        }
        // contains is case-sensitive and covers only ASCII letters, so a password made only of
        // accented letters fails here.
        if( !( password.contains("a") || password.contains("b") || password.contains("c") || password.contains("d") || password.contains("e") || password.contains("f") || password.contains("g") ||
                password.contains("h") || password.contains("i") || password.contains("j") || password.contains("k") || password.contains("l") || password.contains("m") || password.contains("n") ||
                password.contains("o") || password.contains("p") || password.contains("q") || password.contains("r") || password.contains("s") || password.contains("t") || password.contains("u") ||
                password.contains("v") || password.contains("w") || password.contains("x") || password.contains("y") || password.contains("z")))
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_password_rules));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.passwordText);
            return;
        }
        if( !( password.contains("A") || password.contains("B") || password.contains("C") || password.contains("D") || password.contains("E") || password.contains("F") || password.contains("G") ||
                password.contains("H") || password.contains("I") || password.contains("J") || password.contains("K") || password.contains("L") || password.contains("M") || password.contains("N") ||
                password.contains("O") || password.contains("P") || password.contains("Q") || password.contains("R") || password.contains("S") || password.contains("T") || password.contains("U") ||
                password.contains("V") || password.contains("W") || password.contains("X") || password.contains("Y") || password.contains("Z")))
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_password_rules));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.passwordText);
            return;
        }
        if( !( password.contains("1") || password.contains("2") || password.contains("3") || password.contains("4") || password.contains("5") || password.contains("6") || password.contains("7") ||
                password.contains("8") || password.contains("9") || password.contains("0")) )
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_password_rules));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.passwordText);
            return;
        }
        // Example: Boats2024 has 9 characters, lowercase letters, an uppercase B and digits, but
        // none of ! @ # $ &, so it stops here with the rules message.
        if( !( password.contains("!") || password.contains("@") || password.contains("#") || password.contains("$") || password.contains("&") || password.contains("&")) )
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_password_rules));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.passwordText);
            return;
        }




        // confirm password
        if(confirmPassword.toLowerCase().equals(""))
        {
            // The confirm field gets only the empty and space checks; the other rules hold for it
            // because it must equal the new password.
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_please_enter_confirm_password));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.confirmPasswordText);
            return;
        }

        // space
        if(confirmPassword.contains(" "))
        {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_please_space_password));
            StringUtils.animate(Techniques.Shake, 300, 1).playOn(fragment.confirmPasswordText);
            return;
        }

        // password match
        if(!password.equals(confirmPassword))
        {
            // A mismatch shows a message but shakes no field; the comparison is exact, so a
            // difference in letter case counts as a mismatch.
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.reset_password_layout_password_not_matched_address));
            return;
        }



        if(AppSessionState.actionHandler.isConnected())
        {
            // send request
            JSONObject data = new JSONObject();
            try
            {
                // The user code is derived from the session token by TokenUtils.
                data.put("user_code", TokenUtils.getUserCode(AppUtils.getSession(fragment.getActivity()).token));
                data.put("old_password", oldPassword);
                data.put("new_password", password);
            } catch (Exception exception) {}

            // completing steps
            AppSessionState.loading = true;
            // The loading flag and the indicator are set before the call, and handleResponse
            // undoes both.
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            NetworkRequests.sendPostAuthorized(
                    fragment.getActivity(),
                    AppUtils.getSession(fragment.getActivity()).token,
                    data,
                    "https://portal.example/ords/harbor/users/change_user_password",
                    8);
        }
        else
        {
            // When offline, nothing is sent and no loading state is set.
            AppUtils.showNoInternet(fragment.getActivity());
        }
    }

    /**
     * Holds the last reply body that handleResponse parsed; each parse overwrites it.
     */
    public static JSONObject responseJson;

    /**
     * Clears the loading state and hides the indicator, then sorts the result into no-internet,
     * logout, dialog or message. It uses only the Activity it is given, so it works without the
     * fragment.
     */
    public static void handleResponse(ApiResult result, final Activity activity)
    {
        AppSessionState.loading = false;

        Log.e("result vale",""+result.data);
        // The indicator is null if onDestroyView ran while the request was out.
        if (loadingIndicator != null)
        {
            loadingIndicator.hide();
            loadingIndicator.setVisibility(View.GONE);
        }
        // check failed request without data..
        if(result.status.equals("failed") && result.data == null)
        {
            // This null-data case has to be tested first, because the next two checks call
            // result.data.equals, which would throw on null.
            AppUtils.showNoInternetDialog(activity);
            return;
        }

        // check no internet..
        if(result.status.equals("failed") && result.data.equals("No Internet"))
        {
            AppUtils.showNoInternet(activity);
            return;
        }

        // check expired session..
        if(result.status.equals("failed") && result.data.equals("SessionExpired"))
        {
            // Local logout: the login flags are cleared and committed, the screen and login states
            // are reset to 0, and LoginActivity replaces this activity.
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            AppUtils.overrideForwardTransition(activity);
            activity.finish();
            return;
        }

        // success
        if(result.status.equals("success"))
        {
            try
            {
                Log.e("result",""+result.data);
                // data is cast to String; a non-string or non-JSON body throws, and the catch
                // shows the failed message.
                responseJson = new JSONObject((String) result.data);

                if (responseJson.getString("msg").equals("success"))
                {
                    // Only msg success with code 1 counts as saved. The local login is cleared as
                    // on expiry, but the screen stays and shows the success dialog instead of
                    // opening LoginActivity.
                    if (responseJson.getString("code").equals("1"))
                    {
                        AppSessionState.preferencesEditor.putString("currUser", "");
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.commit();
                        AppSessionState.screenState = 0;
                        AppSessionState.loginState = 0;

                        // show success message
                        AppUtils.showDialog(activity,R.string.reset_password_layout_password_saved_successfuly_title,R.string.reset_password_layout_password_saved_successfuly_message,R.string.reset_password_layout_password_saved_successfuly_confirm, 2, R.drawable.ic_success);
                        return;
                    }
                } else {
                    // A non-success msg of invalid token or an expired session is handled the same
                    // way as the SessionExpired status.
                    if ((responseJson.getString("msg").equals("invalid token")) || (responseJson.getString("msg").equals("your session has expired"))) {
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.putString("currUser", "");
                        AppSessionState.preferencesEditor.commit();
                        AppSessionState.screenState = 0;
                        AppSessionState.loginState = 0;
                        AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        AppUtils.overrideForwardTransition(activity);
                        activity.finish();
                        return;
                    }
                }
                // Reached for msg success with any code other than 1, and for any other msg.
                AppUtils.showMessage(activity, activity.getString(R.string.reset_password_layout_password_saved_failed));
            }
            catch (Exception e)
            {
                Log.e("Errorr","-"+e.getMessage());
                AppUtils.showMessage(activity, activity.getString(R.string.reset_password_layout_password_saved_failed));
            }
        }
        else
        {
            try
            {
                // Failed replies are parsed too. "code" is read before "msg", so a body without
                // "code", or one that isn't JSON, lands in the catch and shows the generic message.
                responseJson = new JSONObject((String) result.data);
                // Example: code 2 with msg user not found or invalid password shows the
                // wrong-password text; code 2 with any other msg goes on to the session checks.
                if (responseJson.getString("code").equals("2") && responseJson.getString("msg").equals("user not found or invalid password")) {
                    AppUtils.showMessage(activity, activity.getString(R.string.txt_change_password_layout_wrong_password));
                }else if ((responseJson.getString("msg").equals("your session has expired")) || (responseJson.getString("msg").equals("invalid token"))){
                    // The same local logout as the other session-expiry branches.
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    AppUtils.overrideForwardTransition(activity);
                    activity.finish();
                }else
                {
                    AppUtils.showMessage(activity, activity.getString(R.string.something_wrong));
                    return;
                }

            } catch (Exception e) {
                AppUtils.showMessage(activity, activity.getString(R.string.something_wrong));
            }
        }
    }
}
