/*
 * Drives the app's screens end to end under Robolectric: launch, the home cards and floating menu,
 * the favourites and recent readers, the paged category list, and the reader's buttons. Each test
 * starts from TestApp.start, which resets the static database helper. Most tests then load the
 * initial data, so the counts and ids below refer to that data set. Readers are built from the
 * intents the screens start, and results are checked through the text shown, the database state
 * and the saved preferences.
 */
package com.ralveren.a2lines;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.ralveren.a2lines.database.ShayariManager;
import com.ralveren.a2lines.model.ShayariItem;
import com.ralveren.a2lines.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ralveren.a2lines.TestApp.idle;
import static com.ralveren.a2lines.TestApp.reader;
import static com.ralveren.a2lines.TestApp.readerIntent;
import static com.ralveren.a2lines.TestApp.shownText;
import static com.ralveren.a2lines.TestApp.verse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = TestApp.start();
  }

  /**
   * Reads the queued topic operations that the Firebase app keeps in its preferences; an empty
   * string means none are queued.
   */
  private static String topics() {
    return FirebaseApp.getInstance().getApplicationContext()
        .getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "");
  }

  /**
   * The data is loaded before the activity is built because home reads the categories while it is
   * set up.
   */
  private HomeActivity home() throws Exception {
    new ShayariManager().insertInitialData(app);
    return Robolectric.buildActivity(HomeActivity.class).setup().get();
  }

  /**
   * Returns the intent the click started, or null if it started none. getNextStartedActivity also
   * removes it from the queue, so each started intent is seen once.
   */
  private static Intent click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void launchLoadsDataOnceThenOpensHome() throws Exception {
    assertEquals(HomeActivity.class.getName(), TestApp.launch(app).getComponent().getClassName());
    // After the first launch the db_data flag is stored as false; the default of true makes a
    // missing flag fail the check.
    assertFalse(app.getSharedPreferences("shayari_preferance", 0).getBoolean("db_data", true));
    // 19 is the number of rows in the initial data.
    assertEquals(19, new ShayariManager().getShayariCount(app));
    assertTrue(topics().contains("S!appUsers"));

    // A second start must not load the files again, which would clear this bookmark.
    new ShayariManager().setBookmarked(3, true);
    assertEquals(HomeActivity.class.getName(), TestApp.launch(app).getComponent().getClassName());
    assertEquals(Arrays.asList(3), new ShayariManager().getBookmarkedIds(app));
  }

  @Test
  public void failedImportRollsBackAndEndsItsTransaction() {
    // The second row has null text, so the insert fails partway through the batch.
    ArrayList<ShayariItem> rows = new ArrayList<>(Arrays.asList(new ShayariItem(90, 0, "Rain"), new ShayariItem(91, 0, null)));
    assertFalse(new ShayariManager().insertAll(app, rows, 1));
    // The failure must end the transaction and leave no category from the first row behind.
    assertFalse(ShayariManager.getDatabase(app).inTransaction());
    assertTrue(new ShayariManager().getCategories(app).isEmpty());
  }

  @Test
  public void homeShowsOneCardPerCategoryByName() throws Exception {
    ViewGroup cards = home().findViewById(R.id.linear_layout_card);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < cards.getChildCount(); i++) {
      names.add(((TextView) cards.getChildAt(i).findViewById(R.id.card_name)).getText().toString());
    }
    // One card per category, in name order.
    assertEquals(Arrays.asList("Friendship", "Hope", "Life Mix", "Love", "Morning Wishes", "Sorrow"), names);
  }

  @Test
  public void cardOpensItsCategoryAndSubscribesItsTopic() throws Exception {
    HomeActivity home = home();
    ViewGroup cards = home.findViewById(R.id.linear_layout_card);
    // Child 2 is the third card, Life Mix in name order, whose category id is expected to be 40.
    cards.getChildAt(2).findViewById(R.id.card_name).performClick();
    Intent list = shadowOf(home).getNextStartedActivity();
    assertEquals(ShayariListActivity.class.getName(), list.getComponent().getClassName());
    assertEquals(40, list.getIntExtra("category_id", 0));
    assertTrue(topics().contains("S!LifeMix"));
  }

  private static void assertMenu(HomeActivity home, boolean open) {
    for (int id : new int[] {R.id.fab1, R.id.fab2, R.id.fab3}) {
      assertEquals(open, home.findViewById(id).isClickable());
    }
    for (int id : new int[] {R.id.txtFab1, R.id.txtFab2, R.id.txtFab3}) {
      assertEquals(open ? View.VISIBLE : View.INVISIBLE, home.findViewById(id).getVisibility());
    }
    // The content background dims to alpha 32 while the menu is open and returns to the full 255
    // when it closes.
    assertEquals(open ? 32 : 255, home.findViewById(R.id.content_home).getBackground().getAlpha());
    assertEquals(open ? View.INVISIBLE : View.VISIBLE, home.findViewById(R.id.linear_layout_card).getVisibility());
  }

  @Test
  public void menuOpensAndClosesByFabBackAndReturn() throws Exception {
    HomeActivity home = home();
    home.findViewById(R.id.fab).performClick();
    assertMenu(home, true);
    home.findViewById(R.id.fab).performClick();
    assertMenu(home, false);

    home.findViewById(R.id.fab).performClick();
    // Back with the menu open only closes the menu; the later back with the menu closed finishes
    // the activity.
    home.onBackPressed();
    assertMenu(home, false);
    assertFalse(home.isFinishing());

    home.findViewById(R.id.fab).performClick();
    Intent favourites = click(home, R.id.fab2);
    // Coming back with a result from the favourites screen also closes the menu.
    shadowOf(home).receiveResult(favourites, Activity.RESULT_OK, null);
    assertMenu(home, false);

    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  @Test
  public void shareOpensTheStorePage() throws Exception {
    Intent share = click(home(), R.id.txtFab1);
    assertEquals(Intent.ACTION_VIEW, share.getAction());
    // Clearing the query compares only the store page address, whatever package parameter the
    // intent carries.
    assertEquals(Uri.parse("https://play.google.com/store/apps/details"), share.getData().buildUpon().clearQuery().build());
  }

  @Test
  public void favouritesPagesThroughBookmarkedVerses() throws Exception {
    HomeActivity home = home();
    Intent favourites = click(home, R.id.fab2);
    // Before anything is bookmarked, the favourites reader shows the empty message.
    assertEquals(app.getString(R.string.empty_list), shownText(reader(favourites)));

    // Index 1 opens on id 2; bookmarking it, moving to 9 and bookmarking that leaves 2 and 9
    // marked.
    ShayariDataActivity reader = reader(readerIntent(1, 2, 9));
    reader.findViewById(R.id.bookmark).performClick();
    reader.findViewById(R.id.next).performClick();
    reader.findViewById(R.id.bookmark).performClick();

    ShayariDataActivity shown = reader(click(home, R.id.txtFab2));
    List<String> texts = new ArrayList<>(Arrays.asList(shownText(shown)));
    shown.findViewById(R.id.next).performClick();
    texts.add(shownText(shown));
    // Both lists are sorted because this test does not check the order of the bookmarked ids.
    texts.sort(null);
    List<String> expected = new ArrayList<>(Arrays.asList(verse(2), verse(9)));
    expected.sort(null);
    assertEquals(expected, texts);
  }

  @Test
  public void recentPagesThroughViewedVersesLatestFirst() throws Exception {
    HomeActivity home = home();
    // Views 2, 7, 5 and then 7 again, so the recent list becomes [7,5,2]: the second view moves 7
    // back to the front.
    ShayariDataActivity reader = reader(readerIntent(1, 2, 7, 5));
    reader.findViewById(R.id.next).performClick();
    reader.findViewById(R.id.next).performClick();
    reader.findViewById(R.id.previous).performClick();

    ShayariDataActivity recent = reader(click(home, R.id.fab3));
    assertEquals(verse(7), shownText(recent));
    recent.findViewById(R.id.next).performClick();
    assertEquals(verse(5), shownText(recent));
    recent.findViewById(R.id.next).performClick();
    assertEquals(verse(2), shownText(recent));
  }

  @Test
  public void recentKeepsAtMostTheConfiguredNumber() throws Exception {
    new ShayariManager().insertInitialData(app);
    int max = AppConfig.MAX_RECENTLY_VIEWED_ITEMS;
    // The limit is a static field, so finally restores it and later tests keep the configured
    // value.
    AppConfig.MAX_RECENTLY_VIEWED_ITEMS = 2;
    try {
      ShayariDataActivity reader = reader(readerIntent(1, 1, 2, 3));
      reader.findViewById(R.id.next).performClick();
      reader.findViewById(R.id.next).performClick();
    } finally {
      AppConfig.MAX_RECENTLY_VIEWED_ITEMS = max;
    }
    // Viewing 1, 2, 3 with a limit of 2 drops the oldest, leaving 3 then 2.
    assertEquals("[3,2]", app.getSharedPreferences("shayari_preferance", 0).getString("recently_viewed_shayari", null));
  }

  @Test
  public void bannerShowsOnceItsAdReportsLoaded() throws Exception {
    new ShayariManager().insertInitialData(app);
    // The activity is only created, so the banner can be checked before the main looper runs its
    // queued tasks.
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
    View adView = controller.get().findViewById(R.id.adView);
    assertEquals(View.INVISIBLE, adView.getVisibility());
    idle();
    assertEquals(View.VISIBLE, adView.getVisibility());
  }

  @Test
  public void categoryListPagesNewestFirstThroughRedirectsAndOpensARow() throws Exception {
    new ShayariManager().insertInitialData(app);
    Intent intent = new Intent(app, ShayariListActivity.class).putExtra("category_id", 40);
    ShayariListActivity list = Robolectric.buildActivity(ShayariListActivity.class, intent).setup().get();
    ListView listView = list.findViewById(R.id.shayari_list);
    // The first page holds PAGE_SIZE rows.
    assertEquals(10, listView.getAdapter().getCount());
    // Selecting the last row brings the end of the list into view, and idle lets the scroll
    // callback run and load the next page.
    listView.setSelection(9);
    idle();
    // These are the eleven ids in the order the list shows them; the second page has only one row,
    // so loading ends there.
    List<Integer> ids = Arrays.asList(18, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6);
    assertEquals(ids.size(), listView.getAdapter().getCount());
    for (int i = 0; i < ids.size(); i++) {
      assertEquals(verse(ids.get(i)), listView.getAdapter().getItem(i));
    }

    // Position 1 holds id 15, so the reader gets the 1-based index 2 and opens on that verse.
    listView.performItemClick(null, 1, 1);
    Intent opened = shadowOf(list).getNextStartedActivity();
    assertEquals(ids, opened.getIntegerArrayListExtra("shayari_ids"));
    assertEquals(2, opened.getIntExtra("shayari_index", 0));
    assertEquals(40, opened.getIntExtra("category_id", 0));
    assertEquals(verse(15), shownText(reader(opened)));
  }

  @Test
  public void readerShowsMovesBookmarksAndRecords() throws Exception {
    new ShayariManager().insertInitialData(app);
    ShayariDataActivity reader = reader(readerIntent(2, 4, 5));
    // Index 2 of [4,5] is the last id, so next leaves the text on 5.
    assertEquals(verse(5), shownText(reader));
    reader.findViewById(R.id.next).performClick();
    assertEquals(verse(5), shownText(reader));
    reader.findViewById(R.id.previous).performClick();
    // Two previous clicks from index 1 stop at index 0 rather than going below it.
    reader.findViewById(R.id.previous).performClick();
    assertEquals(verse(4), shownText(reader));

    reader.findViewById(R.id.bookmark).performClick();
    assertEquals(1, new ShayariManager().getShayari(app, 4).getBookmarked());
    reader.findViewById(R.id.bookmark).performClick();
    assertEquals(0, new ShayariManager().getShayari(app, 4).getBookmarked());
    // 4 was shown last, so it leads; the bookmark clicks do not change the recent order.
    assertEquals("[4,5]", app.getSharedPreferences("shayari_preferance", 0).getString("recently_viewed_shayari", null));
  }
}
