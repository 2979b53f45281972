/*
 * Displays the LM317 / LM337 pinout and circuit images on a screen with no title bar. Each image
 * gets a click listener that starts PicViewer, passing the drawable resource ID of the larger
 * picture in the "name" extra. Apart from that ID, the two listeners are the same.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the LM317 / LM337 regulator pinouts and its typical circuit. Tapping one opens it full
 * size in PicViewer.
 */
public class LMThreeOneSeven extends Activity {

    ImageView pinoutsImage;
    ImageView circuitImage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Requesting the feature after setContentView would throw, so the order of these two calls
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lm_three_one_seven_layout);

        pinoutsImage = (ImageView)findViewById(R.id.lm317_pinouts);
        circuitImage = (ImageView)findViewById(R.id.lm317_circuit);

        pinoutsImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(LMThreeOneSeven.this, PicViewer.class);
                // This is an int resource ID for the full-size pinout drawable. The smaller layout
                // image is not passed.
                picIntent.putExtra("name", R.drawable.lm317_pinouts_img);
                startActivity(picIntent);
            }
        });

        circuitImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(LMThreeOneSeven.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.lm317_circuit_img);
                startActivity(picIntent);
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Finishes the activity on Back, so the screen that opened it shows again.
        finish();
    }
}
