/*
 * Shows the LM79xx pinout and circuit images on a screen with no title bar. A tap on either image
 * starts PicViewer with an Intent whose "name" extra holds the drawable resource ID of its
 * full-size version. Both listeners follow the same steps and differ only in that ID.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the LM79xx regulator pinouts and its typical circuit. Tapping one opens it full size in
 * PicViewer.
 */
public class LMSeventyNine extends Activity {

    ImageView pinoutsImage;
    ImageView circuitImage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lm_seventy_nine_layout);

        pinoutsImage = (ImageView)findViewById(R.id.l79xx_pinouts);
        circuitImage = (ImageView)findViewById(R.id.lm79xx_circuit);

        pinoutsImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(LMSeventyNine.this, PicViewer.class);
                // The "name" extra is an int drawable resource ID, so the pinout and circuit taps
                // differ only in this value.
                picIntent.putExtra("name", R.drawable.l79xx_pinouts_img);
                startActivity(picIntent);
            }
        });

        circuitImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(LMSeventyNine.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.lm79xx_circuit_img);
                startActivity(picIntent);
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Back ends this activity, which returns to the screen below it.
        finish();
    }
}
