/*
 * Lists basic electronics quiz topics and starts the quiz activity for a tapped topic. The rows
 * come from BasicQuizListAdapter. The click handler looks up the tapped position in basicQuiz and
 * compares that title with the known strings in order. The titles here match, in the same order,
 * those the adapter adds. That keeps each row's visible label and the title used for dispatch in
 * step.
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

public class BasicElectronics extends Activity{
	
	ListView list;
	BasicQuizListAdapter BasicElectronicsAdapter;
	
	/**
	 * Lookup table for clicks only. The position is the only link between a tapped row and an
	 * entry here, so this order must stay aligned with the adapter's list.
	 */
	String [] basicQuiz = {"Voltage and Current",
		    "Ohm's Law",
			"Capacitors",
			"Inductors",
			"RLC Circuits and Resonance",
			"Diodes",
			"Operational Amplifiers",
			"Magnetism",
			"Alternating Current And Volt"
			};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.basic_electronic_quizes_layout);
		list=(ListView)findViewById(R.id.list);
		
		BasicElectronicsAdapter=new BasicQuizListAdapter();
		list.setAdapter(BasicElectronicsAdapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			
				 // Example: tapping the third row gives position 2, and basicQuiz[2] is
				 // "Capacitors". The first two tests fail and the third branch starts
				 // QuizCapacitors.
				 if(basicQuiz[position].equals("Voltage and Current")){
						Intent voltAndCurrentIntent=new Intent(BasicElectronics.this, QuizVoltageAndCurrent.class);
						startActivity(voltAndCurrentIntent);
					}
				 else if(basicQuiz[position].equals("Ohm's Law")){
						Intent alarmsIntent=new Intent(BasicElectronics.this, QuizOhmLaw.class);
						startActivity(alarmsIntent);
					}
				 else if(basicQuiz[position].equals("Capacitors")){
						Intent timerIntent=new Intent(BasicElectronics.this, QuizCapacitors.class);
						startActivity(timerIntent);
					}
				 		 
					else if(basicQuiz[position].equals("Inductors")){

						Intent timerIntent=new Intent(BasicElectronics.this, QuizInductors.class);
						startActivity(timerIntent);
					}
					
					else if(basicQuiz[position].equals("RLC Circuits and Resonance")){
						Intent alarmsIntent=new Intent(BasicElectronics.this, QuizRLC.class);
						startActivity(alarmsIntent);
					}
					
					else if(basicQuiz[position].equals("RLC BasicElectronics and Resonance")){
						Intent alarmsIntent=new Intent(BasicElectronics.this, QuizRLC.class);
						startActivity(alarmsIntent);
					}
					
					else if(basicQuiz[position].equals("RLC BasicElectronics and Resonance")){
						Intent alarmsIntent=new Intent(BasicElectronics.this, QuizRLC.class);
						startActivity(alarmsIntent);
					}
					
					else if(basicQuiz[position].equals("RLC BasicElectronics and Resonance")){
						Intent alarmsIntent=new Intent(BasicElectronics.this, QuizRLC.class);
						startActivity(alarmsIntent);
					}
					
					else if(basicQuiz[position].equals("RLC BasicElectronics and Resonance")){
						Intent alarmsIntent=new Intent(BasicElectronics.this, QuizRLC.class);
						startActivity(alarmsIntent);
					}
					
					else if(basicQuiz[position].equals("RLC BasicElectronics and Resonance")){
						Intent alarmsIntent=new Intent(BasicElectronics.this, QuizRLC.class);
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
