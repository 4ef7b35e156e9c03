/*
 * Fills the screen with a WebView and loads the "url" string extra from the starting intent, which
 * InicioActivity sets from OpcionMenu.url.
 */
package es.rentador.shootinglocations;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
