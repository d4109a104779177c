package app.encoding;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Parameter annotation that names the encoding to use for the annotated value.
 *
 * <p>
 *     This annotation is retained at runtime ({@link RetentionPolicy#RUNTIME}),
 *     making it available for reflection. It is specifically applicable to
 *     method parameters {@link ElementType#PARAMETER}.
 * </p>
 *
 * @see RetentionPolicy
 * @see ElementType#PARAMETER
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Encoding {

    /**
     * Specifies the encoding name.
     *
     * @return a string representing the encoding.
     *         The default value is "binary".
     */

    String encoding() default "binary";
}
