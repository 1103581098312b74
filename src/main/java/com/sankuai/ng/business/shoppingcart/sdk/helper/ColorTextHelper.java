package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.commonutils.StringUtils;

public final class ColorTextHelper {

    public static final String HIGHLIGHT_COLOR = "#FE8C00";


    private ColorTextHelper() {
    }

    /**
     * 包装颜色标签
     *
     * @param color color
     * @param str   str
     * @return {@link String}
     */
    public static String wrapWithColorTag(String color, String str) {
        // Empty text gives an empty string, not an empty tag.
        if (StringUtils.isEmpty((CharSequence) str)) {
            return "";
        }
        return String.format("<font color=\"%s\">%s</font>", color, str);
    }

    /**
     * 包装Argb颜色
     *
     * @param str   str
     * @param alpha alpha
     * @param red   red
     * @param green green
     * @param blue  blue
     * @return {@link String}
     */
    public static String wrapWithArgbColor(String str, int alpha, int red, int green, int blue) {
        // Each channel becomes two hex digits: 255, 254, 140, 0 gives #FFFE8C00. Values outside 0
        // to 255 produce more digits.
        StringBuilder hexColor = new StringBuilder("#");
        for (int color : new int[]{alpha, red, green, blue}) {
            hexColor.append(String.format("%02X", color));
        }
        return wrapWithColorTag(hexColor.toString(), str);
    }

    /**
     * 未释放时释放订阅
     *
     * @param disposable disposable
     */
    public static void disposeQuietly(io.reactivex.disposables.Disposable disposable) {
        // Null and already-disposed subscriptions are skipped, so this can be called more than
        // once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
