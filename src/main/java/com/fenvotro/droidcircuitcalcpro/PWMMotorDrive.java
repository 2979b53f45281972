/*
 * Shows a circuit schematic image from its layout with no title bar. Tapping the image opens
 * PicViewer, passing the drawable id of the schematic picture in the "name" extra.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class PWMMotorDrive extends Activity {
	
    ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pwm_motor_drive_circuit_layout);
		
		schematic = (ImageView) findViewById(R.id.pwm_motor_drive_circuit);
		schematic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(PWMMotorDrive.this, PicViewer.class);
				// The extra carries an int resource id rather than text, so the receiving activity
				// has to read "name" as an integer.
				picIntent.putExtra("name", R.drawable.pwm_motor_drive_circuit_img);
				startActivity(picIntent);	
			}});
	}
	
	@Override
	public void onBackPressed()
	{
		finish();
	}

}
