/*
 * Checks push handling end to end by handing MyFirebaseMessagingService a data message with a
 * category id and name, text, title and channel id. A numeric category is expected to store the
 * text as a new shayari, add the category, and post a notification whose tap intent opens the
 * reader on that shayari. A non-numeric category is expected to store and post nothing.
 * NotificationLandingActivity is checked separately for its text, its background choice and its
 * option buttons. Every test starts from the 19 initial rows loaded by TestApp.startWithData.
 */
package com.ralveren.a2lines;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ralveren.a2lines.database.ShayariManager;
import com.ralveren.a2lines.model.ShayariItem;
import com.ralveren.a2lines.services.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static com.ralveren.a2lines.TestApp.reader;
import static com.ralveren.a2lines.TestApp.shownText;
import static com.ralveren.a2lines.TestApp.verse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = TestApp.startWithData();
  }

  private static void push(String categoryId, String categoryName, String text) {
    Bundle data = new Bundle();
    data.putString("category_id", categoryId);
    data.putString("category_name", categoryName);
    data.putString("parent_category_id", "0");
    data.putString("text", text);
    data.putString("title", "New: " + categoryName);
    data.putString("type", "1");
    data.putString("channelId", "verses");
    // A fresh service is set up for each message, so no state carries between pushes inside a
    // service object.
    Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
  }

  private List<Notification> notifications() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  @Test
  public void messageStoresVerseAndNotificationOpensIt() {
    push("50", "Rain", "Grey clouds gather,\nthe garden drinks.");
    // The first pushed verse is expected under id 19 and the second under id 20.
    assertEquals("Grey clouds gather,\nthe garden drinks.", verse(19));
    List<String> names = new ArrayList<>();
    for (ShayariItem category : new ShayariManager().getCategories(app)) {
      names.add(category.getCategoryName());
    }
    assertTrue(names.contains("Rain"));

    Notification notification = notifications().get(0);
    assertEquals("verses", notification.getChannelId());
    assertEquals("New: Rain", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(verse(19), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // The intent saved inside the PendingIntent is opened as a reader to show that a tap leads to
    // the stored verse.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(verse(19), shownText(reader(tap)));

    push("50", "Rain", "A second verse\nfor the same sky.");
    assertEquals("A second verse\nfor the same sky.", verse(20));
    assertEquals(2, notifications().size());
    // The second notification is looked up by id 20, the new shayari's id. Each push gets its own
    // notification instead of replacing the first, which is why the count is 2.
    Notification second = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(20);
    assertEquals(verse(20), shownText(reader(shadowOf(second.contentIntent).getSavedIntent())));
  }

  @Test
  public void messageWithoutNumericCategoryStoresAndPostsNothing() {
    // A category id that is not a number must stop handling before anything is stored or posted,
    // so the count stays at 19.
    push("rain", "Rain", "Never stored");
    assertEquals(19, new ShayariManager().getShayariCount(app));
    assertEquals(0, notifications().size());
  }

  @Test
  public void landingShowsTextAndOptions() {
    Intent intent = new Intent(app, NotificationLandingActivity.class)
        .putExtra("shayari_text", "Moonlight on water").putExtra("notification_type", "6");
    NotificationLandingActivity landing = Robolectric.buildActivity(NotificationLandingActivity.class, intent).setup().get();
    TextView text = landing.findViewById(R.id.text);
    assertEquals("Moonlight on water", text.getText().toString());
    assertEquals(Color.WHITE, text.getCurrentTextColor());
    assertNotEquals(R.drawable.blur2, shadowOf(landing.findViewById(R.id.activity_notification_landing).getBackground()).getCreatedFromResId());

    ViewGroup options = landing.findViewById(R.id.optionsLayout);
    assertEquals(3, options.getChildCount());
    assertEquals("Share", ((Button) options.getChildAt(1)).getText().toString());
    assertEquals("Mark", ((Button) options.getChildAt(2)).getText().toString());
    // The first option, Set as.., starts a chooser for a result with request code 1, and the
    // chooser's first initial intent is a camera capture.
    Button setAs = (Button) options.getChildAt(0);
    assertEquals("Set as..", setAs.getText().toString());
    setAs.performClick();
    ShadowActivity.IntentForResult chooser = shadowOf(landing).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    assertEquals(1, chooser.requestCode);

    // The same intent is reused with only the type changed, so any difference in background comes
    // from the type.
    intent.putExtra("notification_type", "2");
    landing = Robolectric.buildActivity(NotificationLandingActivity.class, intent).setup().get();
    assertEquals(R.drawable.blur2, shadowOf(landing.findViewById(R.id.activity_notification_landing).getBackground()).getCreatedFromResId());
  }
}
