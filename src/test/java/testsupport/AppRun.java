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
 * saves the first screen as target/screenshot.png and prints the texts on it. Not one of the tests
 * (run it with -Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        App.useStubServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        App.await(() -> false, 4000);
        App.screenshot(activity, new File("target/screenshot.png"));
        System.out.println("== texts on the first screen");
        for (String text : App.texts(activity)) {
            System.out.println(text);
        }
        System.out.println("== screenshot: target/screenshot.png");
    }
}
