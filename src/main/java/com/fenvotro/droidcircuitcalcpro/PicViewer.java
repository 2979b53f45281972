/*
 * Shows a single drawable on a title-less screen, using the resource id passed in the int extra
 * "name", as the schematic screens do when their image is tapped.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class PicViewer extends Activity {
	
	ImageView fullImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pic_viewer_layout);
		
		fullImage = (ImageView) findViewById(R.id.full_image);

		// Defaults to 0 when the extra is missing; the value is passed straight to
		// setImageResource.
		int imageId = getIntent().getIntExtra("name", 0);
		
		fullImage.setImageResource(imageId);
		
	}
	
	public void onBackPressed() {
		finish();
	}

}
