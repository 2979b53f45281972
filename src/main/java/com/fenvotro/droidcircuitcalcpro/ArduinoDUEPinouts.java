/*
 * Shows three board pictures and opens any of them at full size when tapped. onCreate hides the
 * title bar, inflates the layout, finds the three ImageViews by id and gives each its own click
 * listener. Each listener starts PicViewer with an Intent carrying one drawable resource id under
 * the "name" key. The back key just finishes the activity.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class ArduinoDUEPinouts extends Activity {

    ImageView arduinoPCBImage;
    ImageView arduinoControllerImage;
    ImageView arduinoBoardImage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Title-bar removal must be requested before setContentView, because window features
        // cannot be changed once content is set; swapping these two lines makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.arduino_due_pinouts_layout);

        arduinoPCBImage = (ImageView)findViewById(R.id.arduino_due_img);
        arduinoControllerImage = (ImageView)findViewById(R.id.arduino_due_pinouts_one_image);
        arduinoBoardImage = (ImageView)findViewById(R.id.arduino_due_pinouts_two_image);

        arduinoPCBImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Only the drawable's int resource id travels in the Intent, so no image data is
                // copied into the extras.
                Intent picIntent = new Intent(ArduinoDUEPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_due_image);
                startActivity(picIntent);
            }
        });

        arduinoControllerImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ArduinoDUEPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_due_pinouts1);
                startActivity(picIntent);
            }
        });

        arduinoBoardImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ArduinoDUEPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_due_pinouts2);
                startActivity(picIntent);
            }
        });
    }

    @Override
    public void onBackPressed(){
        finish();
    }
}
