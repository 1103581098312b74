/*
 * Maps a short letter code of text effects (B bold, H double height, W double width, D plain) to
 * one of eight constants through a lookup map built once from every constant's code.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文字变形
 */
public enum FontDeformation {

    /**
     * 默认
     */
    DEFAULT("D"),

    /**
     * 粗体
     */
    EMPHASIZED("B"),

    /**
     * 二倍宽 二倍高
     */
    DWDH("HW"),

    /**
     * 二倍宽 二倍高 粗体
     */
    DWDH_EMPHASIZED("BHW"),

    /**
     * 二倍高
     */
    DH("H"),

    /**
     * 二倍高 粗体
     */
    DH_EMPHASIZED("BH"),

    /**
     * 二倍宽
     */
    DW("W"),

    /**
     * 二倍宽 粗体
     */
    DW_EMPHASIZED("BW");

    private static final Map<String, FontDeformation> FONT_MAP = new ConcurrentHashMap<>();

    static {
        // Runs after all constants exist, since enum constants are created before later static
        // members; each key is a constant's code, already written in sorted letter order.
        FontDeformation[] types = FontDeformation.values();
        for (FontDeformation type : types) {
            FONT_MAP.put(type.font, type);
        }
    }

    /**
     * pos指令
     */
    private String font;

    FontDeformation(String font) {
        this.font = font;
    }


    public static FontDeformation fromFont(String font) {
        if (StringUtils2.isEmpty(font)) {
            return FontDeformation.DEFAULT;
        }

        // 规整
        char[] param = font.toUpperCase().toCharArray();
        // Uppercasing and sorting the letters makes the lookup order-insensitive: "wb" becomes
        // "BW" and returns DW_EMPHASIZED, while repeated letters such as "BB" match no key and
        // give DEFAULT.
        Arrays.sort(param);
        String arrangeParam = new String(param);
        if (FONT_MAP.containsKey(arrangeParam)) {
            return FONT_MAP.get(arrangeParam);
        }
        return FontDeformation.DEFAULT;
    }


    public String getFont() {
        return font;
    }
}
