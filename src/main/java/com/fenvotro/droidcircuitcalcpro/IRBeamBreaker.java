package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the IR beam breaker circuit schematic. Tapping the schematic opens it in PicViewer.
 */
public class IRBeamBreaker extends Activity {
	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ir_beam_breaker_circuit_layout);
		schematic = (ImageView) findViewById(R.id.ir_beam_breaker_circuit);
		
		schematic.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(IRBeamBreaker.this, PicViewer.class);
				// Despite its key, the "name" extra here carries a drawable resource id as an int,
				// not a title string.
				picIntent.putExtra("name", R.drawable.ir_beam_breaker_circuit_img);
				startActivity(picIntent);				
			}
		});
	}
		
	/**
	 * This method runs automatically when the user presses the back button on the hardware
	 * key of their phone. The 'work' that this method runs is to cancel out the current
	 * Activity and return to the previous Activity.
	 */	
	@Override
	public void onBackPressed(){
		this.finish();
	}
}
