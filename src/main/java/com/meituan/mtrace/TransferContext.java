/*
 * A string map that silently drops an entry when it already holds 20 items or when the key or
 * value is null or longer than 256 characters.
 */
package com.meituan.mtrace;

import java.util.HashMap;

public class TransferContext extends HashMap<String, String> {
    private static final int CONTEXT_SIZE = 20;
    private static final int STRING_LENGTH = 256;

    @Override
    public String put(String key, String value) {
        if (size() < CONTEXT_SIZE && key != null && key.length() <= STRING_LENGTH
                && value != null && value.length() <= STRING_LENGTH) {
            return super.put(key, value);
        } else {
            return null;
        }
    }
}
