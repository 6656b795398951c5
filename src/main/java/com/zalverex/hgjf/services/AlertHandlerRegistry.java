/*
 * Maps each alert type string to one shared handler instance, with the three entries filled once
 * by a static initializer.
 */
package com.zalverex.hgjf.services;

import java.util.HashMap;
import java.util.Map;

import com.zalverex.hgjf.services.handlers.AlertHandler;
import com.zalverex.hgjf.services.handlers.ComplaintAlertHandler;
import com.zalverex.hgjf.services.handlers.FeedbackAlertHandler;
import com.zalverex.hgjf.services.handlers.ServiceAlertHandler;

public class AlertHandlerRegistry {

    private static final Map<String, AlertHandler> handlers = new HashMap<String, AlertHandler>();

    static {
        handlers.put("complaint", new ComplaintAlertHandler());
        handlers.put("feedback", new FeedbackAlertHandler());
        handlers.put("service", new ServiceAlertHandler());
    }

    /**
     * An unknown or null type returns null. For a known type, every call returns the same handler
     * object, so handlers must not keep per-alert state.
     */
    public static AlertHandler getHandler(String type) {
        if (handlers.containsKey(type)) {
            return handlers.get(type);
        }
        return null;
    }

}
