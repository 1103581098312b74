/*
 * Keeps the amount being typed as a decimal string and mirrors it into a PayNumberInputLayout. Key
 * codes from onKeyPressed, preset cents from showPrice and quick amounts from setText edit the
 * buffer, and accepted edits end in updateLayout. updateLayout pushes the text, the value in cents
 * and the commit-button state to the layout. Typed input is limited to seven digits before the
 * point and two after it, and a typed zero on a zero value is ignored.
 */
package com.sankuai.ng.checkout.mobile.pay.cash;

import com.sankuai.ng.commonutils.NumberUtils;

public class NumberInputBuffer {

    private StringBuilder digits = new StringBuilder();
    private final int maxIntegerDigits = 7;
    private boolean hasDecimal = false;
    private final int maxDecimalDigits = 2;
    private final int maxDigitsWithDecimal = 10;
    /**
     * Counts the digits after the point, which appendChar keeps at most 2.
     */
    private int decimalCount = 0;
    /**
     * Only while this is true does the first digit key replace the shown amount instead of
     * extending it.
     */
    private boolean inputEnabled = false;
    /**
     * Set again by resetFirstInput and cleared by the first key that reaches onFirstInput.
     */
    private boolean firstInput = true;
    private long maxPrice = Long.MAX_VALUE;

    public void showZero(PayNumberInputLayout payNumberInputLayout) {
        showPrice(payNumberInputLayout, 0);
    }

    public void showPrice(PayNumberInputLayout payNumberInputLayout, long price) {
        // Splits cents into an integer part and a fraction. For 1205 this gives 12 and 5, shown as
        // 12.05 because the tens digit 0 is still added. 1250 shows as 12.5, since a zero units
        // digit is skipped, and 1200 shows as plain 12.
        clearDigits();
        long integerPart = price / 100;
        long fractionPart = price % 100;
        if (fractionPart == 0) {
            this.digits.append(integerPart);
            this.hasDecimal = false;
        } else {
            this.digits.append(integerPart);
            appendDecimalPoint(payNumberInputLayout);
            // Adding 48 turns a digit value into its ASCII character, so 0 becomes '0'.
            inputChar((char) (((int) (fractionPart / 10)) + 48), payNumberInputLayout);
            fractionPart %= 10;
            if (fractionPart != 0) {
                inputChar((char) (((int) fractionPart) + 48), payNumberInputLayout);
            }
        }
        updateLayout(payNumberInputLayout);
    }

