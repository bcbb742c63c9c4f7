/*
 * Delivers events by reflection. register finds a class named after the subscriber's runtime class
 * plus a fixed suffix and builds it around the subscriber. post then calls that object's post
 * method with each event.
 */
package com.vallaza.nove;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/** Hands each posted event to the generated dispatcher of every registered subscriber. */
public class Bus {
    /**
     * Keyed by identity, so registering the same object again replaces its dispatcher.
     */
    private final Map<Object, Object> dispatchers = new IdentityHashMap<>();

    public void register(Object subscriber) {
        try {
            // A missing class or constructor becomes an IllegalArgumentException.
            Class<?> type = Class.forName(subscriber.getClass().getName() + "__$$Dispatcher$$");
            dispatchers.put(subscriber, type.getConstructor(subscriber.getClass()).newInstance(subscriber));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void unregister(Object subscriber) {
        dispatchers.remove(subscriber);
    }

    public void post(Object event) {
        // Iterates over a copy, so handlers can register or unregister during a post. Delivery
        // order is unspecified, and a handler's exception surfaces wrapped in
        // IllegalStateException.
        for (Object dispatcher : new ArrayList<>(dispatchers.values())) {
            try {
                dispatcher.getClass().getMethod("post", Object.class).invoke(dispatcher, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
