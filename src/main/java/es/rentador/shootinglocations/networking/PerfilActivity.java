/*
 * Declares an activity with no members, so it behaves exactly as a plain Activity.
 */
package es.rentador.shootinglocations.networking;

import android.app.Activity;

public class PerfilActivity extends Activity {
}
