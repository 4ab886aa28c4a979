/*
 * Collects a medical request form with first name, last name, age, gender, blood type and a health
 * description, checks the fields in a fixed order, and posts them as JSON with the user's token.
 * onCreateView wires the gender and blood type layouts to pickers, two submit listeners to
 * submitForm, and touch listeners to the text fields. submitForm shows the loading indicator and
 * sets AppSessionState.loading. handleResponse undoes both, then shows a success dialog or an
 * error message, or logs the user out, depending on the result's status and the body's msg and
 * code.
 */
package app.toll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import api.NetworkRequests;
import responses.ApiResult;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;

import org.json.JSONObject;

/**
 * Medical request form. The loading indicator, field values, selections and last response are
 * static. They are shared by the static submitForm and handleResponse. Selections are cleared when
 * a new form is created; the rest are kept across fragment instances.
 */
public class MedicalServiceFragment extends Fragment {

    /*
    Views
     */
    @SuppressLint("StaticFieldLeak")
    public static AVLoadingIndicatorView loadingIndicator;
    public View rootView;
    public TextView titleText,noteText,sendText;
    public MaterialEditText firstNameEdit,lastNameEdit,healthSituationEdit,ageEdit;
    /**
     * These are static so the static submitForm can shake them; they point at the views of the
     * most recently created form.
     */
    public static MaterialEditText genderEdit,bloodTypeEdit;
    public RelativeLayout genderLayout,bloodTypeLayout,sendContainer;

    public MedicalServiceFragment() {
    }

