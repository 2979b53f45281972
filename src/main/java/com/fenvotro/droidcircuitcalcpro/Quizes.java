/*
 * Shows the three quiz categories in a list backed by QuizesListAdapter and, on a tap, starts the
 * activity for the chosen category.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class Quizes extends Activity {

	/**
	 * Tap positions are matched against this array, so its order must match the entries
	 * QuizesListAdapter adds, or a tap on one row would open another category.
	 */
	String[] quiz={"Basic Electronics", "Digital Electronics", "Power/Electrical"};
	QuizesListAdapter quizesAdapter;
	ListView list;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizes_layout);
		
		list=(ListView) findViewById(R.id.list);
		quizesAdapter= new QuizesListAdapter();
		list.setAdapter(quizesAdapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The activity is chosen by comparing the label text, so each string here must
				// match an entry in quiz exactly; an unmatched label does nothing.
				if(quiz[position].equals("Basic Electronics")){
					Intent basicIntent= new Intent(Quizes.this, BasicElectronics.class);
					startActivity(basicIntent);
				}
				else if(quiz[position].equals("Digital Electronics")){
					Intent digitalIntent= new Intent(Quizes.this, DigitalElectronics.class);
					startActivity(digitalIntent);
				}
				else if(quiz[position].equals("Power/Electrical")){
					Intent powerIntent= new Intent(Quizes.this, PowerAndElectrical.class);
					startActivity(powerIntent);
				}

			}
		});
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onBackPressed(){
		// Finishing closes this list and returns to the screen below it.
		finish();
		
	}

}
