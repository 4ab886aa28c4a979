package com.melbebex.yachtsmarina;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.action.AppSessionState;
import app.fragments.HomeFragment;

import static org.junit.Assert.assertEquals;

/**
 * The start: from the launcher to MainActivity's Home tab, with the server's offers, events and
 * weather. Run alone with -Dtest=AppStartTest it is also the app's start command: it prints the
 * shown screen's texts and saves target/app-start.png (app.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppRun {

    @Test
    public void launcherOpensHomeWithServerData() throws Exception {
        // The first start shows the intro; its tour button opens the main screen.
        IntroActivity intro = startUntil(IntroActivity.class);
        tap(intro.findViewById(R.id.reli_intro_layout_tour_container));
        MainActivity main = follow(intro, MainActivity.class);
        waitUntil(() -> MainActivity.currentFragment instanceof HomeFragment
                && texts(main.getWindow().getDecorView()).contains("Winter berth offer")
                && texts(main.getWindow().getDecorView()).contains("Sailing regatta")
                && AppSessionState.currentWeather != null);
        View root = main.getWindow().getDecorView();
        String shown = texts(root);
        System.out.println(shown);
        // the second offer lies beyond the screen's edge; the weather waits for its tab
        assertEquals("Fuel and wash", AppSessionState.offerItems.get(1).title);
        assertEquals(24, AppSessionState.currentWeather.temp);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("app.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
