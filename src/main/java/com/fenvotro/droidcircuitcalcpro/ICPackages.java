/*
 * Looks up three image views from its layout in onCreate and gives each its own click listener.
 * Each listener starts PicViewer with a different drawable id under the "name" extra, so each view
 * maps to one larger picture: dip_ic_info to dip_ic_info_img, soic_pkg_info to soic_pkg_info_img
 * and plcc_pkgs to plcc_pkgs_img. The listeners share nothing except the activity used as the
 * Intent's context.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the DIP, SOIC and PLCC package drawings. Tapping one opens it full size in PicViewer.
 */
public class ICPackages extends Activity {

    ImageView dipImage;
    ImageView soicImage;
    ImageView plccImage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ic_packages_layout);

        // The ids must exist in ic_packages_layout; findViewById returns null for a missing id,
        // and that view's setOnClickListener call below would then fail.
        dipImage = (ImageView)findViewById(R.id.dip_ic_info);
        soicImage = (ImageView)findViewById(R.id.soic_pkg_info);
        plccImage = (ImageView)findViewById(R.id.plcc_pkgs);

        dipImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ICPackages.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.dip_ic_info_img);
                startActivity(picIntent);
            }
        });

        soicImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ICPackages.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.soic_pkg_info_img);
                startActivity(picIntent);
            }
        });

        plccImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent picIntent = new Intent(ICPackages.this, PicViewer.class);
                picIntent.putExtra("name", R.drawable.plcc_pkgs_img);
                startActivity(picIntent);
            }
        });
    }

    /**
     * Finishes the activity on Back.
     */
    @Override
    public void onBackPressed(){
        finish();
    }
}
