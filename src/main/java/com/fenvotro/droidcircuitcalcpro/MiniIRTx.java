/*
 * Shows the mini IR transmitter schematic; tapping the image starts PicViewer with that drawable's
 * resource id under the extra "name", and Back finishes this activity.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class MiniIRTx extends Activity
{
	ImageView schematic;	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mini_ir_tx_circuit_layout);
		schematic=(ImageView)findViewById(R.id.mini_ir_tx_circuit);
		schematic.setOnClickListener(new View.OnClickListener() 
		{
			 
			@Override
			public void onClick(View v) 
			{
				Intent picIntent=new Intent(MiniIRTx.this,PicViewer.class);
				// The extra carries an int resource id, not the image data itself.
				picIntent.putExtra("name",R.drawable.mini_ir_tx_circuit_img);
				startActivity(picIntent);
			}
		});
	}
	
	public void onBackPressed() 
	{
		finish();
	}
	

}
