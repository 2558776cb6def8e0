/*
 * Shows HTML tutorial pages: a navigation drawer lists topics, and picking one loads a matching
 * HTML string resource into the WebView. The drawer opens as soon as the activity is created,
 * because the WebView stays blank until a topic is chosen. Back first closes an open drawer before
 * leaving the screen, and the toolbar's settings item opens About_us. A banner ad is requested
 * once on creation.
 */
package com.example.ervickyxce.gohtml;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class tutorial_view extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the HTML of the most recently chosen topic; only onNavigationItemSelected writes it.
     */
    String string_data;
    WebView webView;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adView=new AdView(this);
        adView=findViewById(R.id.tutorial_banner_ad);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Assigned before the navigation listener is registered below, so a topic selection always
        // has a view to load into.
        webView=findViewById(R.id.tutorial_web_view);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's menu icon; the two string resources describe
        // the open and closed states for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // syncState sets the icon to match whether the drawer is currently open.
        toggle.syncState();
        drawer.openDrawer(Gravity.LEFT);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);



    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // While the drawer is open, back only closes it; a second press then finishes the activity
        // through the default handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tutorial_view,menu);
        // Returning true makes the inflated menu show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int temp_id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (temp_id == R.id.action_settings) {
            // The settings item opens the About_us screen; any other id is passed on to the
            // superclass.
            Intent aboutusactivity=new Intent(getApplicationContext(),About_us.class);
            startActivity(aboutusactivity);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Each case maps one drawer item id to one string resource and loads it the same way, so a
        // new topic needs a menu item plus a case here. An id with no case loads nothing, and the
        // previous page stays visible.
        switch(id){
            case R.id.basic_html_opt:
               string_data=getResources().getString(R.string.basic_html_value);
                // loadData treats the resource text as the page itself with MIME type text/html;
                // the null encoding leaves the choice to the WebView default.
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.menu_body_opt:
                string_data=getResources().getString(R.string.body_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.div_opt:
                string_data=getResources().getString(R.string.div_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.dividers_opt:
                string_data=getResources().getString(R.string.dividers_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.fonts_opt:
                string_data=getResources().getString(R.string.font_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.paragraph_opt:
                string_data=getResources().getString(R.string.paragraph_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.font_styles_opt:
                string_data=getResources().getString(R.string.fontstyles_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.heading_opt:
                string_data=getResources().getString(R.string.heading_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.sub_sup_opt:
                string_data=getResources().getString(R.string.subandsup_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.unorder_list_opt:
                string_data=getResources().getString(R.string.unorderedlist_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.order_list_opt:
                string_data=getResources().getString(R.string.orderedlist_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.nested_ulol_opt:
                string_data=getResources().getString(R.string.nestedolullist_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.hyperlinks_opt:
                string_data=getResources().getString(R.string.hyperlinks_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.mailto_opt:
                string_data=getResources().getString(R.string.mails_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.tables_opt:
                string_data=getResources().getString(R.string.table_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.textbox_single_opt:
                string_data=getResources().getString(R.string.singlelinebox_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.texbox_multi_opt:
                string_data=getResources().getString(R.string.multilinebox_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.checkbox_opt:
                string_data=getResources().getString(R.string.checkbox_value);
                webView.loadData(string_data,"text/html",null);
                break;
            case R.id.radiobutton_opt:
                string_data=getResources().getString(R.string.radiobutton_value);
                webView.loadData(string_data,"text/html",null);
                break;
        }
        // The drawer closes after any selection, including ids with no matching case.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the navigation view.
        return true;
    }
}
