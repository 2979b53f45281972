/*
 * Shows the darkness detector circuit image, and tapping the image opens PicViewer to display that
 * circuit's drawable on its own screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class DarknessDetector extends Activity {

    ImageView schematic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.darkness_detector_circuit_layout);

        schematic = (ImageView)findViewById(R.id.darkness_detector_circuit);

        schematic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent picIntent = new Intent(DarknessDetector.this,PicViewer.class);
                // The "name" extra carries the int drawable resource id of the circuit image, not
                // a string label.
                picIntent.putExtra("name", R.drawable.darkness_detector_circuit_img);
                startActivity(picIntent);
            }
        });


    }

    public void onBackPressed() { finish(); }
}
