/*
 * Runtime annotation naming a build method and setter prefix, defaulting to build and with.
 */
package app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderOptions {
  String buildMethod() default "build";
  String withPrefix() default "with";
}
