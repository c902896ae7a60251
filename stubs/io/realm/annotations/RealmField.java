// Stand-in for io.realm.annotations.RealmField (Realm Java): the field's internal name. Queries on a
// Realm use the Java field name, as in Realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RealmField {
    String value() default "";
    String name() default "";
}
