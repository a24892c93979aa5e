package com.quanelin.myframe;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.StubServer;

/**
 * Starts the app (MyApplication, then the launcher CheckActivity) against the stand-in server, follows the start
 * chain to the next screen and writes its name and a picture of it to target/start/. Not part of the normal test
 * run: {@code mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @After
    public void stopServer() {
        StubServer.startDefault().stop();
    }

    @Test
    public void start() throws Exception {
        StubServer.startDefault().reset();
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(check).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertNotNull("the launcher started no screen", next);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, screen.getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File txt = new File(dir, "screen.txt");
        Files.write(txt.toPath(), (screen.getName() + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println("screen: " + txt.getAbsolutePath());
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
