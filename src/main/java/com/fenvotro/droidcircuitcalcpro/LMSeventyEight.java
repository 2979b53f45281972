/*
 * Displays the LM78xx pinout and circuit images on a screen with no title bar, and turns each
 * image into a link. A tap starts PicViewer with an Intent whose "name" extra holds the drawable
 * resource ID of the full-size picture. The two click listeners differ only in the drawable ID
 * they send.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the LM78xx regulator pinouts and its typical circuit. Tapping one opens it full size in
 * PicViewer.
 */
public class LMSeventyEight extends Activity {

    ImageView pinoutsImage;
    ImageView circuitImage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android throws if
        // a window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lm_seventy_eight_layout);

        pinoutsImage = (ImageView)findViewById(R.id.l7805_pinouts);
        circuitImage = (ImageView)findViewById(R.id.lm78xx_circuit);

        pinoutsImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(LMSeventyEight.this, PicViewer.class);
                // The extra is an int drawable resource ID, not a file name or a path.
                picIntent.putExtra("name", R.drawable.l7805_pinouts_img);
                startActivity(picIntent);
            }
        });

        circuitImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(LMSeventyEight.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.lm78xx_circuit_img);
                startActivity(picIntent);
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Closes this screen on Back, so the screen beneath it in the back stack shows again.
        finish();
    }
}
