/*
 * Shows one shayari at a time from an id list that onCreate picks from the intent extras: the
 * bookmarked ids, the recently viewed list, or the shayari_ids extra, starting at the 1-based
 * shayari_index. showShayari loads the item at index, shows its text and bookmark state, and
 * records it as recently viewed. previous and next move index within the list and call showShayari
 * again, while the bookmark box writes its checked state back for the item shown. The shayari
 * field holds the last item shown, and the bookmark click reads it, so showShayari must have run
 * first.
 */
package com.ralveren.a2lines;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralveren.a2lines.database.ShayariManager;
import com.ralveren.a2lines.model.ShayariItem;
import com.ralveren.a2lines.util.AppConfig;
import com.ralveren.a2lines.util.RecentlyViewedLoader;

import java.util.LinkedList;
import java.util.List;

/**
 * Shows one shayari at a time from a list of ids: the ids passed in, the bookmarked ones, or the
 * recently viewed ones. Each shayari shown goes to the front of the recently viewed list.
 */
public class ShayariDataActivity extends android.support.v7.app.AppCompatActivity
  implements View.OnClickListener
{
  private TextView shayariText;
  private CheckBox bookmark;
  private List<Integer> shayariIds;
  // Position in shayariIds, counting from 0.
  private int index;
  private ShayariItem shayari;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shayari_data);
    this.shayariText = ((TextView)findViewById(R.id.shayari_text));
    this.bookmark = ((CheckBox)findViewById(R.id.bookmark));
    this.bookmark.setOnClickListener(this);
    findViewById(R.id.previous).setOnClickListener(this);
    findViewById(R.id.next).setOnClickListener(this);

    Intent intent = getIntent();
    // The bookmark flag is tested before the recent flag, so an intent carrying both shows
    // bookmarks; either flag makes the shayari_ids extra ignored.
    if (intent.getBooleanExtra("favourite_request", false)) {
      this.shayariIds = new ShayariManager().getBookmarkedIds(this);
    } else if (intent.getBooleanExtra("recently_request", false)) {
      this.shayariIds = RecentlyViewedLoader.getRecentlyViewed(this);
    } else {
      this.shayariIds = intent.getIntegerArrayListExtra("shayari_ids");
    }
    // shayari_index counts from 1.
    this.index = intent.getIntExtra("shayari_index", 1) - 1;
    // An empty or missing list shows the empty message and hides the bookmark box, and showShayari
    // never runs, so shayari stays null.
    if ((this.shayariIds == null) || this.shayariIds.isEmpty()) {
      this.shayariText.setText(R.string.empty_list);
      this.bookmark.setVisibility(View.INVISIBLE);
    } else {
      showShayari();
    }
  }

  private void showShayari()
  {
    this.shayari = new ShayariManager().getShayari(this, this.shayariIds.get(this.index));
    this.shayariText.setText(this.shayari.getShayariText());
    // A stored bookmarked value of 1 checks the box; any other value leaves it unchecked.
    this.bookmark.setChecked(this.shayari.getBookmarked() == 1);
    // Every display records the item, so stepping back and forth also reorders the recent list.
    addRecentlyViewed(this.shayari.getShayariId());
  }

  private void addRecentlyViewed(int shayariId)
  {
    LinkedList<Integer> recent = RecentlyViewedLoader.getRecentlyViewed(this);
    if (recent == null) {
      recent = new LinkedList<>();
    }
    // Removing by Integer object rather than by int position drops an earlier entry for this id,
    // so each id appears once. Example with a limit of 2: viewing 1, 2, 3 in turn leaves [3,2].
    recent.remove(Integer.valueOf(shayariId));
    recent.addFirst(shayariId);
    while (recent.size() > AppConfig.MAX_RECENTLY_VIEWED_ITEMS) {
      recent.removeLast();
    }
    // commit writes the list as JSON before returning, so a reader opened next sees this order.
    getSharedPreferences("shayari_preferance", MODE_PRIVATE).edit().putString("recently_viewed_shayari", new Gson().toJson(recent)).commit();
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId()) {
    case R.id.previous:
      // previous stops at index 0 and next stops at the last index, so clicks at either end change
      // nothing.
      if (this.index > 0) {
        this.index--;
        showShayari();
      }
      break;
    case R.id.next:
      if ((this.shayariIds != null) && (this.index < this.shayariIds.size() - 1)) {
        this.index++;
        showShayari();
      }
      break;
    case R.id.bookmark:
      // The box has already toggled when the click arrives, so isChecked gives the new state.
      new ShayariManager().setBookmarked(this.shayari.getShayariId(), this.bookmark.isChecked());
    }
  }
}
