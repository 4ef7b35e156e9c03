/*
 * Starts InicioActivity under Robolectric with the default Config and prints each menu row's text.
 * It then draws the whole window into a bitmap and writes it as a PNG. Native graphics mode is
 * what lets the bitmap hold real pixels.
 */
package es.rentador.shootinglocations;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app under Robolectric: mvn -q test -Dtest=ArrancaApp. Prints the menu and saves target/inicio.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrancaApp {

    @Test
    public void arranca() throws Exception {
        // setup drives the activity through create, start and resume, so onCreate has already
        // loaded Config and set the ListView.
        InicioActivity inicio = Robolectric.buildActivity(InicioActivity.class).setup().get();
        // Runs the tasks still queued on the main looper, so layout has finished before rows are
        // read and the window is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // ListView.
        ListView lista = (ListView) ((ViewGroup) inicio.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < lista.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so every option prints, even
            // rows that are off screen.
            System.out.println(((TextView) lista.getAdapter().getView(i, null, lista)).getText());
        }
        View pantalla = inicio.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        // The path is relative to the working directory, and the target folder must already exist;
        // try-with-resources closes the stream even if compress fails.
        try (FileOutputStream salida = new FileOutputStream("target/inicio.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
    }
}
