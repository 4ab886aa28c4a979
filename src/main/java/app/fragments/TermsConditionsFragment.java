/*
 * Shows the terms PDF. onCreateView inflates the layout, sets the shared title and header, and
 * stores the PDFView in a static field. It then shows a loading indicator and hands
 * downloadTermsPdf to AsyncTask's background executor. That method creates a temp file in the app
 * cache, builds a request from termsUrl and the file's path, attaches an error listener and a
 * PdfOpenCallback holding the fragment and the file, and queues the request on the shared
 * NetworkQueue.
 */
package app.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.action.AppSessionState;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import networking.NetworkQueue;
import http.HttpRequest;

import java.io.File;

public class TermsConditionsFragment extends Fragment {
    /**
     * Static, so the viewer can be reached without this fragment instance; it is replaced each
     * time the view is created.
     */
    public static PDFView pdfView;

    public View rootView;

    public AVLoadingIndicatorView loadingIndicator;

    public String termsUrl = "https://portal.example/ords/app/service/terms-conditions";

    @Override
    public final View onCreateView(LayoutInflater dInflater, ViewGroup dContainer, Bundle dSavedInstanceState) {
        rootView = dInflater.inflate(R.layout.fr_terms_conditions_fragment_layout, dContainer, false);
        MainActivity.titleText.setText(getActivity().getResources().getStringArray(R.array.drawer_items_titles)[9]);
        // Needs a non-empty AppSessionState.categories, since the header uses its first entry.
        Glide.with(getActivity()).load(AppSessionState.categories.get(0).drawable).into(MainActivity.upperAreaBg);

        // ---- Getting Ids ---- //
        loadingIndicator = rootView.findViewById(R.id.loading_show_marine_layout_progressloading);

        RelativeLayout fullContainer = rootView.findViewById(R.id.reli_show_marine_layout_full_container);

        pdfView = (PDFView) rootView.findViewById(R.id.pdfView);

        // The indicator is shown before the background work is queued, so it is already visible
        // while the request runs.
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();
        // AsyncTask.execute runs the runnable on a background thread, keeping temp-file creation
        // and request setup off the UI thread.
        AsyncTask.execute(new LoadPdfRunnable(this));
        return rootView;
    }

    /**
     * Wraps the static helper so it can run on the executor with the fragment passed in
     * explicitly.
     */
    private static class LoadPdfRunnable implements Runnable {
        private final TermsConditionsFragment fragment;

 LoadPdfRunnable(TermsConditionsFragment fragment) {
  this.fragment = fragment;
 }

        public void run() {
            TermsConditionsFragment.downloadTermsPdf(fragment);
        }
    }

    public static void downloadTermsPdf(TermsConditionsFragment fragment) {
        try {
            // Creates a new uniquely named file in the cache directory on every call; if the
            // fragment is detached by then, getActivity() fails and the catch below handles it.
            final File outputFile = File.createTempFile("MarinaFile", ".pdf",
                    fragment.getActivity().getCacheDir());
            // The builder is given termsUrl and the temp file's absolute path as its two
            // arguments.
            HttpRequest.NetworkRequestBuilder request =
                    new HttpRequest.NetworkRequestBuilder<>(
                            fragment.termsUrl, outputFile.getAbsolutePath());

            request.tag = "downloadTerms";
            request.method = 2;
            HttpRequest req = new HttpRequest<>(request);
            req.errorListener = new TermsRequestErrorListener();
            req.listener = new PdfOpenCallback(fragment, outputFile);
            NetworkQueue.getInstance().add(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
