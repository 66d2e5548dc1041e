// Stand-in for AndRouter (cn.campusapp.router), not served by any registry: the annotation that gives
// an activity its links. The library's annotation processor turns it into the route table; this
// stand-in has no processor, so the annotation is kept at run time and read from the manifest's
// activities (router/ActivityRouter).
package cn.campusapp.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterMap {
    String[] value() default {};
}
