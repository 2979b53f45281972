/*
 * Shows a list of audio circuit titles and, when one is tapped, starts the activity for that
 * circuit. The ListView draws its rows from AudioAmpListAdapter. The click handler reads the title
 * at the tapped position from calcs and compares it with each known title in turn. For that lookup
 * to open the right screen, calcs must hold the same titles, in the same order, as the rows the
 * adapter shows.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

public class AudioAmplifiers extends Activity{
	
	ListView list;
	AudioAmpListAdapter ampsAdapter;
	
	/**
	 * Used only to dispatch clicks: the tapped position indexes this array. An entry here must
	 * match the string tested below exactly, including case and spacing, or the tap starts
	 * nothing.
	 */
	String [] calcs = {"Tiny Transistor Amplifier",
		    "LM386 Audio Amplifier",
			"Low Voltage Audio Amplifier",
			"One Transistor Audio Mixer",
			"Simple Intercom",
			"TDA2822 Audio Amplifier",
			"TDA2003 Audio Amplifier",
			"TDA2005 Audio Amplifier",
			"3W Stereo Audio Amplifier",
			"FET Audio Pre Amplifier",
			"Stereo Sound 3D"
	}; // audio ends
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.audio_amp_layout);
		list=(ListView)findViewById(R.id.list);
		
		ampsAdapter=new AudioAmpListAdapter();
		list.setAdapter(ampsAdapter);
	
		// The branches are tried from top to bottom. Each one compares the title with a single
		// literal using equals, so at most one activity starts per tap.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Example: tapping the second row gives position 1, and calcs[1] is "LM386 Audio
				// Amplifier". That fails this test, matches the next branch, and starts
				// LMThreeEightSixAmp.
				if(calcs[position].equals("Tiny Transistor Amplifier")){
					Intent audioIntent=new Intent(AudioAmplifiers.this, TinyTransistorAmp.class);
					startActivity(audioIntent);
				}
				else if(calcs[position].equals("LM386 Audio Amplifier")){

					Intent alarmsIntent=new Intent(AudioAmplifiers.this, LMThreeEightSixAmp.class);
					startActivity(alarmsIntent);
				}
				
				
			 	else if(calcs[position].equals("Low Voltage Audio Amplifier")){
				
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, LowVoltageAmp.class);
					startActivity(alarmsIntent);
				}
				
				
				else if(calcs[position].equals("One Transistor Audio Mixer")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, OneTransistorMixer.class);
					startActivity(alarmsIntent);
				}
				
				else if(calcs[position].equals("Simple Intercom")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, SimpleIntercom.class);
					startActivity(alarmsIntent);
				}
				
				else if(calcs[position].equals("TDA2822 Audio Amplifier")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, TDATwentyEightAmp.class);
					startActivity(alarmsIntent);
				}
				
				else if(calcs[position].equals("TDA2003 Audio Amplifier")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, TDATwoThousandThreeAmp.class);
					startActivity(alarmsIntent);
				}
				
				else if(calcs[position].equals("TDA2005 Audio Amplifier")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this,TDATwoThousandFiveAmp.class);
					startActivity(alarmsIntent);
				}
				
				else if(calcs[position].equals("3W Stereo Audio Amplifier")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, ThreeWattStereoAmp.class);
					startActivity(alarmsIntent);
				}
				
				else if(calcs[position].equals("FET Audio Pre Amplifier")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, FETAudioPreAmp.class);
					startActivity(alarmsIntent);
				}
				
				else if(calcs[position].equals("Stereo Sound 3D")){
					Intent alarmsIntent=new Intent(AudioAmplifiers.this, StereoSound3D.class);
					startActivity(alarmsIntent);
				}
				
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the shared main menu resource; returning true lets the menu be shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void  onBackPressed(){
		// Back ends this activity with finish, which returns to the screen that started it.
		finish();
		}
	

}
