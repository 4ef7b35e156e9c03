/*
 * Holds the process-wide list of entity load entries and a flag showing that the list has been
 * built, both as static fields that Config.cargaEntidades fills. Each EntidadCarga pairs a model
 * instance with a field name, a general URL, a per-user URL and an active flag.
 * Config.actualizaEntidadesConLogin later rewrites the per-user URLs and flags once credentials
 * exist. The state is static, so it lasts across activities within one process.
 */
package es.rentador.shootinglocations.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Entidades {

    /**
     * Config.cargaEntidades sets this to true; the tests check it after loading.
     */
    public static boolean cargada = false;
    public static List<EntidadCarga> entidades = new ArrayList<>();

    /**
     * The constructor does nothing; all state lives in the static fields.
     */
    public Entidades(Context context) {
    }

    public static class EntidadCarga {
        /**
         * Instance of a model class; lookups compare its exact runtime class, so a subclass would
         * not match.
         */
        public Object entidad;
        public String campo;
        /**
         * Per-user URL carrying the credentials; it is the empty string and the entry is inactive
         * while no one is logged in.
         */
        public String urlPersonal;
        public String url;
        public boolean activo;
        /**
         * Neither constructor sets this, so every entry starts as true unless assigned later.
         */
        public boolean soloLocal = true;
        public String campoId;

        /**
         * Leaves campoId null.
         */
        public EntidadCarga(Object entidad, String campo, String urlPersonal, String url, boolean activo) {
            this(entidad, campo, urlPersonal, url, activo, null);
        }

        public EntidadCarga(Object entidad, String campo, String urlPersonal, String url, boolean activo, String campoId) {
            this.entidad = entidad;
            this.campo = campo;
            this.urlPersonal = urlPersonal;
            this.url = url;
            this.activo = activo;
            this.campoId = campoId;
        }
    }
}
