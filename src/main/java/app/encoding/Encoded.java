package app.encoding;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Parameter annotation that carries an {@code encoded} flag.
 *
 * <p>
 *     This annotation is retained at runtime ({@link RetentionPolicy#RUNTIME}),
 *     making it available for reflection. It can only be placed on parameters.
 * </p>
 *
 * @see RetentionPolicy
 * @see ElementType#PARAMETER
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Encoded {
    /**
     * Indicates whether the value is encoded.
     *
     * @return {@code true} if the value is encoded;
     * {@code false} otherwise. Defaults to {@code false}.
     */
    boolean encoded() default false;
}
