/*
 * A JsResult that adds the scanned text, which reaches the page as resultStr.
 */
package com.zalverex.hgjf.models;

public class ScanResultInfo extends JsResult {

    private String resultStr;

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }
}
