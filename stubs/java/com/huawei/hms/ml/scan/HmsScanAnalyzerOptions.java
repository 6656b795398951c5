/*
 * Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (Scan Kit drives a camera and is not served
 * by any registry reached here).
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /**
     * The HmsScanBase formats to look for, or-ed together.
     */
    public final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int scanTypes;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int more : moreTypes) {
                scanTypes |= more;
            }
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
