/*
 * Builds a table at start-up from the values array, eight values to a row, with each value in its
 * own padded text cell. The rows are created in code, one TableRow per group of eight.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Standard resistances of 1% tolerance: the 96 values (E96 series) of one decade, 100 to 976 ohms,
 * shown as a table of 8 columns. Other decades are these values times a power of ten.
 */
public class StandardResOnePer extends Activity {

	TableLayout valuesTable;

	String values[] = {
			"100", "102", "105", "107", "110", "113", "115", "118", "121", "124", "127", "130",
			"133", "137", "140", "143", "147", "150", "154", "158", "162", "165", "169", "174",
			"178", "182", "187", "191", "196", "200", "205", "210", "215", "221", "226", "232",
			"237", "243", "249", "255", "261", "267", "274", "280", "287", "294", "301", "309",
			"316", "324", "332", "340", "348", "357", "365", "374", "383", "392", "402", "412",
			"422", "432", "442", "453", "464", "475", "487", "499", "511", "523", "536", "549",
			"562", "576", "590", "604", "619", "634", "649", "665", "681", "698", "715", "732",
			"750", "768", "787", "806", "825", "845", "866", "887", "909", "931", "953", "976"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.standard_res_one_layout);

		valuesTable = (TableLayout)findViewById(R.id.values_table);

		// row is null only until i = 0, and 0 % 8 == 0 creates the first row. The 96 values fill
		// 12 rows, and i = 8, 16, ... each start a new one.
		TableRow row = null;
		for (int i = 0; i < values.length; i++) {
			if (i % 8 == 0) {
				row = new TableRow(this);
				valuesTable.addView(row);
			}
			TextView cell = new TextView(this);
			cell.setText(values[i]);
			// The padding is in pixels: 12 left and right, 8 top and bottom.
			cell.setPadding(12, 8, 12, 8);
			row.addView(cell);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
