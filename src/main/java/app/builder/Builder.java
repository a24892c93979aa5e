/*
 * Marker annotation kept at run time, so reflection can read it.
 */
package app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Builder {
}
