/*
 * Starts the app as the tests do, lets three more seconds of main-thread work fill the home
 * screen, writes the screenshot and prints every visible text to standard output. It has no
 * assertion, so it passes unless something throws. GraphicsMode NATIVE makes Robolectric actually
 * draw the views, which the screenshot needs.
 */
package testsupport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * The README's run: the app from its manifest's AppMain and MainActivity, against the stub server;
 * closes the favourite teams that the first start opens, saves the home screen as
 * target/screenshot.png and prints the texts on it. Not one of the tests
 * (run it with -Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        MainActivity activity = App.start();
        App.await(() -> false, 3000);
        App.screenshot(activity, new File("target/screenshot.png"));
        System.out.println("== texts on the home screen");
        for (String text : App.texts(activity)) {
            System.out.println(text);
        }
        System.out.println("== screenshot: target/screenshot.png");
    }
}
