package g.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a bridge call: its name, its sync mode and the privilege a page needs for it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface apz {
    String value();

    String Cg();

    String Cf() default "protected";
}
