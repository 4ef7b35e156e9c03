/*
 * Declares an activity with no members; the Expositores menu option starts it.
 */
package es.rentador.shootinglocations;

import android.app.Activity;

public class ListaExpositoresActivity extends Activity {
}
