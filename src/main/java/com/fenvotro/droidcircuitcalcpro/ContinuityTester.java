/*
 * Shows a continuity tester circuit image, and when it is tapped, opens PicViewer with that
 * circuit's drawable so it can be viewed on its own screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class ContinuityTester extends Activity {

    ImageView schematic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.continuity_tester_circuit_layout);

        schematic = (ImageView)findViewById(R.id.continuity_tester_circuit);

        schematic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent picIntent = new Intent(ContinuityTester.this,PicViewer.class);
                // The "name" extra here is an int drawable resource id, not text, unlike the
                // string "name" extra that ComponentsWebView reads.
                picIntent.putExtra("name", R.drawable.continuity_tester_circuit_img);
                startActivity(picIntent);
            }
        });


    }

    public void onBackPressed() { finish(); }
}