    /**
     * A fragment recreated from saved state keeps its earlier selections, because the reset runs
     * only on a first creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            selectedGender = -1;
            selectedBloodType = -1;
        }
    }

    /*
    Data
     */
    public static int selectedGender = -1,selectedBloodType = -1;
    /**
     * Copied from the edit fields on every submit attempt before validation, so they hold the last
     * attempt even when it was rejected.
     */
    public static String firstName = "", lastName = "", age = "", healthSituation = "";
    public static boolean submitting;
    /**
     * The last response body that parsed as JSON in handleResponse; it is left unchanged when
     * parsing fails.
     */
    public static JSONObject response;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_medical_service_layout, container, false);
        MainActivity.titleText.setText(getString(R.string.medical_service_layout_title));
        Glide.with(getActivity()).load(R.drawable.medical_service_bg_header).into(MainActivity.upperAreaBg);

        // Overwritten on each view creation, so handleResponse hides whichever indicator was set
        // last.
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.loading_medical_service_layout_progressloading);
        titleText = (TextView) rootView.findViewById(R.id.txt_medical_service_layout_title);
        noteText = (TextView) rootView.findViewById(R.id.txt_medical_service_layout_note);
        RelativeLayout firstNameContainer = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_first_name_container);
        firstNameEdit = (MaterialEditText) rootView.findViewById(R.id.edit_medical_service_layout_first_name_text);
        RelativeLayout lastNameContainer = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_last_name_container);
        lastNameEdit = (MaterialEditText) rootView.findViewById(R.id.edit_medical_service_layout_last_name_text);
        RelativeLayout ageContainer = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_age_container);
        ageEdit = (MaterialEditText) rootView.findViewById(R.id.edit_medical_service_layout_age_text);
        RelativeLayout genderContainer = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_gender_container);
        genderEdit = (MaterialEditText) rootView.findViewById(R.id.edit_medical_service_layout_gender_text);
        genderLayout = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_gender_text);
        RelativeLayout bloodTypeContainer = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_blood_type_container);
        bloodTypeEdit = (MaterialEditText) rootView.findViewById(R.id.edit_medical_service_layout_blood_type_text);
        bloodTypeLayout = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_blood_type_text);
        RelativeLayout situationContainer = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_list_situation_container);
        healthSituationEdit = (MaterialEditText) rootView.findViewById(R.id.edit_medical_service_layout_health_situation_text);
        sendContainer = (RelativeLayout) rootView.findViewById(R.id.reli_medical_service_layout_send_container);
        sendText = (TextView) rootView.findViewById(R.id.txt_medical_service_layout_send_text);


        titleText.setTypeface(AppSessionState.semiBoldFont);
        noteText.setTypeface(AppSessionState.semiBoldFont);
        firstNameEdit.setTypeface(AppSessionState.semiBoldFont);
        lastNameEdit.setTypeface(AppSessionState.semiBoldFont);
        ageEdit.setTypeface(AppSessionState.semiBoldFont);
        genderEdit.setTypeface(AppSessionState.semiBoldFont);
        bloodTypeEdit.setTypeface(AppSessionState.semiBoldFont);
        healthSituationEdit.setTypeface(AppSessionState.semiBoldFont);
        sendText.setTypeface(AppSessionState.semiBoldFont);


        genderLayout.setOnClickListener(new GenderClickListener(this));

        bloodTypeLayout.setOnClickListener(new BloodTypeClickListener(this));

        // Both the send container and its text submit, so a tap reaches submitForm whichever of
        // the two receives it.
        sendContainer.setOnClickListener(new SubmitContainerClickListener(this));

        sendText.setOnClickListener(new SubmitTextClickListener(this));

        // Touching a text field calls setMenuDragOpen(false), the opposite of the true that the
        // pickers pass when they open.
        firstNameEdit.setOnTouchListener(new FirstNameTouchListener());

        lastNameEdit.setOnTouchListener(new LastNameTouchListener());

        ageEdit.setOnTouchListener(new AgeTouchListener());

        healthSituationEdit.setOnTouchListener(new HealthSituationTouchListener());

        return rootView;
    }

    /**
     * Stops at the first failing check, shakes that field for 300 ms and shows its message; a
     * request is built only when every check passes. For example, an empty last name together with
     * an empty age reports only the last name.
     */
    public static void submitForm(MedicalServiceFragment fragment) {
        firstName = fragment.firstNameEdit.getText().toString();
        lastName = fragment.lastNameEdit.getText().toString();
        age = fragment.ageEdit.getText().toString();
        healthSituation = fragment.healthSituationEdit.getText().toString();
        if (firstName.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(fragment.firstNameEdit);
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.medical_service_layout_please_enter_first_name));
        } else if (lastName.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(fragment.lastNameEdit);
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.medical_service_layout_please_enter_last_name));
        } else if (age.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(fragment.ageEdit);
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.medical_service_layout_please_enter_age));
        } else if (selectedGender == -1) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(genderEdit);
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.medical_service_layout_please_enter_gender));
        } else if (selectedBloodType == -1) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(bloodTypeEdit);
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.medical_service_layout_please_enter_blood_type));
        } else if (healthSituation.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(fragment.healthSituationEdit);
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.medical_service_layout_please_enter_health_situation));
        } else if (healthSituation.trim().length() < 20) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(fragment.healthSituationEdit);
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.medical_service_layout_please_enter_health_situation_length));
        } else if(!AppSessionState.actionHandler.isConnected()){

			AppUtils.showNoInternet(fragment.getActivity());
		
		} else {
            // handleResponse sets this back to false before it looks at the result.
            AppSessionState.loading = true;


            JSONObject jsonObject = new JSONObject();
            // If any put fails, the exception is only logged, and the request is still sent with
            // whatever fields were added before the failure.
            try {


                jsonObject.put("user_code",AppUtils.getCurrentUser(fragment.getActivity()).userCode);
                jsonObject.put("first_name",""+firstName);
                jsonObject.put("last_name",""+lastName);
                jsonObject.put("age",""+age);
                // Index 0 becomes "Male" and any other index becomes "Female"; -1 never reaches
                // this line because it is rejected above.
                jsonObject.put("gender",""+(selectedGender == 0 ? "Male" : "Female"));
                // The stored index is looked up again in the blood_type array and lower-cased, so
                // an entry written in capitals is sent in lower case; the index must fall inside
                // that array.
                jsonObject.put("blood_type",""+fragment.getResources().getStringArray(R.array.blood_type)[selectedBloodType].toLowerCase());
                jsonObject.put("case_situation",""+healthSituation);
            } catch (Exception e) {
                ErrorLogger.log(e, StringUtils.newBuilder(""), "eroooooooor");
            }


            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();

            // The token comes from a second getCurrentUser call; 21 is passed with the body, and
            // handleResponse resets the loading flag and the indicator shown above.
            NetworkRequests.sendPostAuthorized(fragment.getActivity(), AppUtils.getCurrentUser(fragment.getActivity()).token,jsonObject,"https://api.example/ords/app/main/medical",21);
        }
    }

    /**
     * Branches are tested in order and the first match wins; the null-data test comes first
     * because the next two call equals on result.data.
     */
    public static void handleResponse(ApiResult result, Activity context) {
        Log.e("result", StringUtils.newBuilder("").append(result.data).toString());
        AppSessionState.loading = false;
        // The indicator is hidden before any branch runs, so it disappears on every outcome,
        // including bodies that fail to parse.
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        if (result.status.equals("failed") && result.data == null) {
            AppUtils.showNoConnectionDialog(context);
        } else if (result.status.equals("failed") && result.data.equals("No Internet")) {
            AppUtils.showNoInternet(context);
        } else if (result.status.equals("failed") && result.data.equals("SessionExpired")) {
            // Session logout clears the stored login flag and user, commits them synchronously,
            // resets screenState and loginState to 0, opens LoginActivity and finishes the current
            // activity; the same steps repeat below for token messages in the body.
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            AppUtils.showMessage(context, context.getString(R.string.invalid_token));
            context.startActivity(new Intent(context, LoginActivity.class));
            AppUtils.playTransition(context);
            context.finish(); // kill this activity
        } else if (result.status.equals("success")) {
            // With a success status, msg and then code are read from the body; a missing key
            // throws JSONException and falls to the catch below.
            try {
                Log.e("result", "" + result.data);
                response = new JSONObject((String) result.data);
                if (response.getString("msg").equals("success")) {
                    // A msg of "success" with any code other than "1" shows nothing at all.
                    if (response.getString("code").equals("1")) {
                        AppUtils.showResultDialog(context, R.string.medical_service_layout_request_sent_successfuly_title, R.string.medical_service_layout_request_sent_successfuly_message, R.string.medical_service_layout_request_sent_successfuly_confirm, 12, R.drawable.ic_success);

                    }
                } else if (response.getString("msg").equals("invalid token") || response.getString("msg").equals("your session has expired")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showMessage(context, context.getString(R.string.invalid_token));
                    context.startActivity(new Intent(context, LoginActivity.class));
                    AppUtils.playTransition(context);
                    context.finish(); // kill this activity
                } else {
                    AppUtils.showMessage(context, context.getString(R.string.medical_service_layout_request_sent_failed));
                }
            } catch (Exception e) {
                ErrorLogger.log(e, StringUtils.newBuilder("-"), "Errorr");
                AppUtils.showMessage(context, context.getString(R.string.medical_service_layout_request_sent_failed));
            }
        } else {
            // Reached for any status other than "success", and for "failed" with data other than
            // null, "No Internet" or "SessionExpired"; the body is still parsed as JSON.
            try {
                response = new JSONObject((String) result.data);
                // Here code is tested before msg, the reverse of the success branch, so a body
                // with code "3" shows the uncompleted dialog even when its msg reports an expired
                // session.
                if (response.getString("code").equals("3")) {
                    AppUtils.showResultDialog(context, R.string.app_name, R.string.maintenance_service_layout_request_sent_failed_uncompleted, R.string.maintenance_service_layout_request_sent_successfuly_confirm, 3, R.drawable.ic_dialog_error);
                } else if (response.getString("msg").equals("your session has expired") || response.getString("msg").equals("invalid token")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showMessage(context, context.getString(R.string.invalid_token));
                    context.startActivity(new Intent(context, LoginActivity.class));
                    AppUtils.playTransition(context);
                    context.finish(); // kill this activity
                } else {
                    AppUtils.showMessage(context, context.getString(R.string.medical_service_layout_request_sent_failed));
                }
            } catch (Exception e) {
                // A body that is not a JSON string, or that lacks code or msg when they are read,
                // ends here with the generic failure message.
                AppUtils.showMessage(context, context.getString(R.string.medical_service_layout_request_sent_failed));
            }
        }
    }
}
