/*
 * Lists the shayari texts of the category given by the category_id extra, PAGE_SIZE at a time, in
 * the order ShayariManager returns them. loadNextPage uses the size of shayariIds as the offset
 * for the next query and appends each id and text side by side, so list positions match ids.
 * onScroll loads another page when the last row comes into view, and a row click opens
 * ShayariDataActivity on the whole loaded id list.
 */
package com.ralveren.a2lines;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralveren.a2lines.database.ShayariManager;
import com.ralveren.a2lines.model.ShayariItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the shayaris of one category, newest first, a page at a time. The next page is loaded
 * when the end of the list comes into view.
 */
public class ShayariListActivity extends android.support.v7.app.AppCompatActivity
  implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener
{
  private static final int PAGE_SIZE = 10;
  private int categoryId;
  /**
   * Kept in the same order as the adapter's rows: row n shows the text of shayariIds.get(n).
   */
  private ArrayList<Integer> shayariIds = new ArrayList<>();
  private ArrayAdapter<String> adapter;
  private boolean lastPageLoaded = false;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shayari_list);
    this.categoryId = getIntent().getIntExtra("category_id", 0);
    this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    ListView listView = (ListView)findViewById(R.id.shayari_list);
    listView.setAdapter(this.adapter);
    listView.setOnItemClickListener(this);
    listView.setOnScrollListener(this);
    loadNextPage();
  }

  private void loadNextPage()
  {
    List<ShayariItem> page = new ShayariManager().getShayarisByCategory(this, this.categoryId, this.shayariIds.size(), PAGE_SIZE);
    // A short page is the last one.
    this.lastPageLoaded = page.size() < PAGE_SIZE;
    for (ShayariItem item : page) {
      this.shayariIds.add(item.getShayariId());
      this.adapter.add(item.getShayariText());
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // totalItemCount > 0 skips calls made before any row exists. The last visible position
    // reaching the count means the end of the list is on screen.
    if (!this.lastPageLoaded && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
      loadNextPage();
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent myIntent = new Intent(this, ShayariDataActivity.class);
    // Only the ids loaded so far are passed, so the reader cannot page beyond what this list has
    // loaded.
    myIntent.putIntegerArrayListExtra("shayari_ids", this.shayariIds);
    // The index counts from 1, as in the push notification's intent.
    myIntent.putExtra("shayari_index", position + 1);
    myIntent.putExtra("category_id", this.categoryId);
    startActivity(myIntent);
  }
}
