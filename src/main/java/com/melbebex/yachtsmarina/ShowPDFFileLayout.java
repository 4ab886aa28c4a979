/*
 * Shows one PDF, either bundled as an asset or downloaded, chosen by static fields that the opener
 * sets before starting the screen. onCreate sets the background colour, shows the loading
 * indicator and then loads an asset directly with PdfPageListener, or runs PdfLoadRunnable through
 * AsyncTask.execute for a remote file. downloadPdf saves the file at downloadUrl into a new
 * temporary file in the cache directory, using a queued request whose listener is PdfShareTask.
 * The static pdfView is shared with those helpers.
 */
package com.melbebex.yachtsmarina;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import app.action.AppSessionState;
import app.action.AppUtils;
import base.BaseActivity;
import http.HttpRequest;
import app.listeners.PdfLoadRunnable;
import app.listeners.PdfPageListener;
import app.listeners.PdfShareTask;
import networking.NetworkQueue;
import retry.RetryPolicy;

public class ShowPDFFileLayout extends BaseActivity {



    /**
     * Asset name used when isRemote is false; "response.pdf" gets the themed background and any
     * other asset gets white.
     */
    public static String pdfPath = "";
    public static boolean isRemote = false;
    public static String downloadUrl = "";
    public RelativeLayout fullContainer;
    public static int[] orderedPages;
    public static int[] reversedPages;

    public AVLoadingIndicatorView loadingIndicator;

    public static PDFView pdfView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppUtils.applyLanguage(this, "" + AppSessionState.preferences.getString("Lang", ""));
        setContentView(R.layout.activity_show_marine_layout);
        AppUtils.setupContentView(this);
        loadingIndicator = findViewById(R.id.loading_show_marine_layout_progressloading);
        fullContainer = findViewById(R.id.reli_show_marine_layout_full_container);
        // Every remote file gets a white background.
        if(!isRemote){
            if (pdfPath.equals("response.pdf")) {
                fullContainer.setBackgroundColor(getResources().getColor(R.color.show_marine_layout_bg_color));
            } else {
                fullContainer.setBackgroundColor(Color.WHITE);
            }
        }else{
            fullContainer.setBackgroundColor(Color.WHITE);
        }
        pdfView = findViewById(R.id.pdfView);
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();
        if(isRemote) {
            AsyncTask.execute(new PdfLoadRunnable(this));
        }else {
            // Asset loading starts here on the main thread and PdfPageListener gets this activity
            // to handle the loaded pages.
            pdfView.fromAsset(pdfPath).onLoad(new PdfPageListener(this)).load();
        }
    }

    @Override
    protected void onDestroy() {
        // The static view is cleared only when it belongs to this instance, so a newer screen's
        // view is kept.
        if (pdfView != null && pdfView.getContext() == this) {
            pdfView = null;
        }
        super.onDestroy();
    }

    public static void downloadPdf(final ShowPDFFileLayout activity){
        try{
            // createTempFile gives each download a unique name in the cache directory.
            final File pdfFile = File.createTempFile("MarinaFile", ".pdf", activity.getCacheDir());
            final HttpRequest.NetworkRequestBuilder builder = new HttpRequest.NetworkRequestBuilder<>(downloadUrl, pdfFile.getAbsolutePath());
            builder.tag="downloadStatment";
            builder.method = 2;
            HttpRequest request = new HttpRequest<>(builder);
            request.retryPolicy=new RetryPolicy();
            request.listener=new PdfShareTask(activity,pdfFile);
            NetworkQueue.getInstance().add(request);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
