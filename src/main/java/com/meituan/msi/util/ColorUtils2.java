package com.meituan.msi.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils2 {

    private ColorUtils2() {
    }

    /**
     * 解析颜色值
     *
     * @param color # + 3位16进制数  9D8 表示 99DD88
     *              # + 6位16进制数  99DD88
     */
    public static int parseColor(String color){
        // The default 0x000000 has alpha 0, so it is fully transparent black.
        return parseColorOrDefault(color, 0x000000);
    }

    public static int parseColor(String color, int defaultColor){
        return parseColorOrDefault(color, defaultColor);
    }

    private static int parseColorOrDefault(String color, int defaultColor){
        if (TextUtils.isEmpty(color)){
            return defaultColor;
        }

        // Short form #RGB doubles each digit, then goes through the same parse as other forms,
        // so an invalid digit returns the default.
        if(color.charAt(0) == '#' && color.length() == 4){
            char r = color.charAt(1);
            char g = color.charAt(2);
            char b = color.charAt(3);

            color = "#" + r + r + g + g + b + b;
        }

        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    public static int parseArgbColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }

        // For #RRGGBBAA, alpha moves from the end to the top byte, so #845C160A becomes
        // 0x0A845C16.
        if(color.charAt(0)=='#'&& color.length() == 9) {//# + 8位16进制数 845C160A, 最后两位`0A`是透明度,范围在`00~FF`
            try {
                long l1 =Long.parseLong(color.substring(1,7), 16);
                long l2 =Long.parseLong(color.substring(7,9), 16);
                return (int)((l2<<24)|l1);// 0A为透明度 , 845C16为颜色
            } catch (NumberFormatException e) {
                return Color.TRANSPARENT;
            }
        }

        // Lengths 7 and 4 go through parseColor. Any other length, and an empty string, gives
        // TRANSPARENT.
        if(color.length()==7||color.length()==4) {
            return parseColor(color);
        }


        return Color.TRANSPARENT;
    }

}
