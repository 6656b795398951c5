package com.zalverex.hgjf.models;

import java.io.Serializable;

/**
 * An empty Serializable class, with no fields or methods.
 */
public class TimeInfo implements Serializable {
}
