package com.sankuai.ng.deal.common.sdk.monitor;

import com.annimon.stream.function.Consumer;

import java.io.PrintWriter;

/**
 * Writes each stack frame it receives to the given writer as a "\tat" line. The writer is neither
 * flushed nor closed here.
 */
final class StackTracePrinter implements Consumer<StackTraceElement> {

    private final PrintWriter writer;

    private StackTracePrinter(PrintWriter writer) {
        this.writer = writer;
    }

    public static Consumer<StackTraceElement> create(PrintWriter writer) {
        return new StackTracePrinter(writer);
    }

    @Override
    public void accept(StackTraceElement stackTraceElement) {
        writer.println("\tat " + stackTraceElement);
    }
}
