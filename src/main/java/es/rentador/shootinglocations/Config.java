/*
 * Holds the app's global settings as static fields and builds two shared runtime lists from them.
 * Feature flags, layout factors and web-service URLs are read by the rest of the app and can be
 * changed at runtime because most are non-final statics. cargaEntidades replaces
 * Entidades.entidades with a fresh list of data entities to load, each switched on by a flag and,
 * for per-user data, given a URL carrying the stored email and password.
 * actualizaEntidadesConLogin later rewrites those per-user URLs in place after a login.
 * cargaOpcionesMenu rebuilds opcionesMenu from the flags and the URLs in Config.app, so app should
 * be populated first.
 */
package es.rentador.shootinglocations;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import es.rentador.shootinglocations.model.Actividad;
import es.rentador.shootinglocations.model.Agenda;
import es.rentador.shootinglocations.model.App;
import es.rentador.shootinglocations.model.AppImage;
import es.rentador.shootinglocations.model.AppSponsor;
import es.rentador.shootinglocations.model.AppString;
import es.rentador.shootinglocations.model.Cita;
import es.rentador.shootinglocations.model.Contacto;
import es.rentador.shootinglocations.model.ContactoExpositor;
import es.rentador.shootinglocations.model.Doc;
import es.rentador.shootinglocations.model.ElementoDibujo;
import es.rentador.shootinglocations.model.Entidades;
import es.rentador.shootinglocations.model.Evento;
import es.rentador.shootinglocations.model.EventosContacto;
import es.rentador.shootinglocations.model.Expositor;
import es.rentador.shootinglocations.model.ExpositorDestacado;
import es.rentador.shootinglocations.model.ExpositorFavorito;
import es.rentador.shootinglocations.model.ExpositorVisitado;
import es.rentador.shootinglocations.model.Meteo;
import es.rentador.shootinglocations.model.MiAgenda;
import es.rentador.shootinglocations.model.Modulo;
import es.rentador.shootinglocations.model.Noticia;
import es.rentador.shootinglocations.model.Notificacion;
import es.rentador.shootinglocations.model.Producto;
import es.rentador.shootinglocations.model.Sector;
import es.rentador.shootinglocations.model.SectorFavorito;
import es.rentador.shootinglocations.model.ValoracionEvento;
import es.rentador.shootinglocations.model.networking.Conversacion;
import es.rentador.shootinglocations.model.networking.ConversacionEliminada;
import es.rentador.shootinglocations.model.networking.MatchMakingCheck;
import es.rentador.shootinglocations.model.networking.Participante;
import es.rentador.shootinglocations.model.networking.ParticipanteFavorito;
import es.rentador.shootinglocations.model.networking.Perfil;
import es.rentador.shootinglocations.networking.ConversacionesActivity;
import es.rentador.shootinglocations.networking.NetworkingActivity;
import es.rentador.shootinglocations.networking.NovedadesActivity;
import es.rentador.shootinglocations.networking.PerfilActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Config {

    /**
     * Shared settings object that cargaOpcionesMenu reads its menu URLs from. It starts as an
     * empty App, so the URL fields are whatever App's defaults are until something replaces or
     * fills it.
     */
    public static App app = new App();

    /**
     * Mutable list, not a constant array, so code elsewhere can add or remove type codes at
     * runtime; it starts with the single value 2.
     */
    public static List<Integer> TIPOS_AGENDA = new ArrayList<>(Arrays.asList(2));

    /**
     * Starts with the single value -1, kept as a mutable list like TIPOS_AGENDA.
     */
    public static List<Integer> TIPOS_AGENDA_USA_CLAVE_SUBEVENTO = new ArrayList<>(Arrays.asList(-1));

    public static boolean MOSTRAR_AYUDA_AGENDA = false;

    /**
     * Feature switches that cargaOpcionesMenu and cargaEntidades read each time they run. Changing
     * one only affects the menu or entity list after those methods are called again.
     */
    public static boolean TIENE_INICIO = true;
    public static boolean ES_INICIO_WEB = false;
    public static String URL_HOME = "file:android_asset/pages/home/index.html";
    public static boolean TIENE_FILTRO_COLOR_DRAWER = true;
    public static boolean TIENE_FICHA = true;
    public static boolean TIENE_COMITE = false;
    public static boolean TIENE_PATROCINADORES = true;
    public static boolean TIENE_EXPOSITORES = true;
    public static boolean TIENE_ESPACIO_NEGOCIO = true;
    public static boolean TIENE_ACTIVIDADES = true;
    public static boolean TIENE_ACTIVIDADES_EXPOSITOR = true;
    public static boolean TIENE_NOTICIAS = true;
    public static boolean TIENE_CONFERENCIAS = true;
    public static boolean TIENE_PONENTES = true;
    public static boolean TIENE_NOVEDADES = false;
    /**
     * Plain int setting with no relation to TIENE_PONENTES in the code shown; the speakers menu
     * item depends only on the flag.
     */
    public static int ID_PONENTES = 110;
    public static boolean TIENE_AGENDA = true;
    public static boolean AGENDA_EXPOSITORES = true;
    public static boolean OCULTA_AGENDA = true;
    public static boolean TIENE_PLANO = false;
    public static boolean PLANO_OCULTO = false;
    public static boolean TIENE_MENSAJES = true;
    public static boolean TIENE_PRODUCTOS = true;
    public static boolean TIENE_DOCS = false;
    public static boolean TIENE_REDES = true;
    public static boolean TIENE_TWITTER = true;
    public static boolean TIENE_FACEBOOK = false;
    public static boolean TIENE_LINKEDIN = true;
    public static boolean TIENE_INSTAGRAM = false;
    public static boolean TIENE_YOUTUBE = false;
    public static boolean TIENE_CONFIGURACION = true;
    public static boolean TIENE_ACREDITACION = true;
    public static boolean TIENE_DESCONECTAR = false;
    public static boolean TIENE_COMO_LLEGAR_MENU = false;
    public static boolean TIENE_COMO_LLEGAR_INICIO = true;
    public static boolean TIENE_EXPOSITORES_INICIO = false;
    public static boolean TIENE_CONFERENCIAS_INICIO = false;
    public static boolean TIENE_SEGURIDAD_E_HIGIENE_INICIO = false;
    public static boolean TIENE_FILTRO_CONFERENCIAS_POR_UBICACION = false;
    public static boolean TIENE_CONFERENCIAS_EN_CURSO = true;
    public static boolean TIENE_VOTACION_EN_INICIO = false;
    public static boolean TIENE_AHORA_INICIO = false;
    public static boolean TIENE_COMENTARIOS_INICIO = false;
    public static boolean TIENE_METEO = true;
    public static boolean TIENE_LOGIN_ACCESO = false;
    /**
     * Gates the whole networking group in cargaOpcionesMenu; TIENE_PERFIL and TIENE_NOVEDADES only
     * matter when this is true.
     */
    public static boolean TIENE_NETWORKING = false;
    public static boolean TIENE_PERFIL = false;
    public static boolean TIENE_FILTRO_PARTICIPANTES = false;
    public static int ID_PERFIL_NETWORKING = 0;
    public static boolean TIENE_NETWORKING_MULTIROLE = false;
    public static boolean TIENE_CONTACTOS_EXPOSITOR_PARTICIPANTES = false;
    public static boolean TIENE_NETWORKING_CHECK_CITAS = false;
    public static boolean TIENE_CONVERSACIONES_CITAS = false;
    /**
     * Chooses the appointment URL form in cargaEntidades: with the flag set the Cita URL carries
     * passext and email, otherwise xeriacode and email.
     */
    public static boolean TIENE_LOGIN_CON_PASSWORD = true;
    public static boolean TIENE_CITA_SOLO_CON_EXPOSITOR = false;
    /**
     * When true, both Cita URL builders append "&soloaceptadas=1" to the query string; when false
     * they append nothing.
     */
    public static boolean TIENE_SOLO_CITAS_ACEPTADAS = true;
    public static boolean TIENE_FILTRO_PARTICIPANTES_TIPO = false;
    public static boolean TIENE_VIDEOLLAMADAS = false;
    public static boolean ACTUALIZA_ON_RESUME = true;
    /**
     * With TIENE_PLANO on and PLANO_OCULTO off, true sends the plan menu item to
     * PlanoImagenActivity and false to PlanoActivity.
     */
    public static boolean PLANO_IMAGEN = false;
    /**
     * Empty means no image URL is set, which makes cargaOpcionesMenu use Config.app.URLPlano for
     * the image plan instead.
     */
    public static String URL_PLANO_IMAGEN = "";

    public static int ANCHO_IMAGEN_PLANO_DESARROLLO = 1;

    public static boolean TIENE_IMAGEN_FONDO_PLANO = true;


    public static int FACTOR_ESCALA_PLANO = 3;
    public static int FACTOR_FUENTE_PLANO = 5;

    /**
     * One hour in milliseconds: 60 minutes × 60 seconds × 1000 = 3600000.
     */
    public static long GMT_OFFSET = 3600000;

    public static boolean TIENE_FILTRO_CONFERENCIAS = false;
    public static String CAMPO_SELECTOR_CONFERENCIAS = "clasificacion1";
    /**
     * Comma-separated list of field names, in contrast to the single name held by
     * CAMPO_SELECTOR_CONFERENCIAS.
     */
    public static String GRUPO_SELECTOR_CONFERENCIAS = "clasificacion2,clasificacion1";

    public static boolean TITULO_CONFERENCIAS_TIPO = false;

    public static boolean TIENE_CONFERENCIA_TIPO_PASE = false;

    public static boolean MUESTRA_LOGO_CONFERENCIAS = true;

    public static boolean TIENE_FILTRO_SECTOR_EXPOSITORES = false;

    public static boolean TIENE_FILTRO_SECTOR_TEXTO = false;

    public static boolean TIENE_FILTRO_TIPO_PRODUCTO = false;

    public static boolean TIENE_BOTON_PLANO_EXPO = false;

    public static boolean TIENE_BOTON_COMPARTIR_EXPO = false;
    public static boolean TIENE_BOTON_PLANO_CONFERENCIAS = false;

    public static boolean TIENE_CARRUSEL = true;

    public static boolean TIENE_IMAGEN_INICIO = false;

    public static boolean TIENE_DIAS_FALTAN = false;

    public static boolean TIENE_FORMULARIO_INSCRIPCION = false;

    public static boolean MOSTRAR_PABELLON = false;
    public static boolean MOSTRAR_STAND = true;
    public static boolean MOSTRAS_DATOS_DIRECCION_EXPOSITOR = false;
    public static boolean MOSTRAS_DATOS_REDES_EXPOSITOR = true;

    public static boolean ACTIVIDADES_OFICIAL = false;

    public static boolean NOTICIAS_OFICIAL = false;

    /**
     * Must be set only by runtime code; nothing shown here changes this flag.
     */
    public static boolean ABRIR_DRAWER_SIEMPRE = true;

    public static boolean TIENE_LOGIN_VISITANTE = false;

    public static boolean TIENE_GEOFENCING = true;

    public static boolean GEOFENCE_ALCANZADO = false;
    /**
     * Key placed in every service URL below, in the path for WS_URL endpoints and as the clave
     * query parameter for WS_NETW_URL endpoints.
     */
    public final static String WS_CLAVE = "YOUR_WS_CLAVE";
    public final static String WS_CLAVE_SUB = "_________";
    /**
     * Holds a generated drawable resource id, not an image; it is kept non-final so it can be
     * pointed at another drawable.
     */
    public static int ID_ICONO_NO_IMAGE = R.drawable.ic_no_image_custom;
    public static String SIZE_IMAGENES = "300";
    public static String PACKAGE = "es.rentador.shootinglocations";
    public final static String WS_URL = "https://services.example/ivent";

    public static final boolean MODO_TEST = false;
    public static final boolean COPIA_BD = true;
    public static final boolean EXPORTA_BD = false;
    public static final String PROPERTY_REG_ID = "registration_id";

    public static final float AJUSTE_PLANO_Y = 0f;

    public static final float AJUSTE_PLANO_X = 0f;
    public static boolean TIENE_FILTRO_SECTOR_PRODUCTO = false;

    public static final String WHERE_SECTOR = "  ";

    /**
     * Notification channel id kept as a String, while SCAN_REQUEST_CODE below is a separate int
     * setting.
     */
    public static final String CHANNEL_ID = "1001";
    public static int SCAN_REQUEST_CODE = 1001;


    /**
     * Never assigned here, so it stays null until other code creates the list; readers must handle
     * null.
     */
    public static List<ImageView> NETWORKING_LOCKS;

    public static String idioma = "es";
    /**
     * Starts true on each process start because it is a plain static field, not a stored
     * preference.
     */
    public static boolean primeraEjecucion = true;


    public static boolean SIMULA_FECHAS = false;
    /**
     * Shared menu list; cargaOpcionesMenu clears and refills this same instance, so any holder of
     * the reference sees the new items.
     */
    public static List<OpcionMenu> opcionesMenu = new ArrayList<>();

    /**
     * All final WS_ URLs are built once when the class is initialised, by concatenating WS_URL, an
     * endpoint path and WS_CLAVE; callers append any query string themselves.
     */
    public final static String WS_APPSTRING = WS_URL + "/DameAppStrings/" + WS_CLAVE;

    public final static String WS_APPIMAGE = WS_URL + "/DameAppImages/" + WS_CLAVE;

    public final static String WS_APPSPONSOR = WS_URL + "/DameAppSponsors/" + WS_CLAVE;


    public final static String WS_NOTIFICACION = WS_URL + "/DameNotificaciones/" + WS_CLAVE;

    /**
     * Ends in "/" so the caller appends the id to register directly after the key; the other URLs
     * ending in "/" expect an id appended the same way.
     */
    public final static String WS_CGM_REGISTRA_ID = WS_URL + "/PushRegistraid/" + WS_CLAVE + "/";


    public final static String WS_ACTIVIDAD = WS_URL + "/DameActividades/" + WS_CLAVE;

    public final static String WS_ACTIVIDAD_LOGO = WS_URL + "/DameLogoActividad/" + WS_CLAVE + "/";

    public final static String WS_AGENDA = WS_URL + "/DameDatosAgenda/" + WS_CLAVE;


    public final static String WS_CONTACTO = WS_URL + "/DameContactosApp/" + WS_CLAVE;

    public final static String WS_CONTACTO_FOTO = WS_URL + "/DameFotoContacto/" + WS_CLAVE + "/";

    public final static String WS_APP = WS_URL + "/DameAppSettings/" + WS_CLAVE;

    public final static String WS_ELEMENTODIBUJO = WS_URL + "/DameElementosDibujo/" + WS_CLAVE;

    public final static String WS_MODULO = WS_URL + "/DameModulos/" + WS_CLAVE;

    public final static String WS_EVENTO = WS_URL + "/DameEventosApp/" + WS_CLAVE;

    public final static String WS_EVENTOSCONTACTO = WS_URL + "/DameEventosContactosApp/" + WS_CLAVE;


    public final static String WS_EXPOSITOR = WS_URL + "/DameExpositores/" + WS_CLAVE;

    public final static String WS_EXPOSITORDESTACADO = WS_URL + "/DameExpositoresDestacados/" + WS_CLAVE;


    public final static String WS_EXPOSITOR_LOGO = WS_URL + "/DameLogoExpositor/" + WS_CLAVE + "/";

    public final static String WS_CONTACTOEXPOSITOR = WS_URL + "/DameContactosExpositor/" + WS_CLAVE;

    public final static String WS_PRODUCTO = WS_URL + "/DameProductos/" + WS_CLAVE;

    public final static String WS_PRODUCTO_LOGO = WS_URL + "/DameLogoProducto/" + WS_CLAVE + "/";


    public final static String WS_DOC = WS_URL + "/DameDocsApp/" + WS_CLAVE;


    /**
     * Ends in "?ciudad=" so the encoded city name is appended last; cargaEntidades does this with
     * the ciudad string resource.
     */
    public final static String WS_METEO = WS_URL + "/DameWeather/" + WS_CLAVE + "?ciudad=";


    public final static String WS_NOTICIA = WS_URL + "/DameNoticias/" + WS_CLAVE;

    public final static String WS_NOTICIA_LOGO = WS_URL + "/DameLogoNoticia/" + WS_CLAVE + "/";


    /**
     * Already carries the query "?l=2", so any further parameter must be added with "&", not "?".
     */
    public final static String WS_SECTOR = WS_URL + "/DameSectores/" + WS_CLAVE + "?l=2";

    public final static String WS_VALIDA_XERIACODE = WS_URL + "/ValidaRentadorCode/" + WS_CLAVE + "/";

    public final static String WS_DAME_CHECK_CITAS = WS_URL + "/DameMatchMakingCheck/" + WS_CLAVE;

    /**
     * cargaEntidades and actualizaEntidadesConLogin append "?email=...&passext=..." to this URL
     * for the MatchMakingCheck entity.
     */
    public final static String WS_CHECK_CITAS = WS_URL + "/SubeMatchMakingCheck/" + WS_CLAVE;

    public final static String WS_ENVIA_COMENTARIO = WS_URL + "/EnviaComentario/" + WS_CLAVE + "/";

    public final static String WS_ENVIA_VALORACION = WS_URL + "/EnviaValoracion/" + WS_CLAVE + "/";

    public final static String WS_CAMBIA_CITA = WS_URL + "/CambiaCita/" + WS_CLAVE;

    /**
     * Not final, unlike the other endpoints, so the two entity-building methods read whatever
     * value it holds when they run.
     */
    public static String WS_CITA = WS_URL + "/DameCitas/" + WS_CLAVE;

    public static String WS_PIDE_CITA = WS_URL + "/PideCita/" + WS_CLAVE;


    public final static String WS_NETW_URL = "https://panel.example/APIC";
    /**
     * These endpoints carry the key as the clave query parameter, so extra parameters are joined
     * with "&".
     */
    public final static String WS_NETW_LOGIN = WS_NETW_URL + "/login?clave=" + WS_CLAVE;
    public final static String WS_NETW_ENVIA_MENSAJE = WS_NETW_URL + "/EnviaMensaje?clave=" + WS_CLAVE;
    public final static String WS_NETW_PERFIL_LOGO = WS_NETW_URL + "/DameLogoUsuario?clave=" + WS_CLAVE;
    public final static String WS_NETW_PERFIL_FOTO = WS_NETW_URL + "/DameFotoUsuario?clave=" + WS_CLAVE;
    public final static String WS_NETW_PERFIL_SUBE_LOGO = WS_NETW_URL + "/SubeLogoUsuario?clave=" + WS_CLAVE;
    public final static String WS_NETW_PERFIL_SUBE_FOTO = WS_NETW_URL + "/SubeFotoUsuario?clave=" + WS_CLAVE;
    public final static String WS_NETW_PERFIL_ACTUALIZA_INTERESES = WS_NETW_URL + "/ActualizaInteresesPerfil?clave=" + WS_CLAVE;

    public static boolean multiRole = false;
    public static String roles = "";

    /**
     * Built with the deprecated Date constructor, which counts the year from 1900 and the month
     * from zero, and reads the time in the device's default time zone.
     */
    public static Date FECHA_EVENTO = new Date(121, 9, 21, 9, 30, 0);
    public static Date FECHA_EVENTO_FIN = new Date(121, 9, 22, 18, 30, 0);
    public static boolean agendaActiva = false;
    public static String QR_CONTACTO = "";

    public static String VERSION_REQUERIDA = "";
    public static boolean VERSION_OBLIGATORIA = true;

    public static final String URL_SOLICITA_BAJA = "https://panel.example/2019/en/myprofile/requestoptout";
    public static final String URL_CHANGE_PASSWORD = "https://panel.example/2019/en/Account/ChangePassword";
    public static final String URL_OLVIDO_PASSWORD = "";
    public static final String URL_YOUTUBE = "";
    public static final String URL_INSTAGRAM = "";
    public static final String URL_FACEBOOK = "";
    public static final String URL_LINKEDIN = "https://www.linkedin.com/in/example-event/";
    public static final String URL_TWITTER = "https://twitter.com/ExampleEvent";
    public static String URL_DESCARGA_APP = "https://play.google.com/store/apps/details?id=es.rentador.shootinglocations";

    public static final boolean BANNERSPONSOR = true;

    /**
     * Login state read by cargaEntidades and actualizaEntidadesConLogin; empty strings mean "not
     * logged in" to those methods, and they are URL-encoded when placed in queries (rentadorCode
     * excepted).
     */
    public static String rentadorCode = "";
    public static String email = "";
    public static String password = "";

    public static int ID_CONTACTO_LOGIN = 0;
    public static int ID_TIPO_CONTACTO_LOGIN = 0;

    public static String NOMBRE_CONTACTO_LOGIN = "";

    public static String inscripcionURL = "";
    public static int ID_EXPOSITOR_AGENDA = 0;

    public static boolean hayPlayServices = false;

    public static boolean pideSectores = false;
    public static boolean notificacionPorSector = false;

    /**
     * Called after a login to point the already-built entity list at the current user's data. For
     * each entity it checks whether the entity's class is Cita, Participante, Conversacion or
     * MatchMakingCheck (or a superclass of one, as isAssignableFrom allows) and sets urlPersonal
     * and activo. The list must already exist from cargaEntidades; entries are changed in place,
     * and no entry is added if a type is missing.
     */
    public static void actualizaEntidadesConLogin(Context context)
    {
        // Works on a local copy of WS_CITA so the shared field keeps its base value and repeated
        // logins do not pile up query strings.
        String urlCita = WS_CITA;

        List<Entidades.EntidadCarga> entidades = Entidades.entidades;

        String urlParticipante = WS_NETW_URL + "/DameParticipantes/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        String urlConversacion = WS_NETW_URL + "/DameConversaciones/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        String urlMatchMakingCheck = WS_CHECK_CITAS + "?email=" + Uri.encode(email) + "&passext=" + Uri.encode(password);
        String soloAceptadas = TIENE_SOLO_CITAS_ACEPTADAS ? "&soloaceptadas=1" : "";

        // A non-empty password selects the passext form, e.g.
        // DameCitas/<key>?email=a%40b.com&passext=pw&soloaceptadas=1; an empty password falls back
        // to the xeriacode form built from rentadorCode.
        if(!password.equals("")) urlCita = urlCita + "?email=" +Uri.encode(email)+"&passext="+Uri.encode(password) + soloAceptadas;
        else urlCita = urlCita + "?xeriacode=" + Config.rentadorCode + "&email="+Uri.encode(email);

        // The checks are separate ifs, not else-ifs, so an entry matching more than one type is
        // set by the last matching check.
        for (Entidades.EntidadCarga entrada : entidades)
        {
            if (entrada.entidad.getClass().isAssignableFrom(Cita.class)){
                entrada.urlPersonal = urlCita;
                entrada.activo = true;
            }
            if (entrada.entidad.getClass().isAssignableFrom(Participante.class)){
                entrada.urlPersonal = urlParticipante;
                entrada.activo = true;
            }
            if (entrada.entidad.getClass().isAssignableFrom(Conversacion.class)){
                entrada.urlPersonal = urlConversacion;
                entrada.activo = true;
            }
            if (entrada.entidad.getClass().isAssignableFrom(MatchMakingCheck.class)){
                entrada.urlPersonal = urlMatchMakingCheck;
                entrada.activo = true;
            }
        }
    }


    /**
     * Rebuilds the whole entity list. It first constructs Entidades with the context and marks it
     * loaded, then builds a new list and only at the end swaps it into Entidades.entidades, so
     * readers see either the old list or the complete new one. Each EntidadCarga gets the entity,
     * a field name string (empty, or names such as "Modificado" or "FechaModificacion"), a
     * per-user URL, an extra URL and an active flag, in that order.
     */
    public static void cargaEntidades(Context context){
        new Entidades(context);
        Entidades.cargada = true;
        // Built in a local list and assigned at the end, instead of being added to
        // Entidades.entidades one by one.
        List<Entidades.EntidadCarga> le = new ArrayList<>();

        App app = new App();
        le.add(new Entidades.EntidadCarga(app, "", "", "", true));

        AppString appString = new AppString();
        le.add(new Entidades.EntidadCarga(appString, "", "", "", true));
        // Built before the check below, from whatever email and password hold now; with no login
        // they become queries with empty user and password, and are then not used.
        String urlParticipante = WS_NETW_URL + "/DameParticipantes/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        String urlConversacion = WS_NETW_URL + "/DameConversaciones/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        // Both fields must be non-empty for the networking entities to get URLs and be active;
        // otherwise they are still added, inactive, so the list always contains them.
        if (!password.equals("") && !email.equals(""))
        {
            Participante participante = new Participante();
            le.add(new Entidades.EntidadCarga(participante, "", urlParticipante, "", true));
            Conversacion conversacion = new Conversacion();
            le.add(new Entidades.EntidadCarga(conversacion, "", urlConversacion, "", true));
        }
        else
        {
            Participante participante = new Participante();
            le.add(new Entidades.EntidadCarga(participante, "", "", "", false));
            Conversacion conversacion = new Conversacion();
            le.add(new Entidades.EntidadCarga(conversacion, "", "", "", false));
        }
        // Favourite, visited, agenda and similar local entities are always added with the flag
        // false and no URL.
        ParticipanteFavorito pf = new ParticipanteFavorito();
        le.add(new Entidades.EntidadCarga(pf, "", "", "", false));
        // MatchMakingCheck is only in the list when TIENE_NETWORKING_CHECK_CITAS is set;
        // actualizaEntidadesConLogin cannot add it later, it only updates an existing entry.
        if (Config.TIENE_NETWORKING_CHECK_CITAS)
        {
            MatchMakingCheck matchMakingCheck = new MatchMakingCheck();
            String urlMatchMakingCheck = WS_CHECK_CITAS + "?email=" + Uri.encode(email) + "&passext=" + Uri.encode(password);
            le.add(new Entidades.EntidadCarga(matchMakingCheck, "", urlMatchMakingCheck, "", true));
        }
        // The city comes from a string resource and is encoded before being appended to WS_METEO,
        // which ends in "?ciudad=".
        String ciudad = Uri.encode(context.getString(R.string.ciudad));
        Meteo meteo = new Meteo();
        // The weather URL goes in the fourth argument, not the per-user third one, and the entry
        // is active only when TIENE_METEO is set.
        le.add(new Entidades.EntidadCarga(meteo, "", "", WS_METEO + ciudad, TIENE_METEO));

        AppImage appImage = new AppImage();
        le.add(new Entidades.EntidadCarga(appImage, "", "", "", true));
        AppSponsor patrocinador = new AppSponsor();
        le.add(new Entidades.EntidadCarga(patrocinador, "", "", "", true));
        Agenda agenda = new Agenda();
        le.add(new Entidades.EntidadCarga(agenda, "", "", "", TIENE_AGENDA));
        Doc documento = new Doc();
        le.add(new Entidades.EntidadCarga(documento, "", "", "", TIENE_DOCS));
        Notificacion notificacion = new Notificacion();
        le.add(new Entidades.EntidadCarga(notificacion, "FechaModificacion", "", "", TIENE_MENSAJES));
        Actividad actividad = new Actividad();
        le.add(new Entidades.EntidadCarga(actividad, "Modificada", "", "", TIENE_ACTIVIDADES));
        Actividad actividadExpositor = new Actividad();
        le.add(new Entidades.EntidadCarga(actividadExpositor, "Modificada", "", "", TIENE_ACTIVIDADES));
        ElementoDibujo elementoDibujo = new ElementoDibujo();
        le.add(new Entidades.EntidadCarga(elementoDibujo, "", "", "", TIENE_PLANO));
        Expositor expositor = new Expositor();
        le.add(new Entidades.EntidadCarga(expositor, "FechaModificacion", "", "", TIENE_EXPOSITORES));
        Contacto contacto = new Contacto();
        le.add(new Entidades.EntidadCarga(contacto, "FechaModificacion", "", "", TIENE_PONENTES));
        Evento evento = new Evento();
        // Only this entry uses the six-argument constructor, passing "IdEvent" as an extra field
        // name.
        le.add(new Entidades.EntidadCarga(evento, "Modificado", "", "", TIENE_CONFERENCIAS, "IdEvent"));
        ValoracionEvento valoracionEvento = new ValoracionEvento();
        le.add(new Entidades.EntidadCarga(valoracionEvento, "", "", "", false));
        EventosContacto ec = new EventosContacto();
        le.add(new Entidades.EntidadCarga(ec, "", "", "", TIENE_PONENTES));
        Modulo modulo = new Modulo();
        le.add(new Entidades.EntidadCarga(modulo, "", "", "", TIENE_PLANO));
        Noticia noticia = new Noticia();
        le.add(new Entidades.EntidadCarga(noticia, "Modificada", "", "", TIENE_NOTICIAS));
        Producto producto = new Producto();
        // Kept in a variable so soloLocal can be set to false after construction, before the entry
        // is added.
        Entidades.EntidadCarga p = new Entidades.EntidadCarga(producto, "Modificado", "", "", TIENE_EXPOSITORES);
        p.soloLocal = false;
        le.add(p);
        ContactoExpositor ce = new ContactoExpositor();
        le.add(new Entidades.EntidadCarga(ce, "FechaModificacion", "", "", TIENE_EXPOSITORES));
        Sector sector = new Sector();
        le.add(new Entidades.EntidadCarga(sector, "", "", "", true));
        ExpositorFavorito expositorFavorito = new ExpositorFavorito();
        le.add(new Entidades.EntidadCarga(expositorFavorito, "", "", "", false));
        ExpositorVisitado expositorVisitado = new ExpositorVisitado();
        le.add(new Entidades.EntidadCarga(expositorVisitado, "", "", "", false));
        SectorFavorito sectorFavorito = new SectorFavorito();
        le.add(new Entidades.EntidadCarga(sectorFavorito, "", "", "", false));
        MiAgenda miAgenda = new MiAgenda();
        le.add(new Entidades.EntidadCarga(miAgenda, "", "", "", false));
        ExpositorDestacado expositorDestacado = new ExpositorDestacado();
        le.add(new Entidades.EntidadCarga(expositorDestacado, "", "", "", TIENE_EXPOSITORES));
        Perfil perfil = new Perfil();
        le.add(new Entidades.EntidadCarga(perfil, "", "", "", false));
        ConversacionEliminada conversacionEliminada = new ConversacionEliminada();
        le.add(new Entidades.EntidadCarga(conversacionEliminada, "", "", "", false));
        // Yields "&soloaceptadas=1" when TIENE_SOLO_CITAS_ACEPTADAS is true, otherwise "",
        // appended at the end of either Cita URL.
        String soloAceptadas = TIENE_SOLO_CITAS_ACEPTADAS ? "&soloaceptadas=1" : "";

        // Here both rentadorCode and email must be non-empty, unlike actualizaEntidadesConLogin,
        // which only checks the password; a password-only login leaves Cita inactive until that
        // method runs.
        if(!rentadorCode.equals("") && !email.equals(""))
        {
            if(TIENE_LOGIN_CON_PASSWORD)
            {
                Cita cita = new Cita();
                String url = WS_CITA + "?passext=" + Uri.encode(password) + "&email=" + Uri.encode(email) + soloAceptadas;
                le.add(new Entidades.EntidadCarga(cita, "", url, "", true));
            }
            else
            {
                Cita cita = new Cita();
                // rentadorCode is concatenated as it is, while email goes through Uri.encode.
                String url = WS_CITA + "?xeriacode=" + Config.rentadorCode + "&email=" + Uri.encode(email) + soloAceptadas;
                le.add(new Entidades.EntidadCarga(cita, "", url, "", true));
            }
        }
        else
        {
            // Added without a URL and inactive so the list still holds a Cita entry for
            // actualizaEntidadesConLogin to switch on after login.
            Cita cita = new Cita();
            le.add(new Entidades.EntidadCarga(cita, "", "", "", false));
        }
        // Replaces the shared list in one assignment; the previous list, including any urlPersonal
        // set on it, is dropped.
        Entidades.entidades = le;
    }

    /**
     * Rebuilds the navigation menu from the feature flags and Config.app's URLs, in display order.
     * Each OpcionMenu gets a key, a label from string resources, an icon, the activity to open, a
     * level (networking sub-items use 1), a boolean, a URL and, for some items, a filter fragment
     * and a Bundle of extras. Items without a flag check, such as Ficha, MiAgenda and Valladolid,
     * are always added.
     */
    public static void cargaOpcionesMenu(Context context){
        String sec = "";
        // Clearing first lets the method be called again, e.g. after a language or settings
        // change, without duplicating items.
        Config.opcionesMenu.clear();
        if (Config.TIENE_INICIO) {
            if (Config.ES_INICIO_WEB) {
                // A web start page uses the bundled URL_HOME; otherwise the start page URL comes
                // from Config.app.URLInicio.
                Config.opcionesMenu.add(new OpcionMenu("Inicio", context.getString(R.string.opcion_inicio), R.drawable.ic_home, InicioActivity.class, 0, false, URL_HOME));
            } else {
                Config.opcionesMenu.add(new OpcionMenu("Inicio", context.getString(R.string.opcion_inicio), R.drawable.ic_home, InicioActivity.class, 0, false, Config.app.URLInicio));
            }
        }
        Config.opcionesMenu.add(new OpcionMenu("Ficha", context.getString(R.string.opcion_ficha), R.drawable.ic_ficha, FichaActivity.class, 0, false, Config.app.URLFicha, "  "));
        Config.opcionesMenu.add(new OpcionMenu("Nuestros_Partners", context.getString(R.string.opcion_nuestros_partners), R.drawable.ic_sponsors, WebActivity.class, 0, false, Config.app.URLPatrocinadores, ""));
        if (Config.TIENE_CONFERENCIAS) {
            // The key passed is the translated label itself, so this item's key changes with the
            // language, unlike the other items' fixed keys.
            Config.opcionesMenu.add(new OpcionMenu(context.getString(R.string.opcion_summit), context.getString(R.string.opcion_summit), R.drawable.ic_conferencias, ConferenciasActivity.class, 0, false, Config.app.URLConferencias, " "));
        }
        if (Config.TIENE_PONENTES) {
            Config.opcionesMenu.add(new OpcionMenu("Ponentes", context.getString(R.string.opcion_ponentes), R.drawable.ic_ponentes, PonentesActivity.class, 0, false, Config.app.URLPonentes));
        }
        Config.opcionesMenu.add(new OpcionMenu("newsshooting", context.getString(R.string.opcion_news), R.drawable.ic_noticias, WebActivity.class, 0, false, Config.app.URLMenu1, ""));
        // sec becomes " and actividad.idexpositor=" followed by app.IdAgendaOficial, e.g. " and
        // actividad.idexpositor=42 " for id 42, and is passed with extras that turn off the sector
        // filter.
        if (Config.ACTIVIDADES_OFICIAL) {
            Bundle extras = new Bundle();
            extras.putBoolean("filtro_sector", false);
            extras.putBoolean("actividades_oficial", Config.ACTIVIDADES_OFICIAL);
            sec = " and actividad.idexpositor=" + Config.app.IdAgendaOficial + " ";
            Config.opcionesMenu.add(new OpcionMenu("Agenda", context.getString(R.string.opcion_agenda), R.drawable.ic_talleres, ListaExpositoresActivity.class, 0, false, Config.app.URLAgenda, sec, extras));
        }
        // One Bundle is shared by both exhibitor items below, so both get the same filter extras.
        if (Config.TIENE_EXPOSITORES) {
            Bundle extras = new Bundle();
            // When sector filtering is off, both filter flags are set to false explicitly; when it
            // is on, the Bundle stays empty.
            if (!Config.TIENE_FILTRO_SECTOR_EXPOSITORES) {
                extras.putBoolean("filtro_sector", false);
                extras.putBoolean("filtro_sector_texto", false);
            }
            // Both items open ListaExpositoresActivity with the same URL and differ only in the
            // filter fragment, tipo=11 for scouts and tipo=2 for exhibitors.
            Config.opcionesMenu.add(new OpcionMenu("scouts", context.getString(R.string.opcion_scouts), R.drawable.ic_talleres, ListaExpositoresActivity.class, 0, true, Config.app.URLExpositores, " and expositor.tipo=11 ", extras));
            Config.opcionesMenu.add(new OpcionMenu("Expositores", context.getString(R.string.opcion_expositores), R.drawable.ic_expositor, ListaExpositoresActivity.class, 0, true, Config.app.URLExpositores, " and expositor.tipo=2 ", extras));
        }
        Config.opcionesMenu.add(new OpcionMenu("MiAgenda", context.getString(R.string.opcion_mi_agenda_b2b), R.drawable.ic_agenda, MiAgendaActivity.class, 0, true, ""));
        if (Config.TIENE_ACREDITACION) {
            Config.opcionesMenu.add(new OpcionMenu("Acreditacion", context.getString(R.string.opcion_acreditacion), R.drawable.ic_acreditacion, AcreditacionActivity.class, 0, true, ""));
        }
        Config.opcionesMenu.add(new OpcionMenu("valladolid", "Valladolid", R.drawable.ic_ficha, WebActivity.class, 0, false, Config.app.URLMenu3, " "));
        // The plan item needs TIENE_PLANO and must not be hidden by PLANO_OCULTO; PLANO_IMAGEN
        // then picks the image viewer or PlanoActivity.
        if (!Config.PLANO_OCULTO && Config.TIENE_PLANO) {
            if (Config.PLANO_IMAGEN) {
                // Starts as the configured image URL and is replaced by Config.app.URLPlano when
                // that is non-null.
                String plano = Config.URL_PLANO_IMAGEN;
                // Falls back to the app's plan URL unless only the image URL is set
                boolean haySVG = true;
                // Example: URL_PLANO_IMAGEN "a.png" and URLPlano empty add an item for "a.png" and
                // clear haySVG; with URLPlano "b.svg" haySVG stays true and the item below uses
                // "b.svg".
                if (!Config.URL_PLANO_IMAGEN.equals("")) {
                    if (Config.app == null || Config.app.URLPlano == null || Config.app.URLPlano.equals("")) {
                        Config.opcionesMenu.add(new OpcionMenu("Plano", context.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoImagenActivity.class, 0, false, Config.URL_PLANO_IMAGEN));
                        haySVG = false;
                    }
                }
                // Reached when no image URL is set or the app has its own plan URL; with both
                // empty the item is still added, with an empty URL.
                if (haySVG) {
                    if (Config.app != null && Config.app.URLPlano != null) {
                        plano = Config.app.URLPlano;
                    }
                    Config.opcionesMenu.add(new OpcionMenu("Plano", context.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoImagenActivity.class, 0, false, plano));
                }
            } else {
                // This branch reads Config.app.URLPlano without the null checks used above.
                Config.opcionesMenu.add(new OpcionMenu("Plano", context.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoActivity.class, 0, false, Config.app.URLPlano));
            }
        }
        if (Config.TIENE_MENSAJES) {

            Config.opcionesMenu.add(new OpcionMenu("Mensajes", context.getString(R.string.opcion_mensajes), R.drawable.ic_campana, MensajesActivity.class, 0, false, Config.app.URLMensajes));
        }
        if (Config.TIENE_REDES) {
            Config.opcionesMenu.add(new OpcionMenu("Redes", context.getString(R.string.opcion_redes_sociales), R.drawable.ic_twitter, RedesActivity.class, 0, false, Config.app.URLRedesSociales));
        }
        if (Config.TIENE_COMITE) {
            Config.opcionesMenu.add(new OpcionMenu("Comite", context.getString(R.string.opcion_comite), R.drawable.ic_comite, FichaActivity.class, 0, false, Config.app.URLComite, " and lower(grupo)='comite' "));
        }
        // The sub-items use level 1 and follow the top-level Networking item, so they appear
        // grouped under it in list order.
        if (Config.TIENE_NETWORKING) {
            Config.opcionesMenu.add(new OpcionMenu("Networking", context.getString(R.string.opcion_networking), R.drawable.ic_networking, NetworkingActivity.class, 0, true, ""));
            if (Config.TIENE_PERFIL) {
                Config.opcionesMenu.add(new OpcionMenu("Perfil", context.getString(R.string.opcion_perfil), R.drawable.ic_perfil, PerfilActivity.class, 1, true, ""));
            }
            // Participants uses NetworkingActivity, the same class as the Networking item, and is
            // told apart only by key and level.
            Config.opcionesMenu.add(new OpcionMenu("Participantes", context.getString(R.string.opcion_participantes), R.drawable.ic_participantes, NetworkingActivity.class, 1, true, ""));
            Config.opcionesMenu.add(new OpcionMenu("Conversaciones", context.getString(R.string.opcion_conversaciones), R.drawable.ic_conversaciones, ConversacionesActivity.class, 1, true, ""));
            if (Config.TIENE_NOVEDADES) {
                Config.opcionesMenu.add(new OpcionMenu("Novedades", context.getString(R.string.opcion_novedades), R.drawable.ic_bombilla, NovedadesActivity.class, 1, true, ""));
            }
        }
        if (Config.TIENE_DOCS) {
            Config.opcionesMenu.add(new OpcionMenu("Docs", context.getString(R.string.opcion_docs), R.drawable.ic_documentos, DocsActivity.class, 0, false, Config.app.URLDocumentos));
        }
        if (Config.TIENE_COMO_LLEGAR_MENU) {
            Config.opcionesMenu.add(new OpcionMenu("ComoLlegar", context.getString(R.string.como_llegar), R.drawable.ic_mapa_small, ComoLlegarActivity.class, 0, false, ""));
        }
        if (Config.TIENE_DESCONECTAR) {
            Config.opcionesMenu.add(new OpcionMenu("cerrar_sesion", context.getString(R.string.opcion_cerrar_sesion), R.drawable.ic_desconectar, DesconectarActivity.class, 0, false, ""));
        }
        // Added last, so settings always ends the menu when enabled.
        if (Config.TIENE_CONFIGURACION) {
            Config.opcionesMenu.add(new OpcionMenu("Configuracion", context.getString(R.string.opcion_configuracion), R.drawable.ic_configuracion, SettingsActivity.class, 0, false, ""));
        }
    }
}
