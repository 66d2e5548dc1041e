/*
 * Type marker annotation with class-file retention, so it cannot be read by reflection.
 */
package cn.galvizo.compiler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target({ElementType.TYPE})
public @interface UB {
}
