/*
 * Registers a font file with React Native's font manager under a family name, and normalises font
 * paths given relative to a directory. registerFont returns without doing anything for an empty
 * name or a missing, non-file or unreadable path. joinPath and trimRelativePath are pure string
 * helpers.
 */
package com.meituan.android.mrn.utils;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.react.views.text.ReactFontManager;

import java.io.File;

public final class FontUtils {

    private static final String TAG = "FontsUtils";

    public static void registerFont(String fontName, File fontPath) {
        if (TextUtils.isEmpty(fontName)) {
            return;
        }
        if (fontPath == null) {
            return;
        }
        if (!(fontPath.isFile() && fontPath.exists() && fontPath.canRead())) {
            return;
        }
        MRNLog.logInfo("[" + TAG + "@registerFont]", String.format("fontName: %s fontPath: %s", fontName, fontPath.getAbsolutePath()));
        try {
            // createFromFile throws on a file that is not a usable font; the catch below logs it
            // instead of propagating.
            Typeface typeface = Typeface.createFromFile(fontPath);
            ReactFontManager fontCache = ReactFontManager.getInstance();
            if (fontCache != null) {
                // The typeface's own style is the key, so a bold file fills the bold slot of
                // fontName.
                fontCache.setTypeface(fontName, typeface.getStyle(), typeface);
            }
        } catch (Throwable e) {
            MRNLog.logError("[" + TAG + "@registerFont]", e);
        }
    }

    @Deprecated
    public static String joinPath(String path, String fileName) {
        // fileName is made to start with one slash: "./a.ttf" and "../a.ttf" both become "/a.ttf",
        // "a.ttf" becomes "/a.ttf", empty becomes "/".
        if (TextUtils.isEmpty(fileName)) {
            fileName = "/";
        } else if (fileName.startsWith("./")) {
            fileName = fileName.substring(1);
        } else if (fileName.startsWith("../")) {
            fileName = fileName.substring(2);
        } else if (!fileName.startsWith("/")) {
            fileName = "/" + fileName;
        }
        if (TextUtils.isEmpty(path)) {
            return fileName;
        }
        // A trailing slash is dropped before joining, so ("fonts/", "a.ttf") gives "fonts/a.ttf".
        if (path.endsWith("/")) {
            return path.substring(0, path.length() - 1) + fileName;
        }
        return path + fileName;
    }

    public static String trimRelativePath(String fontPath) {
        if (TextUtils.isEmpty(fontPath)) {
            return "";
        }
        // Only one leading prefix is stripped: "../x/a.ttf" gives "x/a.ttf", "/a.ttf" gives
        // "a.ttf", but "././a" gives "./a".
        if (fontPath.startsWith("./")) {
            return fontPath.substring(2);
        } else if (fontPath.startsWith("../")) {
            return fontPath.substring(3);
        } else if (fontPath.startsWith("/")) {
            return fontPath.substring(1);
        }
        return fontPath;
    }
}
