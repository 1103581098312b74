/*
 * Masks the middle of a username treated as a phone number, keeping the first three and last four
 * characters.
 */
package com.sankuai.ng.common.info;

public final class PhoneNumberMasker {

    private PhoneNumberMasker() {
    }

    public static String mask(String username) {
        // 当用户名小于11位时不进行处理
        if (username.length() < 11) {
            return username;
        }

        StringBuilder stringBuilder = new StringBuilder(username);
        StringBuilder replaceText = new StringBuilder();
        replaceText.append("****");
        for (int i = 11; i < username.length(); i++) {
            replaceText.append("*");
        }

        // The number of stars equals the replaced span, so the length is kept: "13812345678"
        // becomes "138****5678", and a 13-character name gets six stars over indices 3 to 8.
        stringBuilder.replace(3, username.length() - 4, replaceText.toString());
        return stringBuilder.toString();
    }
}