    public void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
    }

    public void resetFirstInput() {
        this.firstInput = true;
    }

    private void clearDigits() {
        this.digits.delete(0, this.digits.length());
        this.hasDecimal = false;
        this.decimalCount = 0;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    protected void setText(String str, PayNumberInputLayout payNumberInputLayout) {
        clearDigits();
        this.digits.append(str);
        // 46 is '.', and a point at index 0 is not counted as a decimal. For 12.5 the point is at
        // index 2, so decimalCount is 4 - 2 - 1 = 1.
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf > 0) {
            this.hasDecimal = true;
            this.decimalCount = (str.length() - lastIndexOf) - 1;
        }
        updateLayout(payNumberInputLayout);
    }

    // Key codes: digits, 'B'/'b' delete, '.', 'H'/'h' cancel, 'O'/'o' submit, 'D'/'d' double zero
    public void onKeyPressed(int key, PayNumberInputLayout payNumberInputLayout) {
        if (key >= 48 && key <= 57) {
            onFirstInput(true);
            inputChar((char) key, payNumberInputLayout);
        }
        if (key == 66 || key == 98) {
            onFirstInput(false);
            deleteChar(payNumberInputLayout);
        }
        if (key == 46) {
            // A second point is ignored, and the early return leaves the first-input state
            // untouched.
            if (this.hasDecimal) {
                return;
            }

            // Delete and point consume the first-input state without clearing, so they edit the
            // shown amount. Digits and double zero clear it first, so typing 5 over a shown 12
            // gives 5.
            onFirstInput(false);
            appendDecimalPoint(payNumberInputLayout);
        }
        if (key == 72 || key == 104) {
            onCancelKey(payNumberInputLayout);
        }
        if (key == 79 || key == 111) {
            onSubmitKey(payNumberInputLayout);
        }
        if (key == 68 || key == 100) {
            onFirstInput(true);
            inputChar('0', payNumberInputLayout);
            inputChar('0', payNumberInputLayout);
        }
    }

    private boolean appendChar(char c) {
        // Without a point the buffer holds at most 7 characters. An 8th integer digit is rejected
        // while a point is still accepted, so 1234567 takes '.' but not '8'.
        if (!this.hasDecimal && c != '.' && this.digits.length() >= maxLength()) {
            return false;
        }
        if (this.hasDecimal && c == '.') {
            return false;
        }
        if (c == '.') {
            this.hasDecimal = true;
        }
        // Once a point exists the limit is 10 characters, as in 1234567.89.
        if (this.digits.length() >= maxLength()) {
            return false;
        }
        if (this.hasDecimal && c != '.') {
            if (this.decimalCount >= 2) {
                return false;
            }
            this.decimalCount++;
        }
        this.digits.append(c);
        return true;
    }

    protected void appendDecimalPoint(PayNumberInputLayout payNumberInputLayout) {
        if (appendChar('.')) {
            updateLayout(payNumberInputLayout);
        }
    }

    private boolean isZero() {
        // A value ending in a point, such as 0., counts as non-zero here. The trailing-point check
        // keeps commit disabled for it instead.
        if (endsWith('.')) {
            return false;
        }
        if (this.digits.length() == 1 && this.digits.charAt(0) == '0') {
            return true;
        }
        if (NumberUtils.parseDoubleOrDefault(this.digits.toString(), -1.0d) == 0.0d) {
            return true;
        }
        return false;
    }

    private boolean endsWith(char c) {
        if (this.digits.length() <= 0) {
            return false;
        }
        return this.digits.charAt(this.digits.length() - 1) == c;
    }

    protected void inputChar(char c, PayNumberInputLayout payNumberInputLayout) {
        // On a zero value without a point, a typed 0 is ignored and any other digit replaces the
        // zero, so 0 then 5 gives 5 rather than 05.
        if (!this.hasDecimal && isZero()) {
            if (c == '0') {
                return;
            }
            this.digits.delete(0, this.digits.length());
        }
        if (appendChar(c)) {
            updateLayout(payNumberInputLayout);
        }
    }

    protected void deleteChar(PayNumberInputLayout payNumberInputLayout) {
        // On a plain zero nothing happens. With a point, the decimal count falls first and then
        // the point itself clears hasDecimal, so 12.5 deletes to 12., then 12, then 1, then 0.
        if (this.hasDecimal || !isZero()) {
            if (this.hasDecimal) {
                if (this.decimalCount > 0) {
                    this.decimalCount--;
                } else {
                    this.hasDecimal = false;
                }
            }
            this.digits.deleteCharAt(this.digits.length() - 1);
            if (this.digits.length() == 0) {
                this.digits.append("0");
            }
            updateLayout(payNumberInputLayout);
        }
    }

    private void updateLayout(PayNumberInputLayout payNumberInputLayout) {
        String text = this.digits.toString();
        payNumberInputLayout.setResultPriceTextView(text);
        // The price change is notified before the commit state is set, because the layout hands
        // its stored current price to the commit check.
        payNumberInputLayout.notifyPriceChange(getValue(), text);
        payNumberInputLayout.setCommitViewEnable(isZero(), endsWith('.'), isWithinMaxPrice());
    }

    private boolean canSubmit() {
        return (isZero() || endsWith('.') || !isWithinMaxPrice()) ? false : true;
    }

    private boolean isWithinMaxPrice() {
        return getValue() <= this.maxPrice;
    }

    protected void onCancelKey(PayNumberInputLayout payNumberInputLayout) {
        payNumberInputLayout.notifyCancel();
    }

    protected void onSubmitKey(PayNumberInputLayout payNumberInputLayout) {
        // Sends the current value in cents. The layout reads the text from the buffer itself.
        payNumberInputLayout.notifySubmit(getValue());
    }

    public final String getText() {
        return this.digits.toString();
    }

    // Value of the input in cents
    public final long getValue() {
        if (isZero()) {
            return 0;
        }
        // Without a point, 12 gives 1200.
        if (!this.hasDecimal) {
            return NumberUtils.parseLongSafe(this.digits.toString()) * 100;
        }
        StringBuilder integerDigits = new StringBuilder();
        StringBuilder fractionDigits = new StringBuilder();
        boolean afterPoint = false;
        int i = 0;
        while (i < this.digits.length()) {
            char charAt = this.digits.charAt(i);
            if (charAt == '.') {
                i++;
                afterPoint = true;
            } else {
                if (!afterPoint) {
                    integerDigits.append(charAt);
                } else {
                    fractionDigits.append(charAt);
                }
                i++;
            }
        }
        // The fraction is padded to two digits, so 12.5 gives 50 for a total of 1250, and 12.
        // gives 00 for 1200.
        while (fractionDigits.length() < 2) {
            fractionDigits.append("0");
        }
        return (NumberUtils.parseLongSafe(integerDigits.toString()) * 100) + NumberUtils.parseLongSafe(fractionDigits.toString());
    }

    private int maxLength() {
        // The limit is 7 characters before a point exists and 10 after: 7 digits, the point and 2
        // decimals.
        return this.hasDecimal ? 10 : 7;
    }

    private void onFirstInput(boolean clear) {
        // This acts only when input is enabled, and only for the first key since creation or
        // resetFirstInput.
        if (this.inputEnabled && this.firstInput) {
            this.firstInput = false;
            if (clear) {
                clearDigits();
            }
        }
    }
}
