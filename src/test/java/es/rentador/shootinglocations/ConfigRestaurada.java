/*
 * A JUnit rule that snapshots every public static non-final field of Config before a test and
 * writes those values back afterwards. Tests can therefore change Config flags and credentials
 * without affecting each other. JUnit makes a new test instance per test, so each run gets its own
 * map. Only Config's fields are covered; other static state, such as Entidades.entidades, is not
 * snapshotted.
 */
package es.rentador.shootinglocations;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** Puts Config's static fields back after each test. */
public class ConfigRestaurada extends ExternalResource {
    /**
     * Maps each field to the value it held before the test; values are references, so an object
     * changed in place stays changed after restore.
     */
    private final Map<Field, Object> valores = new HashMap<>();

    @Override
    protected void before() throws IllegalAccessException {
        // getFields returns public fields only, so private statics in Config are neither saved nor
        // restored.
        for (Field campo : Config.class.getFields()) {
            // Final fields are skipped, because Field.set on a static final field throws
            // IllegalAccessException.
            if (Modifier.isStatic(campo.getModifiers()) && !Modifier.isFinal(campo.getModifiers())) {
                valores.put(campo, campo.get(null));
            }
        }
    }

    @Override
    protected void after() {
        valores.forEach((campo, valor) -> {
            try {
                campo.set(null, valor);
            } catch (IllegalAccessException e) {
                // after() cannot throw checked exceptions, so the access error is rethrown
                // unchecked and fails the test.
                throw new IllegalStateException(e);
            }
        });
    }
}
