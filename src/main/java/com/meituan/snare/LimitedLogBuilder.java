/*
 * Builds log text with a line limit: appendLine counts each call but keeps its text only while the
 * count stays below maxLines, appendQuietly adds uncounted fragments under the same check, and
 * toString adds a fold marker once the limit is reached.
 */
package com.meituan.snare;

class LimitedLogBuilder {

    private final int maxLines;
    private int lineCount = 0;
    private final StringBuilder builder = new StringBuilder();

    public LimitedLogBuilder(int maxLines) {
        this.maxLines = maxLines;
    }

    public LimitedLogBuilder appendLine(String line) {
        // Counting before the check means maxLines 3 stores only the first two lines.
        lineCount++;
        if (lineCount < maxLines) {
            builder.append(line);
        }
        return this;
    }

    public LimitedLogBuilder appendQuietly(String fragment) {
        if (lineCount < maxLines) {
            builder.append(fragment);
        }
        return this;
    }

    public int getLength() {
        return builder.length();
    }

    @Override
    public String toString() {
        if (lineCount < maxLines) {
            return builder.toString();
        }
        // For example, 5 lines with maxLines 3 reports "3 lines fold".
        int fold = lineCount - maxLines + 1;
        return builder.toString() + '\n' + "..... (has " + fold + " lines fold) ....";
    }
}
