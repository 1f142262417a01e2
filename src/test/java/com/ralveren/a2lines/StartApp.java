/*
 * Runs the app as a launch from the device's home screen would. TestApp.launch resolves and starts
 * the launcher activity, the screen it opens is built from the intent it started, and two seconds
 * of main-looper time let delayed work run. The test then prints the category names on the home
 * cards and draws the window into target/home.png at the configured screen size.
 */
package com.ralveren.a2lines;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command: Robolectric plays the device. It launches the app as Android's launcher
 * would, follows it to the screen it opens, prints the categories shown and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
  @Test
  public void start() throws Exception {
    Intent next = TestApp.launch(TestApp.start());
    // The started class is loaded by name, so this follows whichever screen the launcher opened
    // rather than naming it.
    Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    // Idling for two seconds also runs tasks posted with a delay of up to that long, before the
    // screen is read and drawn.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    System.out.println("Opened " + home.getLocalClassName() + "; categories:");
    ViewGroup cards = home.findViewById(R.id.linear_layout_card);
    for (int i = 0; i < cards.getChildCount(); i++) {
      System.out.println("  " + ((TextView) cards.getChildAt(i).findViewById(R.id.card_name)).getText());
    }
    View screen = home.getWindow().getDecorView();
    // NATIVE graphics mode makes the draw produce real pixels; the bitmap takes the decor view's
    // laid-out size.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // FileOutputStream does not create directories, so the target directory must already exist.
    try (OutputStream out = new FileOutputStream("target/home.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/home.png");
  }
}
