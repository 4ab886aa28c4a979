package com.melbebex.yachtsmarina;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Timer;

import app.action.AppSessionState;
import app.action.AppUtils;
import base.BaseActivity;

/**
 * Plays zoomInOut on the logo, waits 300 ms, plays zoomOutIn, then opens the intro (first run) or
 * MainActivity.
 */
public class SplashActivity extends BaseActivity {

    public ImageView logoView;
    public Timer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.checkLanguageDelayed(this);
        AppUtils.applyLanguage(this, "" + AppSessionState.preferences.getString("Lang", ""));
        setContentView(R.layout.activity_splash);
        AppUtils.setupContentView(this);
        logoView = findViewById(R.id.img_splash_layout_authority_logo1);
        // ChainListener delays the second animation on the main thread, not on this timer.
        timer = new Timer();
        final Animation zoomInOut = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);
        final Animation zoomOutIn = AnimationUtils.loadAnimation(this, R.anim.zoom_out_in);
        zoomOutIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing after starting the next screen keeps Back from returning to the splash.
                // The first splash opens the intro, every later one the main screen.
                startActivity(new Intent(SplashActivity.this, AppSessionState.preferences.getInt("SplashCounter", 0) == 0 ? IntroActivity.class : MainActivity.class));
                AppSessionState.preferencesEditor.putInt("SplashCounter", AppSessionState.preferences.getInt("SplashCounter", 0) + 1).commit();
                AppUtils.overrideForwardTransition(SplashActivity.this);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zoomInOut.setAnimationListener(new ChainListener(this, zoomOutIn));
        // Posted to this thread's looper, so the first animation starts 10 ms later, after
        // onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                logoView.startAnimation(zoomInOut);
            }
        }, 10L);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
