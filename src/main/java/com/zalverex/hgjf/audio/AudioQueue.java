/*
 * Holds an ordered list of source strings and a cursor that next returns and advances, until
 * isFinished reports every source has been handed out.
 */
package com.zalverex.hgjf.audio;

import java.util.ArrayList;
import java.util.List;

public class AudioQueue {

    private List<String> items = new ArrayList<>();
    private int index = 0;

    public AudioQueue() {

    }

    public void add(String url) {
        items.add(url);
    }

    public String next() {
        // Callers check isFinished first; past the end, get throws IndexOutOfBoundsException.
        String temp = items.get(index);
        index++;
        return temp;
    }

    public boolean isFinished() {
        return index >= items.size();
    }
}
