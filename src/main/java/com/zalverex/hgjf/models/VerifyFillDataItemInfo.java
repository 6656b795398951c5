/*
 * Serializable, but it declares no fields, constructors or methods.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class VerifyFillDataItemInfo implements Serializable {
}
