// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.views.text;

import android.graphics.Typeface;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/** Cache of custom typefaces by family name and style. */
public class ReactFontManager {
    private static ReactFontManager sReactFontManagerInstance;

    private final Map<String, SparseArray<Typeface>> mFontCache = new HashMap<>();

    public static ReactFontManager getInstance() {
        if (sReactFontManagerInstance == null) {
            sReactFontManagerInstance = new ReactFontManager();
        }
        return sReactFontManagerInstance;
    }

    public Typeface getTypeface(String fontFamilyName, int style) {
        SparseArray<Typeface> family = mFontCache.get(fontFamilyName);
        Typeface typeface = family == null ? null : family.get(style);
        return typeface != null ? typeface : Typeface.create(fontFamilyName, style);
    }

    public void setTypeface(String fontFamilyName, int style, Typeface typeface) {
        if (typeface != null) {
            SparseArray<Typeface> family = mFontCache.get(fontFamilyName);
            if (family == null) {
                family = new SparseArray<>(4);
                mFontCache.put(fontFamilyName, family);
            }
            family.put(style, typeface);
        }
    }
}
