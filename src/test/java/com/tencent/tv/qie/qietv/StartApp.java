/*
 * Launches MainActivity against the ApiServer, waits a fixed 8 s for it to load, prints every
 * shown text and saves the window as a PNG. It asserts nothing, so it fails only if a step throws.
 */
package com.tencent.tv.qie.qietv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.tv.qie.qietv.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: starts the stand-in servers, launches the main screen under Robolectric,
 * lets it load, prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition never holds, so this always waits the full 8000 ms while main-looper work
        // runs.
        Idle.until(() -> false, 8000);
        View root = activity.getWindow().getDecorView();
        for (String text : Screen.texts(root)) {
            System.out.println("text: " + text);
        }
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Images fade in from their first draw on: draw once, let the fade run, then draw again.
        root.draw(new Canvas(bitmap));
        Idle.until(() -> false, 500);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under the working directory of the run.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }

}
