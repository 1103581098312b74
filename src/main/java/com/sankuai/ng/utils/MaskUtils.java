/*
 * Masks part of a phone number with asterisks, picking the pattern from the number's length and
 * from how many hyphen-separated parts it has. Each masking step goes through replaceSegment,
 * which overwrites a run as long as the replacement, starting at a 1-based offset, and returns its
 * input unchanged when that run doesn't fit.
 */
package com.sankuai.ng.utils;

public final class MaskUtils {
    /**
     * 手机号中间加*
     *
     * @param phoneNumber 号码
     * @return 打码后的号码
     */
    public static String maskNumber(String phoneNumber) {
        String subString = "";
        if (phoneNumber == null) {
            return "";
        }
        int length = phoneNumber.length();
        // Hyphen-free numbers of length 7 skip this branch and reach the split below as a single
        // part.
        if (!phoneNumber.contains("-") && length != 7) {
            // Lengths 8 and 9 keep two leading digits: "12345678" becomes "12****78", "123456789"
            // becomes "12****789".
            if (length == 8) {
                subString = "****";
                return replaceSegment(phoneNumber, 3, subString);
            }
            if (length == 9) {
                subString = "****";
                return replaceSegment(phoneNumber, 3, subString);
            }
            // Length 11 keeps three leading and four trailing digits, e.g. "13812345678" becomes
            // "138****5678".
            if (length == 11) {
                subString = "****";
                return replaceSegment(phoneNumber, 4, subString);
            } else if (phoneNumber.length() > 6) {
                for (int i = 0; i < phoneNumber.length() - 6; i++) {
                    subString += "*";
                }
                return replaceSegment(phoneNumber, 4, subString);
            }
        } else {
            String[] subString2 = phoneNumber.split("-");
            // Seven digits with no hyphen: the first three are masked, e.g. "1234567" becomes
            // "***4567".
            if (subString2.length == 1) {
                subString = "***";
                return replaceSegment(phoneNumber, 1, subString);
            } else if (subString2.length == 2) {
                // A seven-character first part is masked at its start and the whole second part
                // starred, e.g. "1234567-89" becomes "***4567-**"; otherwise the prefix is kept,
                // e.g. "010-12345678" becomes "010-***45678".
                if (subString2[0].length() == 7) {
                    subString = subString2[0];
                    subString = replaceSegment(subString, 1, "***");
                    subString += "-";
                    for (int i = 0; i < subString2[1].length(); i++) {
                        subString += "*";
                    }

                } else {
                    subString = subString2[0] + "-";
                    subString = subString + replaceSegment(subString2[1], 1, "***");
                }
                return subString;
            } else if (subString2.length == 3) {

                // E.g. "010-12345678-123" becomes "010-***45678-***"; four or more parts skip
                // every branch and return the input unchanged.
                subString = subString2[0] + "-";
                subString = subString + replaceSegment(subString2[1], 1, "***");
                subString += "-";
                for (int i = 0; i < subString2[2].length(); i++) {
                    subString += "*";
                }
                return subString;
            }
        }
        return phoneNumber;
    }

    /**
     * 从第offset个字符起用replacement覆盖等长的一段，越界时返回原串
     */
    private static String replaceSegment(String original, int offset, String replacement) {
        int startIndex = offset - 1;
        try {
            String first = original.substring(0, startIndex);
            // An out-of-range substring is caught below and the original returned, e.g. a second
            // part "12" is shorter than "***" and stays "12".
            String second = original.substring(startIndex + replacement.length(), original.length());
            return first + replacement + second;
        } catch (Exception e) {
            return original;
        }

    }
}
