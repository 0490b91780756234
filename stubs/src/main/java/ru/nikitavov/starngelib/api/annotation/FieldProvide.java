// Stand-in for StarNgeLib's marker of tile fields that its GUIs show (optionally under another name).
package ru.nikitavov.starngelib.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldProvide {
    String name() default "";
}
