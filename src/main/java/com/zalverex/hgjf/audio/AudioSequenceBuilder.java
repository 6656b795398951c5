package com.zalverex.hgjf.audio;

public class AudioSequenceBuilder {
    private AudioQueue queue = new AudioQueue();
    private String scheme = "assets";

    private String resolveUri(String path) {
        if (path.startsWith(scheme)) return path;
        if (path.startsWith("http")) return path;
        if (path.startsWith("https")) return path;
        return scheme + "://" + path;
    }

    public AudioSequenceBuilder() {

    }

    /**
     * Splits a count of seconds into hours, minutes and seconds; for example, 3725 gives 1 hour,
     * 125 left, then 2 minutes and 5 seconds. Zero parts are skipped, so an input of 0 queues
     * nothing.
     */
    public AudioSequenceBuilder speakDuration(long input, boolean ignoreSeconds) {

        long remainder = input;
        int hours = (int) (remainder / 3600);
        remainder -= (hours * 3600L);
        int minutes = (int) (remainder / 60);
        remainder -= (minutes * 60L);
        int seconds = (int) remainder;

        if (hours > 0) {
            this.speakHours(hours);
        }

        if (minutes > 0) {
            this.speakMinutes(minutes);
        }

        if (seconds > 0) {
            if (ignoreSeconds) return this;
            this.speakSeconds(seconds);
        }
        return this;
    }

    public AudioSequenceBuilder queueFile(String path) {
        queue.add(this.resolveUri(path));
        return this;
    }

    public AudioSequenceBuilder speakHours(int number) {
        // The path is resolved here and again inside queueFile; the second call leaves it as it is
        // because it already starts with the scheme.
        return speakNumber(number).queueFile(this.resolveUri("audio/time/Hhours.mp3"));
    }

    public AudioSequenceBuilder speakMinutes(int number) {
        return speakNumber(number).queueFile(this.resolveUri("audio/time/Hminutes.mp3"));
    }

    /**
     * Multi-digit numbers are read left to right, each nonzero digit followed by its place clip;
     * for example 105 queues H0001, H100u, H0000, H0005. Only a tens digit of 1 that leads the
     * number gets no digit clip, so 15 gives H10u, H0005 and 110 gives H0001, H100u, H0001, H10u.
     */
    public AudioSequenceBuilder speakNumber(int number) {

        String input = number + "";

        if (input.length() == 1) {
            // A single digit maps to its own clip, as in 7 → H0007, except 2, which uses the
            // H0002X clip.
            if (number == 2) {
                queueFile(this.resolveUri("audio/number/H0002X.mp3"));
            } else {
                queueFile(this.resolveUri(String.format("audio/number/H%1$04d.mp3", number)));
            }
        } else {
            String pre = null;
            // Takes one leading digit per pass; afterwards input holds the digits still to read,
            // so its length is the place of bit: 4 for ten-thousands, 3 for thousands, 2 for
            // hundreds, 1 for tens and 0 for units.
            while (input.length() > 0) {
                String bit = input.substring(0, 1);
                if (input.length() > 1) {
                    input = input.substring(1);
                } else {
                    input = "";
                }
                if (bit.equalsIgnoreCase("0")) {
                    // A run of zeros speaks at most one zero clip.
                    if (pre != null && pre.equalsIgnoreCase("0")) {
                        pre = bit;
                        continue;
                    }
                    // A zero is spoken only if a nonzero digit follows it: 1005 gives H0001,
                    // H1000u, H0000, H0005, and trailing zeros, as in 100, give no zero clip.
                    if (input.length() > 0 && Integer.parseInt(input) > 0) {
                        queueFile(this.resolveUri(String.format("audio/number/H%1$04d.mp3", 0)));
                    }
                } else {
                    if (input.length() == 4) {
                        queueFile(this.resolveUri(String.format("audio/number/H%1$04d.mp3", Integer.parseInt(bit))));
                        queueFile(this.resolveUri("audio/number/H10000u.mp3"));
                    } else if (input.length() == 3) {
                        queueFile(this.resolveUri(String.format("audio/number/H%1$04d.mp3", Integer.parseInt(bit))));
                        queueFile(this.resolveUri("audio/number/H1000u.mp3"));
                    } else if (input.length() == 2) {
                        queueFile(this.resolveUri(String.format("audio/number/H%1$04d.mp3", Integer.parseInt(bit))));
                        queueFile(this.resolveUri("audio/number/H100u.mp3"));
                    } else if (input.length() == 1) {
                        if (pre != null || !bit.equalsIgnoreCase("1")) {
                            queueFile(this.resolveUri(String.format("audio/number/H%1$04d.mp3", Integer.parseInt(bit))));
                        }
                        queueFile(this.resolveUri("audio/number/H10u.mp3"));
                    } else if (input.length() == 0) {
                        if (!bit.equalsIgnoreCase("0")) {
                            queueFile(this.resolveUri(String.format("audio/number/H%1$04d.mp3", Integer.parseInt(bit))));
                        }
                    }
                }
                pre = bit;
            }
        }

        return this;
    }

    public AudioSequenceBuilder speakSeconds(int number) {
        return speakNumber(number).queueFile(this.resolveUri("audio/time/Hseconds.mp3"));
    }

    public AudioQueue getQueue() {
        return queue;
    }
}
