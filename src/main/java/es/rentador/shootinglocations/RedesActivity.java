/*
 * Declares an activity with no members, so it behaves exactly as a plain Activity.
 */
package es.rentador.shootinglocations;

import android.app.Activity;

public class RedesActivity extends Activity {
}
