/*
 * Once a PDF file is ready, hands it to an external viewer through a FileProvider content URI;
 * errors on either path are only printed.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.callbacks.ReadyCallback;

import app.errors.ErrorResult;

import java.io.File;

public final class PdfOpenCallback implements ReadyCallback {
    public final File file;
    public final TermsConditionsFragment f;

    public PdfOpenCallback(TermsConditionsFragment f, File file) {
        this.f = f;
        this.file = file;
    }

    @Override
    public final void onError(ErrorResult e) {
        e.printStackTrace();
    }

    @Override
    public final void onReady() {
        try {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie in its configured paths; otherwise this throws and the catch prints the error.
            Uri path = FileProvider.getUriForFile(f.getActivity(), "com.melbebex.yachtsmarina", file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Lets the receiving app read the content URI without storage permission.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(path, "application/pdf");
            f.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
