/*
 * Declares an activity with no members; the Networking and Participantes options start it.
 */
package es.rentador.shootinglocations.networking;

import android.app.Activity;

public class NetworkingActivity extends Activity {
}
