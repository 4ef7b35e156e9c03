/*
 * Builds the start screen: a ListView of the menu options that Config prepares, each row showing a
 * title and a left icon. Tapping a row starts the option's activity with its url, sec and extra
 * values in the intent. The adapter and the click listener both read Config.opcionesMenu, so row
 * positions and list indexes match.
 */
package es.rentador.shootinglocations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class InicioActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both loads run before the adapter is built, because the adapter and the click listener
        // read Config.opcionesMenu, and that list must be filled first.
        Config.cargaEntidades(this);
        Config.cargaOpcionesMenu(this);

        ListView lista = new ListView(this);
        // The adapter gets the live Config list rather than a copy, so the position in a click
        // maps straight to the same OpcionMenu.
        lista.setAdapter(new ArrayAdapter<OpcionMenu>(this, android.R.layout.simple_list_item_1, Config.opcionesMenu) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 has a TextView as its root, so the cast holds; super sets the
                // text from toString, which the next line replaces with titulo.
                TextView fila = (TextView) super.getView(position, convertView, parent);
                OpcionMenu opcion = getItem(position);
                fila.setText(opcion.titulo);
                // A resource id of 0 means no drawable, so options without an icon show text only.
                fila.setCompoundDrawablesWithIntrinsicBounds(opcion.icono, 0, 0, 0);
                fila.setCompoundDrawablePadding(24);
                return fila;
            }
        });
        lista.setOnItemClickListener((parent, view, position, id) -> {
            OpcionMenu opcion = Config.opcionesMenu.get(position);
            Intent intent = new Intent(this, opcion.actividad);
            intent.putExtra("url", opcion.url);
            intent.putExtra("sec", opcion.sec);
            // putExtras runs after url and sec, so an extras key of the same name replaces them;
            // for example, Expositores adds filtro_sector=false this way.
            if (opcion.extras != null) {
                intent.putExtras(opcion.extras);
            }
            startActivity(intent);
        });
        setContentView(lista);
    }
}
