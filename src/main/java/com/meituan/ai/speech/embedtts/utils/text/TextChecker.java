package com.meituan.ai.speech.embedtts.utils.text;

/**
 * Checks a text before it is synthesised or played: 0 when it can be read, -1 when it is empty,
 * -2 when it is longer than 1000 characters, -3 when it has nothing to read aloud (only blanks,
 * punctuation and symbols).
 */
public final class TextChecker {
    static final int MAX_LENGTH = 1000;

    private TextChecker() {
    }

    public static int check(String text) {
        if (text == null || text.isEmpty()) {
            return -1;
        }
        if (text.length() > MAX_LENGTH) {
            return -2;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.isLetterOrDigit(cp)) {
                return 0;
            }
            i += Character.charCount(cp);
        }
        return -3;
    }

    public static int checkText(String text) {
        return check(text);
    }
}
