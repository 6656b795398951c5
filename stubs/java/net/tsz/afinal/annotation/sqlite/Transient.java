/*
 * Stand-in for afinal's @Transient annotation (afinal is not served by any registry reached here).
 */
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/** Keeps a field out of the table. */
public @interface Transient {
}
