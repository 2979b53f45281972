/*
 * Lists three board images, and a tap on any of them opens PicViewer on a matching drawable.
 * onCreate sets a title-less window, inflates the layout and wires one listener per ImageView. The
 * listeners share no state beyond the enclosing activity, and each tap calls startActivity with a
 * fresh Intent.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class ArduinoUNOPinouts extends Activity {

    ImageView arduinoPCBImage;
    ImageView arduinoControllerImage;
    ImageView arduinoBoardImage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.arduino_uno_pinouts_layout);

        arduinoPCBImage = (ImageView)findViewById(R.id.arduino_uno_image);
        arduinoControllerImage = (ImageView)findViewById(R.id.arduino_uno_controller_pinouts_image);
        arduinoBoardImage = (ImageView)findViewById(R.id.arduino_uno_board_pinouts_image);

        arduinoPCBImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // ArduinoUNOPinouts.this is needed as the Context, because a bare this here would
                // be the anonymous listener, which is not a Context.
                Intent picIntent = new Intent(ArduinoUNOPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_uno_img);
                startActivity(picIntent);
            }
        });

        arduinoControllerImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ArduinoUNOPinouts.this, PicViewer.class);
                // Each listener hard-codes its drawable, so changing which picture a view opens
                // means editing the constant in that listener, not the layout.
                picIntent.putExtra("name", R.drawable.arduino_uno_controller_pinouts);
                startActivity(picIntent);
            }
        });

        arduinoBoardImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ArduinoUNOPinouts.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.arduino_uno_board_pinouts);
                startActivity(picIntent);
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Back simply finishes the activity.
        finish();
    }
}
