package com.sankuai.print.log.impl;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.event.Level;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

/**
 * Turns the Logger2 calls into one formatted message per call and hands it to onLog() with the
 * logger's name as tag.
 */
abstract class AbstractLoggerAdapter implements Logger2, Serializable {
    private static final long serialVersionUID = 1L;
    private static final String PLACEHOLDER = "{}";
    protected final String name;

    AbstractLoggerAdapter(String name) {
        this.name = name;
    }

    abstract void onLog(Level level, String tag, String message);

    private void log(Level level, String format, Object[] args) {
        onLog(level, name, format(format, args));
    }

    /**
     * Fills each "{}" with the next argument; arguments left over are appended, a Throwable left
     * over as the last argument with its stack trace.
     */
    static String format(String format, Object[] args) {
        StringBuilder sb = new StringBuilder(String.valueOf(format));
        if (args == null || args.length == 0) {
            return sb.toString();
        }
        int argIndex = 0;
        int from = 0;
        int at;
        while (argIndex < args.length && (at = sb.indexOf(PLACEHOLDER, from)) >= 0) {
            String value = String.valueOf(args[argIndex++]);
            sb.replace(at, at + PLACEHOLDER.length(), value);
            from = at + value.length();
        }
        for (; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            if (arg instanceof Throwable && argIndex == args.length - 1) {
                sb.append('\n').append(stackTrace((Throwable) arg));
            } else {
                sb.append(' ').append(arg);
            }
        }
        return sb.toString();
    }

    private static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    @Override
    public void debug(String msg) {
        log(Level.DEBUG, msg, null);
    }

    @Override
    public void debug(String format, Object... args) {
        log(Level.DEBUG, format, args);
    }

    @Override
    public void debug(String msg, Throwable t) {
        log(Level.DEBUG, msg, new Object[]{t});
    }

    @Override
    public void info(String msg) {
        log(Level.INFO, msg, null);
    }

    @Override
    public void info(String format, Object... args) {
        log(Level.INFO, format, args);
    }

    @Override
    public void info(String msg, Throwable t) {
        log(Level.INFO, msg, new Object[]{t});
    }

    @Override
    public void warn(String msg) {
        log(Level.WARN, msg, null);
    }

    @Override
    public void warn(String format, Object... args) {
        log(Level.WARN, format, args);
    }

    @Override
    public void warn(String msg, Throwable t) {
        log(Level.WARN, msg, new Object[]{t});
    }

    @Override
    public void error(String msg) {
        log(Level.ERROR, msg, null);
    }

    @Override
    public void error(String format, Object... args) {
        log(Level.ERROR, format, args);
    }

    @Override
    public void error(String msg, Throwable t) {
        log(Level.ERROR, msg, new Object[]{t});
    }
}
