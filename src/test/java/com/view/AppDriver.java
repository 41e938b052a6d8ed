package com.view;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.stub.ResultsServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity as the launcher would, runs the main looper while background work finishes,
 * and ends both the activity and the results server.
 */
public final class AppDriver {
    public ResultsServer server;
    public ActivityController<MainActivity> controller;

    /** Starts the results server and points the app at it with the given popular keyword. */
    public AppDriver withServer(String keyword) throws Exception {
        server = ResultsServer.start(0);
        System.setProperty("fetch.base", server.getBaseUrl());
        System.setProperty("loadlib.arg13", keyword);
        return this;
    }

    public MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(3000);
        return controller.get();
    }

    /** Runs the main looper for the given time, giving background threads room to deliver. */
    public static void settle(long millis) {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <T extends View> T child(View parent, int index) {
        return (T) ((ViewGroup) parent).getChildAt(index);
    }

    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
        System.clearProperty("fetch.base");
        System.clearProperty("loadlib.arg13");
    }
}
