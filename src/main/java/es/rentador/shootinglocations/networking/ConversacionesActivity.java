/*
 * Declares an activity with no members; the networking Conversaciones option starts it.
 */
package es.rentador.shootinglocations.networking;

import android.app.Activity;

public class ConversacionesActivity extends Activity {
}
