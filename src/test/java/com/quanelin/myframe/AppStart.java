/*
 * The test polls the launcher for its next intent, builds that screen with open, optionally swaps
 * it for the screen logIn reaches, then lays out and draws the decor view into a bitmap saved as a
 * PNG beside a screen.txt naming the class. open turns any intent into a set-up activity and lets
 * a second of looper time pass; logIn fills the login form, taps through Shown and reads the SMS
 * code back from the server.
 */
package com.quanelin.myframe;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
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
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import xyyqyw.pnwynr.qwkesg.R;

/**
 * Starts the app (MyApplication, then the launcher CheckActivity) against the stand-in server, follows the start
 * chain to the next screen and writes its name and a picture of it to target/start/. Not part of the normal test
 * run: {@code mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}. With
 * {@code -Dstart.login=<phone>} it then opens the login screen, logs the phone in with the SMS code the server issued
 * and pictures the screen the login leads to instead.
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
        StubServer server = StubServer.startDefault();
        server.reset();
        Host.online();
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent next = null;
        // Up to 1000 rounds of 50 ms looper time, about fifty seconds, until the launcher starts
        // something.
        for (int i = 0; i < 1000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(check).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertNotNull("the launcher started no screen", next);
        Activity activity = open(next);
        String phone = System.getProperty("start.login");
        // An unset or empty start.login keeps the first screen.
        if (phone != null && !phone.isEmpty()) {
            activity = open(logIn(activity, server, phone));
        }
        Class<? extends Activity> screen = activity.getClass();

        View decor = activity.getWindow().getDecorView();
        // A decor view that was never laid out has zero size and createBitmap would throw, so it
        // is measured and laid out at 1080 by 1920.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        File dir = new File("target/start");
        dir.mkdirs();
        // The PNG is named after the screen class, so runs reaching different screens leave
        // separate pictures, while screen.txt is overwritten each run.
        File png = new File(dir, screen.getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File txt = new File(dir, "screen.txt");
        Files.write(txt.toPath(), (screen.getName() + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println("screen: " + txt.getAbsolutePath());
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws Exception {
        // The intent must name an explicit component that is an Activity subclass; anything else
        // throws here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // One second of looper time lets the screen's posted startup work run before it is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Opens the login screen as the login prompt does, logs the phone in and returns the screen the login starts. */
    private static Intent logIn(Activity host, StubServer server, String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(host, LoginActivity.class).putExtra("enable_back", true)).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // Toasts are cleared so the wait below reacts only to one the send-code tap produces.
        ShadowToast.reset();
        Shown.tap(login.findViewById(R.id.tv_send_code));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server hands back the code it issued for this phone; a null code means the send
        // failed, and the latest toast is shown to explain why.
        String code = server.lastCode(phone);
        assertNotNull("no SMS code: " + ShadowToast.getTextOfLatestToast(), code);
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        ShadowToast.reset();
        Shown.tap(login.findViewById(R.id.login_or_register));
        // A toast or a started screen ends the wait; the assertion below then requires the screen.
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("the login started no screen: " + ShadowToast.getTextOfLatestToast(), next);
        return next;
    }
}
