/*
 * Builds a short ascending list of round cash amounts a customer might hand over for a bill, each
 * prefixed with the given unit string. Whole and fractional amounts take separate paths, chosen by
 * whether the double has no fractional part. Both paths derive candidates from the next multiple
 * of ten, the next multiple of a hundred, and that hundred minus fifty.
 */
package com.sankuai.ng.checkout.helper;

import java.util.ArrayList;
import java.util.List;

public final class CashSuggestionBuilder {

    private CashSuggestionBuilder() {
    }

    public static List<String> buildSuggestions(double amount, String unit) {
        return isWholeNumber(amount) ? buildWholeSuggestions((long) amount, unit)
                : buildRoundedSuggestions(amount, unit);
    }

    /**
     * Always starts with the amount rounded up, then adds each larger round value only when it
     * exceeds the candidate before it; e.g. 23.5 gives 24, 30, 50, 100, and 75.2 gives 76, 80,
     * 100.
     */
    private static List<String> buildRoundedSuggestions(double amount, String unit) {
        long floor = (long) Math.floor(amount);
        long unitDigit = floor % 10L;
        long tensDigit = floor % 100L;
        long ceil = (long) Math.ceil(amount);
        long tens = floor - unitDigit + 10L;
        long hundreds = floor - tensDigit + 100L;
        long centLevel = hundreds - 50L;
        List<String> result = new ArrayList<>();
        result.add(unit + ceil);
        if (tens > ceil) {
            result.add(unit + tens);
        }
        if (centLevel > tens) {
            result.add(unit + centLevel);
        }
        if (hundreds > tens) {
            result.add(unit + hundreds);
        }
        return result;
    }

    /**
     * e.g. 23 gives 30, 50, 100 and 65 gives 70, 100. 40 gives only 100, since 50 is both its next
     * ten and its fifty level. 90 gives only 100, and an exact hundred such as 300 gives nothing.
     */
    private static List<String> buildWholeSuggestions(long amount, String unit) {
        long unitDigit = amount % 10L;
        long tensDigit = amount % 100L;
        long tens = amount - unitDigit + 10L;
        long hundreds = amount - tensDigit + 100L;
        long centLevel = hundreds - 50L;
        List<String> result = new ArrayList<>();
        if (tensDigit == 0L) {
            return result;
        }
        if (tens % 100L == 0L) {
            result.add(unit + tens);
            return result;
        }
        if (unitDigit != 0L && tens >= amount) {
            result.add(unit + tens);
        }
        if (centLevel > amount && centLevel > tens) {
            result.add(unit + centLevel);
        }
        if (hundreds > centLevel && hundreds > tens) {
            result.add(unit + hundreds);
        }
        return result;
    }

    private static boolean isWholeNumber(double amount) {
        return (long) amount == amount;
    }
}
