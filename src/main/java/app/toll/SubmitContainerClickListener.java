/*
 * Click listener for the medical form's send container; each click runs
 * MedicalServiceFragment.submitForm, which validates and may send the request.
 */
package app.toll;

import android.view.View;

public final class SubmitContainerClickListener implements View.OnClickListener {
    public final MedicalServiceFragment fragment;

    public SubmitContainerClickListener(MedicalServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MedicalServiceFragment.submitForm(fragment);
    }
}
