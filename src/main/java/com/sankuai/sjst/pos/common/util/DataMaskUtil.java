/*
 * Masks personal data for display: phone numbers keep a few leading and trailing digits with stars
 * between, names keep only their first character, and addresses star every digit and every English
 * letter that stands alone. mobileFormat strips spaces, sends numbers containing a hyphen to
 * formatPhoneWithEx and all others by length to formatPhone. addressFormat calls isEnLetter on
 * each character after its digit pass. All methods are static and share only the constants.
 */
package com.sankuai.sjst.pos.common.util;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 数据脱敏工具类
 *
 */
public class DataMaskUtil {
    /**
     * Digit counts used as switch labels in mobileFormat; the hyphen constant is both the
     * extension separator and the placeholder returned for empty or failed input.
     */
    private static final int hkPhone = 8;
    private static final int overlengthPhone = 12;
    private static final int telePhone = 10;
    private static final int mainlandPhone = 11;
    private static final int taiWanPhone = 9;
    private static final String telWithExtension = "-";

    /**
     * 手机号格式化，中间用*代替
     *
     * @param mobile
     * @return
     */
    public static String mobileFormat(String mobile) {
        // Null or empty input yields "-", the same placeholder returned when masking throws.
        if (StringUtils.isEmpty(mobile)) {
            return telWithExtension;
        }
        try {
            mobile = mobile.trim();
            //去除手机号码中的空格
            mobile = StringUtils.remove(mobile, " ");
            String handlePhone;
            if (mobile.contains(telWithExtension)) {
                //手机号中包含"-"时，表明是带分机号的香港/中国台湾号码
                handlePhone = formatPhoneWithEx(mobile);
            } else {
                // Every length above 11 collapses into the overlengthPhone case, so a 13-digit
                // number keeps 3 leading and 3 trailing digits; lengths below 8 fall to default
                // and come back unmasked. Example: "13812345678" has 11 digits, so formatPhone(3,
                // 4) gives "138****5678".
                switch (mobile.length() > 11 ? overlengthPhone : mobile.length()) {
                    case overlengthPhone:
                        handlePhone = formatPhone(mobile, 3, 3);
                        break;
                    case telePhone:
                    case mainlandPhone:
                        handlePhone = formatPhone(mobile, 3, 4);
                        break;
                    case taiWanPhone:
                        handlePhone = formatPhone(mobile, 2, 3);
                        break;
                    case hkPhone:
                        handlePhone = formatPhone(mobile, 2, 2);
                        break;
                    default:
                        handlePhone = mobile;
                        break;
                }
            }
            return handlePhone;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return telWithExtension;
    }

    /**
     * 姓名格式化，只保留第一个字,其余部分用****代替
     *
     * @param name
     * @return
     */
    public static String nameFormat(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        // The double-hyphen placeholder and one-character names are returned as they are.
        if ("--".equals(name)) {
            return name;
        }
        if (name.length() == 1) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name);
        // Everything after the first character becomes exactly four stars whatever the length, so
        // "ABC" gives "A****".
        sb.replace(1, sb.length(), "****");
        return sb.toString();
    }

    /**
     * 1、地址中的数字逐个用*代替
     * 2、不连续的字母，用*代替，连续的字母保留不变
     *
     * @param address
     * @return java.lang.String
     */
    public static String addressFormat(String address) {
        if (StringUtils.isEmpty(address)) {
            return "";
        }
        // sb first collects the digit-masked text and is then edited in place by the letter pass;
        // both passes map one character to one character, so indices in number and sb line up.
        StringBuilder sb = new StringBuilder();
        try {
            //地址中的每个数字都用*代替
            for (char item : address.toCharArray()) {
                if (Character.isDigit(item)) {
                    sb.append("*");
                } else {
                    sb.append(item);
                }
            }
            address = sb.toString();
            //数字替换后，不连续的字母用*代替，连续的字母保持不变
            char[] number = address.toCharArray();
            // A letter is starred only when neither neighbour is a letter, and digits are already
            // stars by now. Example: "Rm 5A" becomes "Rm *A" and then "Rm **", while the adjacent
            // "Rm" stays.
            for (int i = 0; i < number.length; i++) {
                if (isEnLetter(number[i])) {
                    boolean item1;
                    boolean item2;
                    if (i == 0) {
                        item1 = false;
                        item2 = i + 1 < number.length && isEnLetter(number[i + 1]);
                    } else if (i == number.length - 1) {
                        item1 = isEnLetter(number[i - 1]);
                        item2 = false;
                    } else {
                        item1 = isEnLetter(number[i - 1]);
                        item2 = isEnLetter(number[i + 1]);
                    }
                    if (!(item1 | item2)) {
                        sb.replace(i, i + 1, "*");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returns address as it stands, which is the digit-masked text if the first pass
            // finished.
            return address;
        }
        return sb.toString();
    }

    /**
     * 是否是字母
     *
     * @param str char
     * @return boolean
     */
    public static boolean isEnLetter(char str) {
        // Only ASCII letters match, so Chinese characters and accented letters are never starred
        // by the letter pass.
        return Pattern.matches(".*[a-zA-Z].*", String.valueOf(str));
    }

    /**
     * Keeps beginIndex leading and endIndex trailing characters and puts one star per character
     * between them; e.g. a 9-digit number with (2, 3) gives 2 digits, 4 stars and 3 digits.
     * Callers pass strings at least beginIndex + endIndex long.
     */
    private static String formatPhone(String phone, int beginIndex, int endIndex) {
        StringBuilder phoneEx = new StringBuilder();
        for (int i = 0; i < phone.length() - beginIndex - endIndex; i++) {
            phoneEx.append("*");
        }
        return phone.substring(0, beginIndex) + phoneEx + phone.substring(phone.length() - endIndex);
    }

    private static String formatPhoneWithEx(String phone) {
        // split treats the separator as a regex, and a hyphen is literal there; trailing empty
        // parts are dropped.
        String[] elements = phone.split(telWithExtension);
        String formatedPhone = "";
        // With three or more parts the output keeps the first part, four stars, the last four
        // characters of the second part and four more stars, dropping every later part; a second
        // part shorter than four characters throws, and mobileFormat then returns "-".
        if (elements.length > 2) {
            formatedPhone = elements[0] + "****" + elements[1].substring(elements[1].length() - 4) + "****";
        } else if (elements.length == 2 && elements[1].length() >= 6) {
            String codeString;
            // Codes 852 and 853 keep 2 leading and 2 trailing digits, 886 keeps 2 and 3.
            if ("852".equals(elements[0]) || "853".equals(elements[0])) {
                //香港电话：前2后2，中间*
                codeString = formatPhone(elements[1], 2, 2);
            } else if ("886".equals(elements[0])) {
                //中国台湾号码：前2后3，中间*
                codeString = formatPhone(elements[1], 2, 3);
            } else {
                // Any other code keeps the first 2 characters and everything from index 6 on; e.g.
                // "1-5551234567" gives "1-55****4567". A single part, or a second part under 6
                // characters, falls through and is returned unchanged.
                codeString = elements[1].substring(0, 2) + "****" + elements[1].substring(6);
            }
            formatedPhone = elements[0] + telWithExtension + codeString;
        } else {
            formatedPhone = phone;
        }
        return formatedPhone;
    }
}
