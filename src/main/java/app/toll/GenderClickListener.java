/*
 * Opens a list picker over the gender_list string array, preselecting
 * MedicalServiceFragment.selectedGender, then calls AppUtils.setMenuDragOpen(true).
 */
package app.toll;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.R;

import java.util.Arrays;
import java.util.List;

public final class GenderClickListener implements View.OnClickListener {
    public final MedicalServiceFragment fragment;

    public GenderClickListener(MedicalServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        List<String> gender = Arrays.asList(fragment.getActivity().getResources().getStringArray(R.array.gender_list));
        // submitForm rejects a selectedGender of -1, sends "Male" when it is 0 and "Female" for
        // any other value.
        AppUtils.showListPicker(fragment.getActivity(), fragment.rootView, gender, MedicalServiceFragment.selectedGender, 13);
        AppUtils.setMenuDragOpen(true);
    }
}
