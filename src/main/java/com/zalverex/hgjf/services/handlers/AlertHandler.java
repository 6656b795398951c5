/*
 * Base type for the reaction to one alert type, with each subclass handling one AlertInfo at a
 * time.
 */
package com.zalverex.hgjf.services.handlers;

import com.zalverex.hgjf.models.AlertInfo;

public abstract class AlertHandler {

    public abstract void handle(AlertInfo info);

}
