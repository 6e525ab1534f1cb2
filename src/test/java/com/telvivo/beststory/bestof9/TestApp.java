package com.telvivo.beststory.bestof9;

import com.telvivo.beststory.bestof9.util.Constant;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import host.ProfileServer;
import host.Screen;

/** A test rule: the app started from the launcher against the stand-in profile server; and the server's data. */
final class TestApp extends ExternalResource {

    ProfileServer server;
    Screen screen;

    @Override
    protected void before() throws IOException {
        // Profile files are read from stubs/profiles relative to the directory the tests run in.
        server = new ProfileServer(new File("stubs/profiles"));
        // Set before launch so that every lookup the app makes goes to this server; the static is
        // set afresh for each test.
        Constant.BASE_URL = server.baseUrl();
        screen = new Screen().launch();
    }

    /** Types the name on the entry screen and sends it. */
    Screen lookUp(String name) {
        screen.type("edt_user_name", name);
        screen.click("btn_login");
        return screen;
    }

    /** Installs an app with a launcher screen under that package. */
    static void install(String packageName) {
        // An activity with a MAIN and LAUNCHER filter lets launch-intent lookups for that package
        // find an app.
        android.content.ComponentName main = new android.content.ComponentName(packageName, packageName + ".Main");
        org.robolectric.shadows.ShadowPackageManager packages = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
        launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    @Override
    protected void after() {
        try {
            server.close();
        } catch (IOException e) {
            // A failed close fails the test instead of being ignored.
            throw new IllegalStateException(e);
        }
    }

    /** The likes of the profile's posts of that year, newest first, as its data file holds them. */
    static List<Long> likes(String user, int year) throws IOException {
        List<Long> likes = new ArrayList<>();
        for (String line : Files.readAllLines(new File("stubs/profiles/" + user + ".txt").toPath())) {
            if (line.startsWith("post=")) {
                // A line reads post=<seconds>,<likes>, and substring(5) drops the five-character
                // prefix.
                String[] post = line.substring(5).split(",");
                Calendar calendar = Calendar.getInstance();
                // Post times are in seconds, so 1700000000 becomes 1700000000000 ms; the year is
                // taken in the default time zone.
                calendar.setTimeInMillis(Long.parseLong(post[0]) * 1000L);
                if (calendar.get(Calendar.YEAR) == year) {
                    likes.add(Long.parseLong(post[1]));
                }
            }
        }
        return likes;
    }

    static long sum(List<Long> values) {
        long sum = 0;
        for (long value : values) {
            sum += value;
        }
        return sum;
    }
}
