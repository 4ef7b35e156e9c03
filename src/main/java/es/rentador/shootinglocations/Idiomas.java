package es.rentador.shootinglocations;

import android.content.Context;

public class Idiomas {

    public static String obtenerIdioma(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
