/*
 * Runs the app under Robolectric, lets the main looper and background work advance for a fixed
 * number of rounds, then prints the activity's view tree as one indented line per view. Before the
 * activity is built, the fetch.base system property is checked: if it is unset or empty, a local
 * ResultsServer is started and its base URL is written into the property, so the app reads that
 * address when it starts. print walks the tree depth first, adding two spaces of indent for each
 * level.
 */
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stub.ResultsServer;
import com.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric creates MyApplication and MainActivity from the manifest as the launcher
 * would, the main looper runs past the splash, and the screen is printed. Not a test: it asserts
 * nothing. Without -Dfetch.base it starts the stand-in results server and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ResultsServer server = null;
        // The "" default means an unset property and an empty one both lead to starting the local
        // server.
        if (System.getProperty("fetch.base", "").isEmpty()) {
            server = ResultsServer.start(0);
            // The property must be set before buildActivity, or the app would start without the
            // local address.
            System.setProperty("fetch.base", server.getBaseUrl());
        }
        // setup() drives the activity through create, start, post-create, resume and visible, as a
        // launch would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of the 30 rounds advances the looper clock by 200 ms, about 6 s in all, and sleeps
        // 100 ms of real time so that threads off the looper can post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // android.R.id.content is the frame that holds the activity's own layout, so the printout
        // starts just above it.
        print(activity.findViewById(android.R.id.content), "");
        // Only a server started by this method is stopped; one named by -Dfetch.base is left
        // alone.
        if (server != null) {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that are not in the resources, such as generated ones, make
                // getResourceEntryName throw, and the numeric id is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        // A TextView with empty text gets no quoted part.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        // A visible view adds nothing, GONE adds " (gone)", and any other visibility adds "
        // (invisible)".
        line.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
