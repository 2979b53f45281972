package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Menu of IR circuits. Tapping a row opens the Activity for that circuit.
 */
public class SecurityCircuits extends Activity
{
	ListView list;
	SecurityCircuitsListAdapter  secCircuitsAdapter;
	
	/*
	 Circuit names, in the same order as the list items
	 */
	String calcs[] = {"Mini IR Transmitter", "Powerful IR Transmitter", "Simple IR Reciever", "Sensitive IR Reciever", "IR Beam Breaker Security"};
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The title bar is removed (needs to be before setContentView())
		// and the layout of this screen is set
		super.onCreate(savedInstanceState);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.security_circuits_layout);
		
		// Setting up the ListView of this screen in 'list' variable
		list = (ListView)findViewById(R.id.list);
		// Setting the listAdapter to 'list'
		
		secCircuitsAdapter = new SecurityCircuitsListAdapter();
		// The adapter builds its own labels. The click handler below reads names from 'calcs', not
		// from the adapter.
		list.setAdapter(secCircuitsAdapter);
		
		/*
		 Setting onItemClickListener to ListView 'list'
		 // When a particular listview list-item is clicked
		// the behavior can be taken here, the 'position' is 
		// that listview position and is used to determine the 
		// circuit that is clicked and the actions on it can be
		// taken 
		 */
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
     		@Override
     		public void onItemClick
			(AdapterView<?> parent, View view, int position, long id) 
			{
				// position indexes 'calcs', so 'calcs' must list the circuits in the same order
				// and spelling as SecurityCircuitsListAdapter, including "Reciever". If they
				// differ, a tap opens the wrong screen or none at all.
				if(calcs[position].equals("Mini IR Transmitter"))
     			{
     				Intent biColorIntent = new Intent(SecurityCircuits.this, MiniIRTx.class);
     				startActivity(biColorIntent);
     			}
     			else if(calcs[position].equals("Powerful IR Transmitter"))
     			{
     				Intent tachoIntent = new Intent(SecurityCircuits.this, PowerfulIRTx.class);
     				startActivity(tachoIntent);
     			}
     			else if(calcs[position].equals("Simple IR Reciever"))
     			{
     				Intent tachoIntent = new Intent(SecurityCircuits.this, SimpleIRRx.class);
     				startActivity(tachoIntent);
     			}
     			else if(calcs[position].equals("Sensitive IR Reciever"))
     			{
     				Intent tachoIntent = new Intent(SecurityCircuits.this, SensitiveIRRx.class);
     				startActivity(tachoIntent);
     			}
     			else if(calcs[position].equals("IR Beam Breaker Security"))
     			{
     				Intent tachoIntent = new Intent(SecurityCircuits.this, IRBeamBreaker.class);
     				startActivity(tachoIntent);
     			}
     			
     		}
    	});
	}

	/**
	 * Inflates R.menu.main. Returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/*
	  Close this screen on back button press
	*/
	@Override
	public void onBackPressed()
	{
		finish();
	}

}
