package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Standard resistances of 5% tolerance: the 24 values (E24 series) of one decade, 10 to 91 ohms,
 * shown as a table of 6 columns. Other decades are these values times a power of ten.
 */
public class StandardResFivePer extends Activity {

	TableLayout valuesTable;

	String values[] = {
			"10", "11", "12", "13", "15", "16", "18", "20", "22", "24", "27", "30",
			"33", "36", "39", "43", "47", "51", "56", "62", "68", "75", "82", "91"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.standard_res_five_layout);

		valuesTable = (TableLayout)findViewById(R.id.values_table);

		TableRow row = null;
		for (int i = 0; i < values.length; i++) {
			if (i % 6 == 0) {
				row = new TableRow(this);
				valuesTable.addView(row);
			}
			TextView cell = new TextView(this);
			cell.setText(values[i]);
			cell.setPadding(12, 8, 12, 8);
			row.addView(cell);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
