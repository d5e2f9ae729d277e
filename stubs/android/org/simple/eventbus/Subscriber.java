// Replaces org.simple.eventbus.Subscriber (AndroidEventBus, org.simple:androideventbus), which no
// Maven Central package serves. Only what the app uses: tag and mode.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method that EventBus calls for events posted with the same tag.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * Required here; AndroidEventBus gives tag and mode defaults.
     */
    String tag();

    ThreadMode mode();
}
