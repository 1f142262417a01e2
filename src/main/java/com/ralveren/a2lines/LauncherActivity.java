/*
 * Shows a loading screen while a background thread prepares first-run data, then opens
 * HomeActivity and finishes itself. The preference "db_data" decides both steps. While it reads
 * true, which is the default when unset, initial data is inserted and the device subscribes to the
 * "appUsers" topic. Home opens only if the flag reads false when it is checked again afterwards.
 */
package com.ralveren.a2lines;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralveren.a2lines.database.ShayariManager;
import com.ralveren.a2lines.util.AppLog;

public class LauncherActivity extends android.support.v7.app.AppCompatActivity
{
  TextView loadingText;
  ProgressBar progressBar;
  boolean launched = false;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.activity_launcher);

      // An empty VmPolicy replaces any earlier one, so no VM checks are enabled.
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

      this.progressBar = ((ProgressBar)findViewById(R.id.progressbar));
      this.loadingText = ((TextView)findViewById(R.id.loadingtext));

      // The work runs off the main thread so the loading screen can show.
      InitializationThread initializationThread = new InitializationThread();
      initializationThread.start();
    } catch (Exception e) {
      AppLog.logError(e);
    }
  }
  private class InitializationThread extends Thread {
    @Override
    public void run() {
      super.run();
      try {
        ShayariManager mgr = new ShayariManager();
        SharedPreferences pref = LauncherActivity.this.getSharedPreferences("shayari_preferance", Context.MODE_PRIVATE);
        // While "db_data" is still set, the initial data has to be loaded
        if (pref.getBoolean("db_data", true)) {
          mgr.insertInitialData(LauncherActivity.this);
          com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("appUsers");
        }
        // The flag is read again after the insert. If it still reads true, nothing opens and the
        // loading screen stays.
        if (!pref.getBoolean("db_data", true)) {
          // startActivity and finish are posted to the main thread.
          runOnUiThread(new Runnable()
          {
            @Override
            public void run() {
              Intent activityIntent = new Intent(LauncherActivity.this, HomeActivity.class);
              LauncherActivity.this.startActivity(activityIntent);
              LauncherActivity.this.finish();
            }
          });
        }
        AppLog.logVerbose("Fire base token id:" + FirebaseInstanceId.getInstance().getToken());
        AppLog.logVerbose("Fire base token id:" + FirebaseInstanceId.getInstance().getToken());
      } catch (Exception e) {
        AppLog.logError(e);
      }
    }
  }
}
