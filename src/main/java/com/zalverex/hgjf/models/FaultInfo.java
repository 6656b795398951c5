/*
 * A serializable type with no fields or methods of its own.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class FaultInfo implements Serializable {
}
