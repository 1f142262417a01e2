/*
 * Shows the home screen. Category names loaded from ShayariManager become clickable cards, a
 * floating menu button reveals three actions, and a banner ad appears once it loads. Tapping a
 * card opens the list for that category and subscribes to a messaging topic built from its name.
 * The boolean menuOpen is the one state toggleMenu flips, and onBackPressed and onActivityResult
 * both rely on it to close the menu first.
 */
package com.ralveren.a2lines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralveren.a2lines.database.ShayariManager;
import com.ralveren.a2lines.model.ShayariItem;
import com.ralveren.a2lines.util.AppLog;

import java.util.List;

public class HomeActivity extends android.support.v7.app.AppCompatActivity
  implements View.OnClickListener
{
  private LinearLayout cardLayout;
  /**
   * Filled by loadItems and read by populateCards, so loadItems has to run first.
   */
  private List<ShayariItem> items;
  private FloatingActionButton menuFab;
  private FloatingActionButton shareFab;
  private FloatingActionButton favouriteFab;
  private FloatingActionButton recentFab;
  private RelativeLayout contentLayout;
  private AdView adView;
  private Animation openAnimation;
  private Animation closeAnimation;
  private Animation rotateForwardAnimation;
  private Animation rotateBackwardAnimation;
  private TextView shareLabel;
  private TextView favouriteLabel;
  private TextView recentLabel;
  /**
   * True while the three action buttons are shown. The menu starts closed.
   */
  private boolean menuOpen = false;

  /**
   * Inflates one card per category and wires its name to a CategoryClickListener. A null or empty
   * list adds nothing, and any exception is logged, leaving the cards added before it in place.
   */
  private void populateCards()
  {
    try
    {
      LayoutInflater inflater = (LayoutInflater)this.cardLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      if ((this.items != null) && (this.items.size() > 0)) {
        for (int i = 0; i < this.items.size(); i++)
        {
          // Inflated with a null parent, so addView supplies default layout parameters for the
          // card.
          View cardView = inflater.inflate(R.layout.two_card_horizontal, null);
          TextView cardName = (TextView)cardView.findViewById(R.id.card_name);
          cardName.setText(this.items.get(i).getCategoryName());

          cardName.setOnClickListener(new CategoryClickListener(this.items.get(i).getCategoryId(), this.items.get(i).getCategoryName()));
          this.cardLayout.addView(cardView);
        }
      }
    }
    catch (Exception e)
    {
      AppLog.logError(e);
    }
  }

  private void openRecent()
  {
    Intent myIntent = new Intent(this, ShayariDataActivity.class);
    // This and openFavourites start the same ShayariDataActivity and differ only in which boolean
    // extra they set. Request code 1 makes onActivityResult close the menu on return.
    myIntent.putExtra("recently_request", true);

    startActivityForResult(myIntent, 1);
  }

  private void openFavourites() {
    Intent myIntent = new Intent(this, ShayariDataActivity.class);
    myIntent.putExtra("favourite_request", true);
    startActivityForResult(myIntent, 1);
  }

  private void openShareLink() {
    Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=wa.apps.com.statusdownloader");
    Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
    // Also uses request code 1, so returning from the viewer closes the menu too.
    startActivityForResult(webIntent, 1);
  }

  private void showLabels() {
    this.shareLabel.setVisibility(View.VISIBLE);
    this.favouriteLabel.setVisibility(View.VISIBLE);
    this.recentLabel.setVisibility(View.VISIBLE);
  }

  private void hideLabels() {
    // INVISIBLE, unlike GONE, keeps the labels' space in the layout.
    this.shareLabel.setVisibility(View.INVISIBLE);
    this.favouriteLabel.setVisibility(View.INVISIBLE);
    this.recentLabel.setVisibility(View.INVISIBLE);
  }

  public void loadItems() {
    ShayariManager mgr = new ShayariManager();
    this.items = mgr.getCategories(this);
  }

  /**
   * Each branch animates the main button and the three action buttons, and sets their clickability
   * to match so that hidden buttons ignore taps. It then updates menuOpen, the background and the
   * labels.
   */
  public void toggleMenu()
  {
    if (this.menuOpen) {
      this.menuFab.startAnimation(this.rotateBackwardAnimation);

      this.shareFab.startAnimation(this.closeAnimation);
      this.favouriteFab.startAnimation(this.closeAnimation);
      this.recentFab.startAnimation(this.closeAnimation);
      this.shareFab.setClickable(false);
      this.favouriteFab.setClickable(false);
      this.recentFab.setClickable(false);
      this.menuOpen = false;
      // 255 is fully opaque. The open branch sets 32, about one eighth of 255, to dim the
      // background while the cards are hidden.
      this.contentLayout.getBackground().setAlpha(255);
      this.cardLayout.setVisibility(View.VISIBLE);
      hideLabels();
    }
    else {
      this.menuFab.startAnimation(this.rotateForwardAnimation);

      this.shareFab.startAnimation(this.openAnimation);
      this.favouriteFab.startAnimation(this.openAnimation);
      this.recentFab.startAnimation(this.openAnimation);
      this.shareFab.setClickable(true);
      this.favouriteFab.setClickable(true);
      this.recentFab.setClickable(true);
      this.menuOpen = true;
      this.contentLayout.getBackground().setAlpha(32);
      this.cardLayout.setVisibility(View.INVISIBLE);
      showLabels();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode == 1)
    {
      // Close the menu when coming back
      this.menuOpen = true;
      // menuOpen was just forced to true, so this call always takes the closing branch, whatever
      // the state was before.
      toggleMenu();
    }
  }

  @Override
  public void onBackPressed()
  {
    // Back closes an open menu first. Only a press with the menu already closed leaves the
    // activity.
    if (this.menuOpen)
      toggleMenu();
    else
      super.onBackPressed();
  }

  @Override
  public void onClick(View view)
  {
    // Each action button and its text label share one case, so tapping either does the same thing.
    switch (view.getId()) {
    case R.id.fab:
      toggleMenu();
      break;
    case R.id.fab1:
    case R.id.txtFab1:
      openShareLink();
      break;
    case R.id.fab2:
    case R.id.txtFab2:
      openFavourites();
      break;
    case R.id.fab3:
    case R.id.txtFab3:
      openRecent();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FEATURE_NO_TITLE has to be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_home);
    this.contentLayout = ((RelativeLayout)findViewById(R.id.content_home));
    this.cardLayout = ((LinearLayout)this.contentLayout.findViewById(R.id.linear_layout_card));
    this.menuFab = ((FloatingActionButton)findViewById(R.id.fab));
    this.shareFab = ((FloatingActionButton)findViewById(R.id.fab1));
    this.favouriteFab = ((FloatingActionButton)findViewById(R.id.fab2));
    this.recentFab = ((FloatingActionButton)findViewById(R.id.fab3));
    this.shareLabel = ((TextView)findViewById(R.id.txtFab1));
    this.favouriteLabel = ((TextView)findViewById(R.id.txtFab2));
    this.recentLabel = ((TextView)findViewById(R.id.txtFab3));

    this.openAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
    this.closeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
    this.rotateForwardAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_forward);
    this.rotateBackwardAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_backward);

    this.menuFab.setOnClickListener(this);
    this.shareFab.setOnClickListener(this);
    this.favouriteFab.setOnClickListener(this);
    this.recentFab.setOnClickListener(this);
    this.shareLabel.setOnClickListener(this);
    this.favouriteLabel.setOnClickListener(this);
    this.recentLabel.setOnClickListener(this);

    AppLog.logVerbose("Send to home Activity one");
    // Categories must be loaded before populateCards runs, because it reads items.
    loadItems();
    AppLog.logVerbose("Send to home Activity two");
    populateCards();

    this.adView = ((AdView)findViewById(R.id.adView));
    // Requests from the device with this id are served test ads.
    AdRequest adRequest = new AdRequest.Builder().addTestDevice("DF22199493C6D95F11684772E05FD9B4").build();
    this.adView.loadAd(adRequest);
    // Show the banner only once the listener reports back
    this.adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        HomeActivity.this.adView.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * Remembers the id and name of one category, so tapping its card can open that category and
   * subscribe to its topic.
   */
  private class CategoryClickListener
    implements View.OnClickListener
  {
    private int categoryId;
    private String categoryName;

    public CategoryClickListener(int categoryId, String categoryName)
    {
      this.categoryId = categoryId;
      this.categoryName = categoryName;
    }

    @Override
    public void onClick(View view)
    {
      Intent myIntent = new Intent(HomeActivity.this, ShayariListActivity.class);
      // Only the id is passed on. The name is used for the topic below.
      myIntent.putExtra("category_id", this.categoryId);
      HomeActivity.this.startActivity(myIntent);

      // Spaces are removed; for example, "Good Morning" becomes "GoodMorning". The result is
      // stored back, so later taps reuse the stripped name.
      this.categoryName = this.categoryName.replaceAll(" ", "");

      com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic(this.categoryName);
    }
  }
}
