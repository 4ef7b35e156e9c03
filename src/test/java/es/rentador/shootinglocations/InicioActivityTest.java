/*
 * Drives the real start screen under Robolectric. It reads the menu rows, taps one by its title,
 * and checks the intent that the tap records. For the partners option, it also starts WebActivity
 * with that intent to confirm which URL gets loaded. Each test changes Config before starting the
 * activity, because onCreate reads Config only once.
 */
package es.rentador.shootinglocations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import es.rentador.shootinglocations.model.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InicioActivityTest {
    @Rule
    public ConfigRestaurada configRestaurada = new ConfigRestaurada();

    private InicioActivity inicio;
    private ListView lista;

    /**
     * Must run after any Config changes, since onCreate builds the menu from Config at that
     * moment.
     */
    private void arranca() {
        inicio = Robolectric.buildActivity(InicioActivity.class).setup().get();
        lista = (ListView) ((ViewGroup) inicio.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * A null convertView builds a fresh row, so any position can be read whether or not it is on
     * screen.
     */
    private TextView fila(int posicion) {
        return (TextView) lista.getAdapter().getView(posicion, null, lista);
    }

    /**
     * Finds the first row whose text equals the title and clicks it, so the listener in
     * InicioActivity runs. It returns the intent Robolectric recorded, or fails with the title if
     * no row matches.
     */
    private Intent pulsa(String titulo) {
        for (int i = 0; i < lista.getCount(); i++) {
            if (fila(i).getText().toString().equals(titulo)) {
                lista.performItemClick(fila(i), i, i);
                return shadowOf(inicio).getNextStartedActivity();
            }
        }
        throw new AssertionError(titulo);
    }

    /**
     * With the default Config, the menu shows these 14 titles in exactly this order; adding,
     * removing or reordering options in Config changes it.
     */
    @Test
    public void startListsMenuTitlesInConfigOrder() {
        arranca();
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            titulos.add(fila(i).getText().toString());
        }
        assertEquals(Arrays.asList("Inicio", "Ficha", "Nuestros partners", "Summit", "Ponentes", "Noticias", "Scouts",
                "Expositores", "Mi agenda B2B", "Acreditación", "Valladolid", "Mensajes", "Redes sociales", "Configuración"), titulos);
    }

    /**
     * The sec filter comes from the option's sec field. The default of true in getBooleanExtra
     * means a false result proves that extras put filtro_sector=false in the intent.
     */
    @Test
    public void tapOnExpositoresStartsItsList() {
        arranca();
        Intent intent = pulsa("Expositores");
        assertEquals(ListaExpositoresActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(" and expositor.tipo=2 ", intent.getStringExtra("sec"));
        assertFalse(intent.getBooleanExtra("filtro_sector", true));
    }

    /**
     * Config.app is set before arranca, so its partners URL reaches the option and then the "url"
     * extra. The shadow WebView reports what WebActivity passed to loadUrl.
     */
    @Test
    public void tapOnWebOptionLoadsItsUrl() {
        Config.app = new App();
        Config.app.URLPatrocinadores = "https://example.com/partners";
        arranca();
        Intent intent = pulsa("Nuestros partners");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView vista = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/partners", shadowOf(vista).getLastLoadedUrl());
    }
}
