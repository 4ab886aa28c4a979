/*
 * Ready callback that turns the stored PDF file into a content URI through FileProvider and asks
 * the system to open it in a PDF viewer. Exceptions in that step are swallowed, and an error
 * passed to onError is only printed.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.errors.ErrorResult;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;
import app.callbacks.ReadyCallback;

import java.io.File;

// Open the PDF file in a viewer app.
public final class PdfShareTask implements ReadyCallback {

    // PDF layout.
    public final ShowPDFFileLayout layout;

    // PDF File.
    public final File file;

    public PdfShareTask(ShowPDFFileLayout layout, File file) {
        this.layout = layout;
        this.file = file;
    }

    @Override
    public final void onReady() {

        // Any exception, such as a file outside the provider's paths or no app that can handle the
        // intent, is caught and ignored, so the user sees nothing.
        try {

            // File URI.
            Uri downloadUri = FileProvider.getUriForFile(layout, "com.melbebex.yachtsmarina", file);

            // File intent.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_VIEW);
            // This grants the receiving viewer read access to the content URI; without it the
            // viewer could not open the file.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The application/pdf type limits the choice to apps that declare they handle PDFs.
            shareIntent.setDataAndType(downloadUri, "application/pdf");

            // Open file intent.
            layout.startActivity(shareIntent);

        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(ErrorResult error) {
        error.printStackTrace();
    }
}
