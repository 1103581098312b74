package com.sankuai.erp.waiter.service.actions.pay;

/**
 * The cash keypad's input: the amount typed as text, read in cents. Keys are the characters of
 * the keys' tags: digits, '.', 'D' double zero, 'B' delete, 'O' submit, 'H' close (either case).
 * At most 7 integer digits and 2 decimals; leading zeros are dropped.
 */
public class PayInputController {
    public static final int STATE_INITIAL = 0;
    public static final int STATE_TYPED = 1;

    private static final int MAX_INTEGER_DIGITS = 7;
    private static final int MAX_DECIMAL_DIGITS = 2;

    private final StringBuilder digits = new StringBuilder("0");
    private boolean hasDecimal;
    private int decimalCount;
    private boolean inputEnabled = true;
    private boolean firstInput = true;
    private long maxPrice = Long.MAX_VALUE;
    private PayNumberInputLayout layout;

    /** Shows the preset amount (cents); the first digit typed replaces it. */
    public void bind(PayNumberInputLayout layout, long price) {
        this.layout = layout;
        firstInput = true;
        showPrice(price);
    }

    public void reset() {
        clear();
        firstInput = true;
        if (layout != null) {
            layout.notifyReset();
            update(layout);
        }
    }

    /** Whether the amount may be submitted (the commit key enabled). */
    public void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
        if (layout != null) {
            layout.setCommitViewEnable(canSubmit());
        }
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
        if (layout != null) {
            layout.setCommitViewEnable(canSubmit());
        }
    }

    public int getState() {
        return firstInput ? STATE_INITIAL : STATE_TYPED;
    }

    /** A whole amount (e.g. a suggested price "58" or "12.5") replaces the input. */
    public void inputNumber(String number, PayNumberInputLayout layout) {
        this.layout = layout;
        clear();
        firstInput = false;
        if (number != null) {
            for (int i = 0; i < number.length(); i++) {
                append(number.charAt(i));
            }
        }
        update(layout);
    }

    public void inputKey(int key, PayNumberInputLayout layout) {
        this.layout = layout;
        if (key >= '0' && key <= '9') {
            startTyping(true);
            append((char) key);
        } else if (key == 'D' || key == 'd') {
            startTyping(true);
            append('0');
            append('0');
        } else if (key == '.') {
            startTyping(false);
            append('.');
        } else if (key == 'B' || key == 'b') {
            startTyping(false);
            deleteLast();
        } else if (key == 'O' || key == 'o') {
            if (canSubmit() && layout.getCallback() instanceof PayInputCallback) {
                ((PayInputCallback) layout.getCallback()).onInputSubmit(getValue(), null);
            }
            return;
        } else if (key == 'H' || key == 'h') {
            if (layout.getCallback() instanceof PayInputCallback) {
                ((PayInputCallback) layout.getCallback()).onPayClose();
            }
            return;
        } else {
            return;
        }
        update(layout);
        layout.notifyValueChanged(getValue());
    }

    /** The amount in cents: "12" is 1200, "12.5" is 1250, "12.05" is 1205. */
    public long getValue() {
        String text = digits.toString();
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        String fraction = point < 0 ? "" : text.substring(point + 1);
        long cents = integer.isEmpty() ? 0 : Long.parseLong(integer) * 100;
        if (fraction.length() > 0) {
            cents += (fraction.charAt(0) - '0') * 10;
        }
        if (fraction.length() > 1) {
            cents += fraction.charAt(1) - '0';
        }
        return cents;
    }

    /** The first digit after the preset amount replaces it; delete and '.' edit it. */
    private void startTyping(boolean replace) {
        if (firstInput && replace) {
            clear();
        }
        firstInput = false;
    }

    private void showPrice(long price) {
        clear();
        long cents = Math.abs(price) % 100;
        digits.setLength(0);
        digits.append(Math.abs(price) / 100);
        if (cents != 0) {
            append('.');
            append((char) ('0' + cents / 10));
            if (cents % 10 != 0) {
                append((char) ('0' + cents % 10));
            }
        }
        if (layout != null) {
            update(layout);
        }
    }

    private void clear() {
        digits.setLength(0);
        digits.append('0');
        hasDecimal = false;
        decimalCount = 0;
    }

    private void append(char c) {
        if (c == '.') {
            if (!hasDecimal) {
                hasDecimal = true;
                digits.append('.');
            }
            return;
        }
        if (c < '0' || c > '9') {
            return;
        }
        if (hasDecimal) {
            if (decimalCount < MAX_DECIMAL_DIGITS) {
                digits.append(c);
                decimalCount++;
            }
            return;
        }
        if (digits.length() == 1 && digits.charAt(0) == '0') {
            // no leading zeros
            if (c != '0') {
                digits.setCharAt(0, c);
            }
            return;
        }
        if (digits.length() < MAX_INTEGER_DIGITS) {
            digits.append(c);
        }
    }

    private void deleteLast() {
        if (hasDecimal) {
            if (decimalCount > 0) {
                decimalCount--;
            } else {
                hasDecimal = false;
            }
        }
        digits.deleteCharAt(digits.length() - 1);
        if (digits.length() == 0) {
            digits.append('0');
        }
    }

    private boolean canSubmit() {
        long value = getValue();
        return inputEnabled && value > 0 && value <= maxPrice && digits.charAt(digits.length() - 1) != '.';
    }

    private void update(PayNumberInputLayout layout) {
        String text = digits.toString();
        layout.setResultPriceTextView(text);
        layout.setPrice(getValue(), text);
        layout.setCommitViewEnable(canSubmit());
    }
}
