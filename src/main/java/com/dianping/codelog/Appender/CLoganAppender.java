package com.dianping.codelog.Appender;

import com.dianping.codelog.Utils.LogJson;
import com.dianping.networklog.LoganConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Writes code log lines to the network log (Logan) with the log type {@link #LOG_TYPE}, tagged
 * with their level. The latest lines are also kept in memory, so fetchLogs can hand them back
 * without reading the log files.
 */
public final class CLoganAppender implements LogAppender {
    /** The Logan type code log lines are written with. */
    public static final int LOG_TYPE = 3;
    /** The Logan type of lines that carry a throwable's text. */
    public static final int THROWABLE_LOG_TYPE = 4;
    private static final int MAX_KEPT_LINES = 500;

    private static final CLoganAppender INSTANCE = new CLoganAppender();

    private final Deque<Line> recent = new ArrayDeque<>();

    private static final class Line {
        final int type;
        final String text;

        Line(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    private CLoganAppender() {
    }

    public static CLoganAppender getInstance() {
        return INSTANCE;
    }

    @Override
    public void info(String level, String tag, String message) {
        write(LOG_TYPE, level, tag, message);
    }

    @Override
    public void error(String level, String tag, String message) {
        write(LOG_TYPE, level, tag, message);
    }

    /**
     * A line about a throwable; binary tells the message is a throwable's text, kept as it is.
     */
    public void infoThrowable(String level, String tag, String message, boolean binary) {
        write(binary ? THROWABLE_LOG_TYPE : LOG_TYPE, level, tag, binary ? message : LogJson.encode(message));
    }

    public void errorThrowable(String level, String tag, String message, boolean binary) {
        write(binary ? THROWABLE_LOG_TYPE : LOG_TYPE, level, tag, binary ? message : LogJson.encode(message));
    }

    /**
     * Nothing is held back: every line is handed to the network log when written.
     */
    @Override
    public void flush() {
    }

    public void flushLogs() {
        flush();
    }

    /**
     * The kept lines written with the given Logan type, oldest first.
     */
    public List<String> fetchLogs(int type) {
        List<String> lines = new ArrayList<>();
        synchronized (recent) {
            for (Line line : recent) {
                if (line.type == type) {
                    lines.add(line.text);
                }
            }
        }
        return lines;
    }

    private void write(int type, String level, String tag, String message) {
        String text = tag + ": " + message;
        LoganConfig.write(text, type, new String[]{level});
        synchronized (recent) {
            recent.addLast(new Line(type, text));
            while (recent.size() > MAX_KEPT_LINES) {
                recent.removeFirst();
            }
        }
    }
}
