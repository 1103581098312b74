package com.sankuai.erp.wx.io;

import java.nio.charset.Charset;

/**
 * Builds the fixed-width text records of the terminal files and replies. Widths count GBK bytes
 * (a Chinese character takes two): codes are right-aligned and padded with '0', numbers
 * right-aligned and padded with spaces, text left-aligned and padded with spaces. A value longer
 * than its width is cut (codes and numbers keep their last characters, text its first, never
 * splitting a character). Records end with CR LF; fields of a reply are separated by one space.
 */
public class FixedWidthBuilder {

    private static final Charset GBK = Charset.forName("GBK");
    private static final String LINE_END = "\r\n";
    private static final char SEPARATOR = ' ';

    private final StringBuilder sb = new StringBuilder();

    public FixedWidthBuilder append(String s) {
        sb.append(s);
        return this;
    }

    public FixedWidthBuilder appendCode(String code, int width) {
        return appendRight(code, width, '0');
    }

    public FixedWidthBuilder appendNumber(String number, int width) {
        return appendRight(number, width, ' ');
    }

    public FixedWidthBuilder appendInt(int value, int width) {
        return appendNumber(String.valueOf(value), width);
    }

    public FixedWidthBuilder appendText(String text, int width) {
        String s = text == null ? "" : text;
        int used = 0;
        for (int i = 0; i < s.length(); i++) {
            String ch = s.substring(i, i + 1);
            int w = gbkWidth(ch);
            if (used + w > width) {
                break;
            }
            sb.append(ch);
            used += w;
        }
        pad(width - used, ' ');
        return this;
    }

    public FixedWidthBuilder appendSeparator() {
        sb.append(SEPARATOR);
        return this;
    }

    public FixedWidthBuilder newLine() {
        sb.append(LINE_END);
        return this;
    }

    private FixedWidthBuilder appendRight(String value, int width, char padding) {
        String s = value == null ? "" : value.trim();
        while (gbkWidth(s) > width && s.length() > 0) {
            s = s.substring(1);
        }
        pad(width - gbkWidth(s), padding);
        sb.append(s);
        return this;
    }

    private void pad(int count, char c) {
        for (int i = 0; i < count; i++) {
            sb.append(c);
        }
    }

    private static int gbkWidth(String s) {
        return s.getBytes(GBK).length;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
