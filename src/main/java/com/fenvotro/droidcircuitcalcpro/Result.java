/*
 * Reads the text file result.txt from the app's private storage line by line and shows its
 * contents, unchanged, in one TextView.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows what the last quiz wrote to result.txt: each answer and the closing totals line.
 */
public class Result extends Activity {

	TextView result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.results_layout);
		result = (TextView) findViewById(R.id.result_tv);

		StringBuilder text = new StringBuilder();
		try {
			// openFileInput opens a file in this app's own files directory, not in the assets.
			BufferedReader reader = new BufferedReader(new InputStreamReader(openFileInput("result.txt")));
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine strips the line ends, so the newline is added back to keep one answer
				// per line.
				text.append(line).append('\n');
			}
			reader.close();
		} catch (IOException e) {
			// A missing file raises FileNotFoundException, a kind of IOException, so the view
			// shows whatever was read, which is empty in that case.
			e.printStackTrace();
		}
		result.setText(text.toString());
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
