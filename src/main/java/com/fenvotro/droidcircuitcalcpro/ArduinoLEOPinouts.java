/*
 * Presents three images and hands the tapped one to PicViewer for a larger view. The fields are
 * filled once in onCreate after setContentView, because findViewById only finds views in a layout
 * that is already inflated. Each anonymous listener then builds an Intent to PicViewer holding a
 * fixed drawable id under "name" and starts it.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class ArduinoLEOPinouts extends Activity {

    ImageView arduinoPCBImage;
    ImageView arduinoControllerImage;
    ImageView arduinoBoardImage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.arduino_leo_pinouts_layout);

        // These ids must exist in arduino_leo_pinouts_layout and belong to ImageViews, otherwise
        // the cast or the setOnClickListener calls below fail at startup.
        arduinoPCBImage = (ImageView)findViewById(R.id.arduino_leo_image);
        arduinoControllerImage = (ImageView)findViewById(R.id.arduino_leo_controller_pinouts_image);
        arduinoBoardImage = (ImageView)findViewById(R.id.arduino_leo_controller_pinouts2_image);

        arduinoPCBImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ArduinoLEOPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_leonardo_image);
                startActivity(picIntent);
            }
        });

        arduinoControllerImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ArduinoLEOPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_leonardo_pinout_one);
                startActivity(picIntent);
            }
        });

        arduinoBoardImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ArduinoLEOPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_leonardo_pinouts_two);
                startActivity(picIntent);
            }
        });
    }

    @Override
    public void onBackPressed(){
        // finish() closes this screen directly instead of running the default back handling, so
        // control returns to the activity beneath it.
        finish();
    }
}
