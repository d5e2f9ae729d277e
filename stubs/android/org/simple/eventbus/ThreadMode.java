// Replaces org.simple.eventbus.ThreadMode (AndroidEventBus, org.simple:androideventbus), which no
// Maven Central package serves. Only what the app uses: the thread a subscriber is called on.
package org.simple.eventbus;

/**
 * Where EventBus calls a subscriber method.
 */
public enum ThreadMode {
    /** On the main (UI) thread. */
    MAIN
}
