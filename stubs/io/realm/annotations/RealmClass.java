// Stand-in for io.realm.annotations.RealmClass (Realm Java): marks a model class, optionally with
// the name the schema knows it by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmClass {
    String value() default "";
    String name() default "";
}
