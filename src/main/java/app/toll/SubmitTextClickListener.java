/*
 * Click listener for the send text inside the container; each click runs the same
 * MedicalServiceFragment.submitForm as the container does.
 */
package app.toll;

import android.view.View;

public final class SubmitTextClickListener implements View.OnClickListener {
    public final MedicalServiceFragment fragment;

    public SubmitTextClickListener(MedicalServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MedicalServiceFragment.submitForm(fragment);
    }
}
