/*
 * Declares an activity with no members; the Plano option uses it when Config.PLANO_IMAGEN is set.
 */
package es.rentador.shootinglocations;

import android.app.Activity;

public class PlanoImagenActivity extends Activity {
}
