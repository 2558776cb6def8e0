/*
 * Lets the user type HTML into a text box, keep one copy of it in the app's default shared
 * preferences, and preview it. Save and load both use the single key "saved_data", so each save
 * replaces the last one. Process hands the current text to web_view_activity as the "data_web"
 * extra, and that activity reads it back to render it.
 */
package com.example.ervickyxce.gohtml;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Go_Html_Editor extends AppCompatActivity{
    AdView banner_ad;

    EditText html_data_box;

    ImageButton save_mbutton,load_mbutton,process_mbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go__html__editor);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        banner_ad=new AdView(this);
        banner_ad=findViewById(R.id.coder_banner_ad);
        html_data_box=findViewById(R.id.html_editor_textview);
        save_mbutton=findViewById(R.id.save_button);
        load_mbutton=findViewById(R.id.load_button);
        process_mbutton=findViewById(R.id.process_button);
        AdRequest adRequest=new AdRequest.Builder().build();
        banner_ad.loadAd(adRequest);

        // Save Button click listener.
        save_mbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes synchronously before the click returns. Saving an empty box
                // stores an empty string, so a later load restores an empty box rather than the
                // fallback text.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("saved_data",html_data_box.getText().toString()).commit();
            }
        });

        // Load Button click listener.
        load_mbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // If nothing was ever saved, the literal text "Nothing found" is returned and
               // replaces whatever is in the box.
               String saved_data=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("saved_data","Nothing found");
                html_data_box.setText(saved_data);
            }
        });

        // Process Button click listener.
        process_mbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent web_processor_activity=new Intent(getApplicationContext(),web_view_activity.class);
                // Only an exactly empty box is rejected; text made only of spaces or newlines
                // still goes to the preview.
                if(html_data_box.getText().toString().equals(""))
                {
                    Snackbar fired_alert=Snackbar.make(v,"Please Type Html Code",Snackbar.LENGTH_SHORT);
                    fired_alert.setActionTextColor(Color.WHITE).show();
                }
                else {
                    String data =html_data_box.getText().toString();
                    // This key must match the one web_view_activity reads in its onCreate.
                    web_processor_activity.putExtra("data_web", data);
                    startActivity(web_processor_activity);
                }
            }
        });
    }

}
