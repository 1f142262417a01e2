/*
 * Shows a text passed through the intent on a full-screen page and styles it by notification type.
 * It then captures a bitmap of the laid-out page and adds three option buttons. Only the first
 * button has a click action, which opens a chooser for picking an image or taking a photo.
 */
package com.ralveren.a2lines;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Activity that displays the text passed in its intent
 */
public class NotificationLandingActivity extends android.support.v7.app.AppCompatActivity {
	
	private TextView shayariText;
	private RelativeLayout rootLayout;
	private LinearLayout optionsLayout;
	/**
	 * Bitmap of rootLayout, taken near the end of onCreate.
	 */
	private Bitmap screenshot;
	
	private void addOptionButtons() { 
		// Get Layout Inflator Instance
		LayoutInflater inflater = LayoutInflater.from(this);
		
		// Three rows are inflated from the same layout, and the index picks each label: 0 gives
		// "Set as..", 1 gives "Share" and 2 gives "Mark".
		for(int i = 0; i < 3; i++) {
			// Create Custom Layout
			View layout = inflater.inflate(R.layout.notification_options, null);
			
			// Get Button
			Button text = (Button)layout.findViewById(R.id.text);
			if(i==0) {
				text.setText("Set as..");
				text.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Intent i = new Intent(); 
	                    i.setType("image/*"); 
	                    i.setAction(Intent.ACTION_GET_CONTENT); 
	                    final Intent cameraIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
	                    Intent pickIntent = Intent.createChooser( i, "Select or take a new Picture" );
	                    pickIntent.putExtra( Intent.EXTRA_INITIAL_INTENTS, new Intent[] { cameraIntent } );
	                    // The result comes back with request code 1.
	                    startActivityForResult(pickIntent, 1);
	                    
					}
				});
			} else {
				// Only index 0 gets a click listener; these two buttons have none.
				text.setText(i==1 ? "Share" : "Mark");
			}
			// Add Layout to Linear Layout
			optionsLayout.addView(layout);
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.activity_notification_landing);
		
		// Get Content String
		Intent intent = getIntent();
		// A missing text extra gives null, which setText shows as empty text.
		String content = intent.getStringExtra("shayari_text");
		String type = intent.getStringExtra("notification_type");
		
		// Get Root Layout and Text View References
		rootLayout = (RelativeLayout)findViewById(R.id.activity_notification_landing);
		shayariText = (TextView)findViewById(R.id.text);
		optionsLayout = (LinearLayout)findViewById(R.id.optionsLayout);
		
		
		// The intent needs a notification_type extra here. "6" keeps the layout's own background
		// and uses white text; any other value gets the blur2 background.
		if(type.equalsIgnoreCase("6")){
			// change text color to white for type 6
			shayariText.setTextColor(android.support.v4.content.ContextCompat.getColor(this,R.color.white));
		} else {
			// otherwise set blur background
			rootLayout.setBackgroundResource(R.drawable.blur2);
		}
		// set shayari text to view
		shayariText.setText(content);
		
		// capture screenshot
		rootLayout.setDrawingCacheEnabled(true);
		// No layout pass has run yet inside onCreate, so the view is measured and laid out by
		// hand. UNSPECIFIED lets it take the size its content asks for rather than the screen
		// size.
		rootLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		rootLayout.layout(0, 0, rootLayout.getMeasuredWidth(), rootLayout.getMeasuredHeight());
		rootLayout.buildDrawingCache(true);
		// The bitmap is taken from the cache before caching is turned off on the next line.
		screenshot = Bitmap.createBitmap(rootLayout.getDrawingCache());
		rootLayout.setDrawingCacheEnabled(false);
		
		// Add option buttons
		addOptionButtons();
	}
	
}
