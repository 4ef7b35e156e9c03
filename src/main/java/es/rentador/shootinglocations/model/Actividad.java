/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package es.rentador.shootinglocations.model;

public class Actividad {
}
