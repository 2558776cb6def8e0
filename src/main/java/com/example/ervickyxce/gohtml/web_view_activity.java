/*
 * Renders the HTML received in the "data_web" extra in a WebView created in code, which fills the
 * whole screen instead of a layout.
 */
package com.example.ervickyxce.gohtml;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class web_view_activity extends Activity{
    WebView webView;
    String  load_data_html;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        webView=new WebView(this);
        load_data_html=getIntent().getExtras().getString("data_web");
        webView.loadDataWithBaseURL(null,load_data_html,"text/html",null,null);
        super.onCreate(savedInstanceState);
        setContentView(webView);
    }
}
