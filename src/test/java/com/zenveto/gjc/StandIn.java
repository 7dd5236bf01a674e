package com.zenveto.gjc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import collegeserver.CollegeServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the college server stand-in in this process and points the app's settings at it, before
 * RestApi reads them. Also waits for work that crosses RxJava's io threads and the main looper.
 */
public final class StandIn {

    public static CollegeServer server = start(0);

    private StandIn() {
    }

    public static CollegeServer start(int port) {
        try {
            CollegeServer s = new CollegeServer(port);
            System.setProperty("gjc.api.url", s.apiUrl());
            System.setProperty("gjc.site.url", s.siteUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Fresh seed data and no sessions, and no snackbar left over from an earlier test. */
    public static CollegeServer reset() throws IOException {
        server.reset();
        forgetSnackbars();
        return server;
    }

    /**
     * Material shows one snackbar at a time; a new one waits, held only weakly, until the one
     * showing has gone. The app's snackbars stay until OK is tapped, and an earlier test's
     * activity is never closed, so a test's own snackbar could be collected while it waits.
     */
    private static void forgetSnackbars() {
        try {
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            java.lang.reflect.Method instance = manager.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
                java.lang.reflect.Field field = manager.getDeclaredField(name);
                field.setAccessible(true);
                field.set(instance.invoke(null), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper, its clock stepping by step, until done holds (10 s at most). */
    public static void until(BooleanSupplier done, Duration step) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void until(BooleanSupplier done) {
        until(done, Duration.ZERO);
    }

    /** The next activity that activity starts, waiting out delays such as the splash's. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, Duration.ofMillis(500));
        return next[0];
    }

    /** The text of the snackbar that the activity shows, or null. */
    public static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The activity's list once it holds that many rows, the first of them laid out. */
    public static androidx.recyclerview.widget.RecyclerView loaded(Activity activity, int rows) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.zenveto.gjc.R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && (rows == 0 || list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pulls the refresh container as a finger would, calling its listener. */
    public static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout container) {
        try {
            java.lang.reflect.Field listener = container.getClass().getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(container)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves what the activity's window shows as target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
