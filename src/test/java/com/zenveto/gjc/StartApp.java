package com.zenveto.gjc;

import android.app.Activity;
import android.content.Intent;

import com.zenveto.gjc.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the college server stand-in, then SplashActivity run to the next
 * screen, with a PNG of each screen reached under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("College server stand-in at " + StandIn.server.apiUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "1-splash");
        Intent next = StandIn.nextStarted(splash);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Next screen: " + screen.getSimpleName());
        show(Robolectric.buildActivity(screen, next).setup().get(), "2-" + screen.getSimpleName());
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("Showing " + activity.getClass().getSimpleName() + ": " + StandIn.screenshot(activity, name));
    }
}
