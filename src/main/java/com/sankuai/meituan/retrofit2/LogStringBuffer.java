/*
 * Wraps a StringBuilder with a 4096-character cap: insert and append refuse any write that would
 * push the length past the cap and return false, while length, setLength and toString pass
 * straight through.
 */
package com.sankuai.meituan.retrofit2;

class LogStringBuffer {

    private static final int maxCacheLength = 4096;
    private StringBuilder stringBuilder = new StringBuilder();

    boolean insert(int offset, CharSequence s) {
        long currentLength = stringBuilder.length();
        // A rejected write leaves the buffer unchanged; at length 4000, a 97-character string
        // fails while a 96-character one fits exactly.
        if (currentLength > maxCacheLength || currentLength + s.length() > maxCacheLength) {
            return false;
        }
        stringBuilder.insert(offset, s);
        return true;
    }

    boolean append(String s) {
        long currentLength = stringBuilder.length();
        if (currentLength > maxCacheLength || currentLength + s.length() > maxCacheLength) {
            return false;
        }
        stringBuilder.append(s);
        return true;
    }

    long length() {
        return stringBuilder.length();
    }

    void setLength(int newLength) {
        stringBuilder.setLength(newLength);
    }

    @Override
    public String toString() {
        return stringBuilder.toString();
    }
}
