/*
 * Holds one start-screen menu entry as public mutable fields: its lookup key, shown title, icon,
 * target activity, and the url, sec and extra values that InicioActivity copies into the launch
 * intent. The shorter constructors chain to the full one, filling sec with an empty string and
 * extras with null.
 */
package es.rentador.shootinglocations;

import android.os.Bundle;

public class OpcionMenu {
    /**
     * Key the tests use to find an option, such as "Plano" or "Agenda"; InicioActivity never shows
     * it.
     */
    public String clave;
    public String titulo;
    /**
     * Drawable resource id drawn left of the title; 0 draws nothing.
     */
    public int icono;
    /**
     * Activity class put into the Intent; it must be an Activity subclass, or startActivity fails
     * at tap time.
     */
    public Class<?> actividad;
    public int nivel;
    public boolean requiereLogin;
    public String url;
    /**
     * Passed as the "sec" extra; the Expositores option, for example, carries " and
     * expositor.tipo=2 ".
     */
    public String sec;
    /**
     * Merged into the intent after url and sec; null means nothing is added, because
     * InicioActivity checks for null before merging.
     */
    public Bundle extras;

    public OpcionMenu(String clave, String titulo, int icono, Class<?> actividad, int nivel, boolean requiereLogin, String url) {
        this(clave, titulo, icono, actividad, nivel, requiereLogin, url, "", null);
    }

    public OpcionMenu(String clave, String titulo, int icono, Class<?> actividad, int nivel, boolean requiereLogin, String url, String sec) {
        this(clave, titulo, icono, actividad, nivel, requiereLogin, url, sec, null);
    }

    public OpcionMenu(String clave, String titulo, int icono, Class<?> actividad, int nivel, boolean requiereLogin, String url, String sec, Bundle extras) {
        this.clave = clave;
        this.titulo = titulo;
        this.icono = icono;
        this.actividad = actividad;
        this.nivel = nivel;
        this.requiereLogin = requiereLogin;
        this.url = url;
        this.sec = sec;
        this.extras = extras;
    }
}
