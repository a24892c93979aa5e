/*
 * Memberless annotation retained at runtime, so reflection can find it on annotated elements.
 */
package app.tracing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
