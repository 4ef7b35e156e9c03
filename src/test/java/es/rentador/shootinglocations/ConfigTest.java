/*
 * Checks how Config builds the Entidades load entries and the menu options from its static flags,
 * credentials and app settings. Each test sets Config fields, calls cargaEntidades,
 * actualizaEntidadesConLogin or cargaOpcionesMenu, and then reads back entries by model class or
 * options by key. The ConfigRestaurada rule resets Config after each test, so the tests can run in
 * any order.
 */
package es.rentador.shootinglocations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import es.rentador.shootinglocations.model.App;
import es.rentador.shootinglocations.model.Cita;
import es.rentador.shootinglocations.model.Entidades;
import es.rentador.shootinglocations.model.Meteo;
import es.rentador.shootinglocations.model.networking.Conversacion;
import es.rentador.shootinglocations.model.networking.MatchMakingCheck;
import es.rentador.shootinglocations.model.networking.Participante;
import es.rentador.shootinglocations.networking.ConversacionesActivity;
import es.rentador.shootinglocations.networking.NetworkingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Rule
    public ConfigRestaurada configRestaurada = new ConfigRestaurada();

    /**
     * Robolectric's application object, passed wherever Config needs a Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the first entry whose model has exactly this class; get() throws
     * NoSuchElementException when none exists, which fails the test.
     */
    private static Entidades.EntidadCarga entrada(Class<?> clase) {
        return Entidades.entidades.stream().filter(e -> e.entidad.getClass() == clase).findFirst().get();
    }

    /**
     * Returns null when no option has the key, which lets networkingAddsItsOptions assert that an
     * option is absent.
     */
    private static OpcionMenu opcion(String clave) {
        return Config.opcionesMenu.stream().filter(o -> o.clave.equals(clave)).findFirst().orElse(null);
    }

    /**
     * With Config's starting credentials, the Participante, Conversacion and Cita entries come out
     * inactive, with an empty per-user URL.
     */
    @Test
    public void loggedOutPersonalEntriesAreInactive() {
        Config.cargaEntidades(context);
        assertTrue(Entidades.cargada);
        for (Class<?> clase : new Class<?>[] {Participante.class, Conversacion.class, Cita.class}) {
            assertFalse(entrada(clase).activo);
            assertEquals("", entrada(clase).urlPersonal);
        }
    }

    /**
     * Credentials are set before loading, so cargaEntidades itself builds the per-user URLs. "@"
     * encodes as %40, "&" as %26, the space as %20 rather than "+", "+" as %2B and "#" as %23.
     * Even with rentadorCode set, the password form is used, with passext before email and then
     * soloaceptadas=1.
     */
    @Test
    public void loggedInCitaGetsPasswordUrl() {
        Config.email = "ana@example.com";
        Config.password = "p&w +#";
        Config.rentadorCode = "RC1";
        Config.cargaEntidades(context);
        assertTrue(entrada(Cita.class).activo);
        assertEquals(Config.WS_CITA + "?passext=p%26w%20%2B%23&email=ana%40example.com&soloaceptadas=1", entrada(Cita.class).urlPersonal);
        assertTrue(entrada(Participante.class).urlPersonal.endsWith("&user=ana%40example.com&password=p%26w%20%2B%23"));
    }

    /**
     * The weather entry does not depend on login: its URL is WS_METEO followed by the city, and it
     * is active without credentials.
     */
    @Test
    public void weatherUrlEndsWithEncodedCity() {
        Config.cargaEntidades(context);
        assertEquals(Config.WS_METEO + "Valladolid", entrada(Meteo.class).url);
        assertTrue(entrada(Meteo.class).activo);
    }

    /**
     * The flag is set before loading, so the MatchMakingCheck entry is built. Credentials arrive
     * only after cargaEntidades, and actualizaEntidadesConLogin writes email before passext, the
     * reverse of the order cargaEntidades uses. All four personal entries then turn active.
     */
    @Test
    public void afterLoginPasswordForm() {
        Config.TIENE_NETWORKING_CHECK_CITAS = true;
        Config.cargaEntidades(context);
        Config.email = "ana@example.com";
        Config.password = "p&w +#";
        Config.actualizaEntidadesConLogin(context);
        assertEquals(Config.WS_CITA + "?email=ana%40example.com&passext=p%26w%20%2B%23&soloaceptadas=1", entrada(Cita.class).urlPersonal);
        assertEquals(Config.WS_CHECK_CITAS + "?email=ana%40example.com&passext=p%26w%20%2B%23", entrada(MatchMakingCheck.class).urlPersonal);
        for (Class<?> clase : new Class<?>[] {Participante.class, Conversacion.class, Cita.class, MatchMakingCheck.class}) {
            assertTrue(entrada(clase).activo);
        }
    }

    @Test
    public void afterLoginRentadorCodeForm() {
        Config.cargaEntidades(context);
        Config.email = "ana+1@example.com";
        Config.rentadorCode = "RC1";
        Config.actualizaEntidadesConLogin(context);
        assertEquals(Config.WS_CITA + "?xeriacode=RC1&email=ana%2B1%40example.com", entrada(Cita.class).urlPersonal);
        assertTrue(entrada(Cita.class).activo);
    }

    /**
     * cargaOpcionesMenu rebuilds the list on every call, so the second call reflects
     * TIENE_NETWORKING and adds three options bound to the networking activities.
     */
    @Test
    public void networkingAddsItsOptions() {
        Config.cargaOpcionesMenu(context);
        assertNull(opcion("Networking"));
        Config.TIENE_NETWORKING = true;
        Config.cargaOpcionesMenu(context);
        assertEquals(NetworkingActivity.class, opcion("Networking").actividad);
        assertEquals(NetworkingActivity.class, opcion("Participantes").actividad);
        assertEquals(ConversacionesActivity.class, opcion("Conversaciones").actividad);
    }

    /**
     * With an empty App, Plano opens PlanoImagenActivity at URL_PLANO_IMAGEN. Once app.URLPlano is
     * set, a rebuild uses that URL instead. The count of 1 shows that the rebuild replaces the
     * list rather than appending to it.
     */
    @Test
    public void planoImagenPicksImageUrlOnlyWithoutAppPlan() {
        Config.TIENE_PLANO = true;
        Config.PLANO_IMAGEN = true;
        Config.URL_PLANO_IMAGEN = "https://example.com/plano.png";
        Config.app = new App();
        Config.cargaOpcionesMenu(context);
        assertEquals(PlanoImagenActivity.class, opcion("Plano").actividad);
        assertEquals("https://example.com/plano.png", opcion("Plano").url);
        Config.app.URLPlano = "https://example.com/plano.svg";
        Config.cargaOpcionesMenu(context);
        assertEquals("https://example.com/plano.svg", opcion("Plano").url);
        assertEquals(1, Config.opcionesMenu.stream().filter(o -> o.clave.equals("Plano")).count());
    }

    /**
     * IdAgendaOficial 7 is spliced into the Agenda filter as " and actividad.idexpositor=7 ",
     * spaces included, and the actividades_oficial flag travels in the option's extras.
     */
    @Test
    public void actividadesOficialAddsAgenda() {
        Config.ACTIVIDADES_OFICIAL = true;
        Config.app = new App();
        Config.app.IdAgendaOficial = 7;
        Config.cargaOpcionesMenu(context);
        assertEquals(" and actividad.idexpositor=7 ", opcion("Agenda").sec);
        assertTrue(opcion("Agenda").extras.getBoolean("actividades_oficial"));
    }
}
