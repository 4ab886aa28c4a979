/*
 * Streams the terms PDF from the fragment's termsUrl into TermsConditionsFragment's static
 * pdfView. The network read happens on the thread that calls run, and all view work is posted to
 * the UI thread. Tapping the shown PDF asks the fragment to download it. The loading indicator is
 * hidden when loading finishes or when opening the URL fails.
 */
package app.fragments;

import android.app.Activity;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class LoadPdfRunnable implements Runnable {
    public final TermsConditionsFragment f;

    public LoadPdfRunnable(TermsConditionsFragment f) {
        this.f = f;
    }
    @Override
    public final void run() {
        try {
            // Android refuses network access on the main thread, so for remote URLs run must be
            // called off it; a failure to open goes to the IOException handler.
            final InputStream inputStream = new URL(f.termsUrl).openStream();
            // Unless the fragment is detached, inputStream is handed to pdfView open.
            Activity activity = f.getActivity();
            // A detached fragment has no activity to post to, so the stream is closed here and
            // nothing is shown.
            if (activity == null) {
                inputStream.close();
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // fromStream consumes the stream opened above; pdfView is static and must be
                    // bound before this runs.
                    TermsConditionsFragment.pdfView.fromStream(inputStream)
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
                            .enableAnnotationRendering(true)
                            .onTap(new OnTapListener() {
                                @Override
                                public final boolean onTap(MotionEvent e) {
                                    try {
                                        // Any exception from the download is dropped, and every
                                        // tap returns false.
                                        TermsConditionsFragment.downloadTermsPdf(f);
                                    } catch (Exception ex) {

                                    }
                                    return false;
                                }
                            })
                            .onLoad(new OnLoadCompleteListener() {
                                @Override
                                public final void loadComplete(int nbPages) {
                                    // The loading indicator is hidden from this callback once
                                    // loading completes, or after a failure to open the URL.
                                    f.loadingIndicator.hide();
                                }
                            })
                            .load();
                }
            });
        } catch (IOException e) {
            // A failure to open the URL lands here; the loading indicator is hidden on the UI thread.
            e.printStackTrace();
            // The activity is looked up again because the fragment may have detached during the
            // failed open; in that case nothing is hidden.
            Activity activity = f.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        f.loadingIndicator.hide();
                    }
                });
            }
        }
    }
}
