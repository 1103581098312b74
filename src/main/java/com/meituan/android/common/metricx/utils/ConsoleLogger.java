/*
 * Implements Logger2 by printing "tag: message" to System.out, but only when level equals 2
 * exactly. With the default of 6, nothing prints until setLevel(2) is called. Messages are built
 * in two ways: format() substitutes placeholders with String.format, while formatArgs() appends
 * the arguments after the raw format text. Several methods only delegate: debugFormat to
 * infoTaggedFormat, error to infoTagged, infoThrowable to infoTaggedThrowable and
 * warnDefaultTagFormat to warnTaggedFormat.
 */
package com.meituan.android.common.metricx.utils;

import android.util.Log;

import java.util.Locale;

public class ConsoleLogger implements Logger2 {

    private final String tag;
    /**
     * Compared by equality, not as a threshold, so any value other than 2 (3 included) silences
     * every method.
     */
    private int level = 6;

    public ConsoleLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void info(String msg) {
        if (2 == level) {
            System.out.println(tag + ": " + msg);
        }
    }

    @Override
    public void infoFormat(String format, Object... args) {
        if (2 == level) {
            System.out.println(tag + ": " + formatArgs(format, args));
        }
    }

    /**
     * No placeholder substitution: formatArgs("x=%d", 5, null) gives "x=%d 5 null".
     */
    private String formatArgs(String format, Object... args) {
        StringBuilder sb = new StringBuilder();
        sb.append(format);
        for (Object object : args) {
            sb.append(' ');
            if (object == null) {
                sb.append("null");
            } else {
                sb.append(object.toString());
            }
        }
        return sb.toString();
    }

    /**
     * format("x=%d", 5) gives "x=5"; String.format throws IllegalFormatException when the
     * arguments do not match, and Locale.CHINA fixes number formatting.
     */
    private String format(String format, Object... args) {
        return String.format(Locale.CHINA, format, args);
    }

    @Override
    public void warnFormat(String format, Object... args) {
        if (2 == level) {
            System.out.println(tag + ": " + format(format, args));
        }
    }

    @Override
    public void warn(String msg) {
        if (2 == level) {
            System.out.println(tag + ": " + msg);
        }
    }

    @Override
    public void debugFormat(String format, Object... args) {
        infoTaggedFormat(tag, format, args);
    }

    @Override
    public void infoTaggedFormat(String tag, String format, Object... args) {
        if (2 == level) {
            System.out.println(tag + ": " + formatArgs(format, args));
        }
    }

    @Override
    public void errorFormat(String format, Object... args) {
        if (2 == level) {
            System.out.println(tag + ": " + format(format, args));
        }
    }

    @Override
    public void debug(String msg) {
        if (2 == level) {
            System.out.println(tag + ": " + msg);
        }
    }

    @Override
    public void warnDefaultTagFormat(String format, Object... args) {
        warnTaggedFormat(tag, format, args);
    }

    @Override
    public void warnTaggedFormat(String tag, String format, Object... args) {
        if (2 == level) {
            System.out.println(tag + ": " + formatArgs(format, args));
        }
    }

    @Override
    public void verboseFormat(String format, Object... args) {
        if (2 == level) {
            System.out.println(tag + ": " + format(format, args));
        }
    }

    @Override
    public void error(String msg) {
        infoTagged(tag, msg);
    }

    @Override
    public void infoTagged(String tag, String msg) {
        if (2 == level) {
            System.out.println(tag + ": " + msg);
        }
    }

    @Override
    public void infoTaggedThrowable(String tag, String msg, Throwable t) {
        if (2 == level) {
            // Appends the stack trace text after the message; Log.getStackTraceString returns ""
            // for a null Throwable.
            System.out.println(tag + ": " + msg + " " + Log.getStackTraceString(t));
        }
    }

    @Override
    public void infoThrowable(String msg, Throwable t) {
        infoTaggedThrowable(tag, msg, t);
    }

    @Override
    public void fatalFormat(String format, Object... args) {
        // Unlike errorFormat, this uses formatArgs, so any placeholders stay in the output as
        // typed.
        if (2 == level) {
            System.out.println(tag + ": " + formatArgs(format, args));
        }
    }

    @Override
    public void traceFormat(String format, Object... args) {
        if (2 == level) {
            System.out.println(tag + ": " + format(format, args));
        }
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
