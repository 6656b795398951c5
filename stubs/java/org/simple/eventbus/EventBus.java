/*
 * Stand-in for AndroidEventBus (not served by any registry reached here): delivers a posted event
 * to each registered subscriber's public one-argument method that is named as the tag and takes
 * the event.
 */
package org.simple.eventbus;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final EventBus defaultBus = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return defaultBus;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (method.getName().equals(tag) && parameters.length == 1 && parameters[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        Log.w("EventBus", "delivering " + tag + " failed", e);
                    }
                }
            }
        }
    }
}
