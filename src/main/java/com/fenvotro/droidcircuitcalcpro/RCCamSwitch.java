/*
 * Shows a schematic image without a title bar; tapping it opens PicViewer with that drawable's
 * resource id.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class RCCamSwitch extends Activity {
	
	ImageView schematic;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.rc_cam_switch_circuit_layout);
		
		schematic=(ImageView)findViewById(R.id.rc_cam_switch_circuit);
		
		
		 schematic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent picIntent=new Intent(RCCamSwitch.this, PicViewer.class);
				// The drawable id is passed as an int extra under the key "name" for PicViewer to
				// read.
				picIntent.putExtra("name", R.drawable.rc_cam_switch_circuit_img);
				
				startActivity(picIntent);
				
			}
		});
	}
	@Override
	public void onBackPressed(){
		finish();
	}

}
