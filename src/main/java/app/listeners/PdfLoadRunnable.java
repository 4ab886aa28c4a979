package app.listeners;

import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import api.NetworkRequests;
import app.action.AppUtils;

// Open the PDF from its URL and load it into the viewer.
public final class PdfLoadRunnable implements Runnable {

    // PDF, View.
    public final ShowPDFFileLayout layout;

    public PdfLoadRunnable(ShowPDFFileLayout layout) {
        this.layout = layout;
    }

    /**
     * Opens the URL on the calling thread, so this must not run on the main thread, where Android
     * rejects network I/O; only viewer calls are posted to the UI thread.
     */
    @Override
    public final void run() {


        // A malformed URL or failed connection lands in the IOException catch; then only the
        // loading indicator is hidden and an error is shown, so neither the viewer nor onLoad runs.
        try {

            // Open PDF stream.
            URL url = new URL(NetworkRequests.serverUrl(ShowPDFFileLayout.downloadUrl));
            final InputStream stream = url.openStream();

            // Specify loading options.
            layout.runOnUiThread(new Runnable() {

                // Options set twice in the chain take the last value: swipeHorizontal ends false,
                // so pages scroll vertically.
                @Override
                public void run() {

                    // The screen releases its viewer when it closes before the stream opens.
                    if (ShowPDFFileLayout.pdfView == null) {
                        return;
                    }

                    // Load PDF + options.
                    ShowPDFFileLayout.pdfView.fromStream(stream)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(true)
                            .pageSnap(true)
                            .autoSpacing(true)
                            .nightMode(false)
                            .pageFling(true)
                            .enableAnnotationRendering(true)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .scrollHandle(null)
                            .enableAntialiasing(true)
                            .swipeHorizontal(false)
                            .autoSpacing(true)
                            .pageFitPolicy(FitPolicy.BOTH)
                            .enableAnnotationRendering(true)
                            .pageFling(true)
                            .pageSnap(true)
                            .fitEachPage(true)
                            .nightMode(false)

                                    // Event: tap on the PDF.
                            .onTap(new OnTapListener() {

                                // Every tap starts downloadPdf; returning false reports the tap as
                                // not handled.
                                @Override
                                public boolean onTap(MotionEvent e) {

                                    try {
                                        ShowPDFFileLayout.downloadPdf(layout);
                                    } catch (Exception ex) {
                                    }
                                    return false;
                                }
                            })

                            .enableAnnotationRendering(true)

                            // Event: PDF loaded, remove the loading indicator.
                            .onLoad(new OnLoadCompleteListener() {

                                @Override
                                public void loadComplete(int nbOfPages) {

                                    // Remove PDF loading indicator.
                                    layout.loadingIndicator.hide();
                                }
                            }).load();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            layout.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    layout.loadingIndicator.hide();
                    AppUtils.showMessage(layout, layout.getString(R.string.something_wrong));
                }
            });
        }
    }
}
