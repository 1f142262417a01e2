/*
 * Shared setup and helpers for the Robolectric tests. start clears ShayariManager's static
 * database helper and runs Firebase start-up through its content provider, so each test gets a
 * database bound to its own application; startWithData also loads the initial rows. launch plays
 * the launcher's part. The other helpers build reader intents and activities, read a verse from
 * the database, read what a reader shows, and run the main looper.
 */
package com.ralveren.a2lines;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.ralveren.a2lines.database.ShayariManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's part for the tests: the device's start-up step and a fresh app per test. */
final class TestApp {
  private TestApp() {
  }

  static Application start() throws Exception {
    // The database helper is static and would keep the previous test's app.
    Field dbHelper = ShayariManager.class.getDeclaredField("dbHelper");
    dbHelper.setAccessible(true);
    // null is the target because the field is static.
    dbHelper.set(null, null);
    // Registering the provider runs Firebase's start-up, which later calls to
    // FirebaseApp.getInstance depend on.
    Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.ralveren.a2lines.firebaseinitprovider");
    return RuntimeEnvironment.getApplication();
  }

  static Application startWithData() throws Exception {
    Application app = start();
    new ShayariManager().insertInitialData(app);
    return app;
  }

  /** Starts the launcher activity from a MAIN/LAUNCHER intent and waits for the screen it opens. */
  static Intent launch(Application app) throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
    Activity launcher = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    // Waits up to 200 rounds of 25 ms, about five seconds, for the launcher to start its next
    // screen, and runs due main-looper tasks between sleeps so posted work can do the start.
    for (int i = 0; i < 200 && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
      Thread.sleep(25);
      idle();
    }
    // The launcher must finish itself after handing over, so it is not left behind the screen it
    // opened.
    assertTrue(launcher.isFinishing());
    return shadowOf(launcher).getNextStartedActivity();
  }

  static String verse(int id) {
    // Tests compare the text shown with this value rather than with literal strings, so they
    // follow the stored data.
    return new ShayariManager().getShayari(RuntimeEnvironment.getApplication(), id).getShayariText();
  }

  static ShayariDataActivity reader(Intent intent) {
    return Robolectric.buildActivity(ShayariDataActivity.class, intent).setup().get();
  }

  /**
   * index is 1-based like the shayari_index extra, so readerIntent(2, 4, 5) opens on id 5.
   */
  static Intent readerIntent(int index, Integer... ids) {
    return new Intent(RuntimeEnvironment.getApplication(), ShayariDataActivity.class)
        .putIntegerArrayListExtra("shayari_ids", new ArrayList<>(Arrays.asList(ids)))
        .putExtra("shayari_index", index);
  }

  static String shownText(ShayariDataActivity reader) {
    return ((TextView) reader.findViewById(R.id.shayari_text)).getText().toString();
  }

  static void idle() {
    // Runs only the tasks already due on the main looper, not those posted with a delay.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
