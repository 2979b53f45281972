/*
 * Shows the adjustable regulator schematic; tapping it opens PicViewer with the picture's drawable
 * ID under the key "name".
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class AdjustableRegulator extends Activity {
	
	ImageView schematic;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adj_reg_circuit_layout);
		
		schematic = (ImageView) findViewById(R.id.adj_reg_circuit);
		
		schematic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(AdjustableRegulator.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.adj_reg_circuit_img);
				startActivity(picIntent);
			}
		});
		
	}

	
	@Override
	public void onBackPressed() {
		
		
		finish();
		
		
	}

}
