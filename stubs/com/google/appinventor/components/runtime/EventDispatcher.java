// Stand-in for App Inventor's EventDispatcher: which form handles each component's event.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public class EventDispatcher {
    private static final Map<String, Form> FORMS_BY_EVENT = new HashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        FORMS_BY_EVENT.put(makeFullEventName(componentName, eventName), form);
    }

    public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
        FORMS_BY_EVENT.remove(makeFullEventName(componentName, eventName), form);
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
