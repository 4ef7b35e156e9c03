/*
 * Holds per-app settings as public fields that Config reads when it builds the menu: section URLs
 * and the official agenda id. For example, URLPatrocinadores becomes the partners option's url, a
 * non-null URLPlano replaces the image plan URL, and IdAgendaOficial 7 yields the Agenda filter "
 * and actividad.idexpositor=7 ".
 */
package es.rentador.shootinglocations.model;

public class App {
    public String URLInicio;
    public String URLFicha;
    public String URLPatrocinadores;
    public String URLConferencias;
    public String URLPonentes;
    public String URLMenu1;
    public String URLMenu3;
    public String URLAgenda;
    public String URLExpositores;
    public String URLPlano;
    public String URLMensajes;
    public String URLRedesSociales;
    public String URLComite;
    public String URLDocumentos;
    public int IdAgendaOficial;
}
