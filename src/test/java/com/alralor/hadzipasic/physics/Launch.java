/*
 * Drives the app through one launch in order: build the activity through its full start, click
 * group rows found by their shown text, let the main looper run, then print the flat rows and draw
 * the window into a bitmap.
 */
package com.alralor.hadzipasic.physics;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on a machine with no Android device: Robolectric stands in as the Android host.
 * It launches MainActivity, taps each topic title named in -Dtap (separated by ';'), prints every
 * row the list then holds and writes a picture of the window to target/screen.png. It asserts
 * nothing: run it with {@code mvn -q test -Dtest=Launch -Dtap="Thermal Physics;Modern Physics"}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView listView = (ExpandableListView) activity.findViewById(R.id.lvExp);

        // Titles are tapped in the order given; getCount is read again on each pass because an
        // earlier tap unfolds children and pushes later groups down.
        for (String title : System.getProperty("tap", "").split(";")) {
            for (int position = 0; position < listView.getCount(); position++) {
                // A fresh row view is built only to read its text; passing null as the old view
                // keeps one row's text from leaking into another.
                View row = listView.getAdapter().getView(position, null, listView);
                if (title.equals(this.text(row))) {
                    // Clicking a group row toggles it, and the break stops at the first match, so
                    // a title named twice folds back.
                    listView.performItemClick(row, position, listView.getItemIdAtPosition(position));
                    break;
                }
            }
        }
        // Runs work that the clicks posted to the paused main looper before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (int position = 0; position < listView.getCount(); position++) {
            System.out.println(this.text(listView.getAdapter().getView(position, null, listView)));
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; native graphics mode is what gives it
        // real pixels.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private String text(View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }
}
