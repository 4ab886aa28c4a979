/*
 * Opens a list picker over the blood_type string array for the medical form, preselecting the
 * shared selectedBloodType, then calls AppUtils.setMenuDragOpen(true).
 */
package app.toll;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.R;

import java.util.Arrays;
import java.util.List;

public final class BloodTypeClickListener implements View.OnClickListener {
    public BloodTypeClickListener(MedicalServiceFragment fragment) {
        this.fragment = fragment;
    }

    public final MedicalServiceFragment fragment;

    @Override
    public final void onClick(View v) {
        List<String> blood = Arrays.asList(fragment.getActivity().getResources().getStringArray(R.array.blood_type));
        // A selectedBloodType of -1 means nothing is chosen yet; this picker passes 14 where the
        // other pickers pass 11, 12 and 13.
        AppUtils.showListPicker(fragment.getActivity(), fragment.rootView, blood, MedicalServiceFragment.selectedBloodType, 14);
        AppUtils.setMenuDragOpen(true);
    }
}
