/*
 * Exposes an Android AppCompatTextView to React Native as the ReactAutoSizeText component, with
 * each prop applied by one of the @ReactProp setters when JS sends it. The autoSize prop turns on
 * uniform text auto-sizing with bounds and step given in sp and converted to whole pixels, while
 * the other props set text, line count, ellipsis, color, size, alignment and weight directly on
 * the view. Alignment is worked out into two fields on the manager and then applied to the view
 * within the same call.
 */
package com.sankuai.ng.business.common.mrn.ui.autosizetext;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.TypedValue;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTypefaceUtils;
import com.sankuai.ng.common.log.LogHelper;

@ReactModule(name = "ReactAutoSizeText")
public class ReactAutoSizeTextManager extends SimpleViewManager<AppCompatTextView> {

    private String TAG = "ReactAutoSizeTextManager";
    /**
     * Gravity value last computed by setGravity; held on the manager, not the view, and
     * overwritten on every textAlign update.
     */
    protected int mTextAlign = 0;
    /**
     * Justification mode last computed by setGravity; it is changed there and applied to the view
     * only on API 26 or higher.
     */
    protected int mJustificationMode;

    public ReactAutoSizeTextManager() {
        int versionCode = Build.VERSION.SDK_INT;
        mJustificationMode = 0;
    }


    /**
     * Creates a bare text view; all configuration arrives later through the prop setters.
     */
    @NonNull
    @Override
    protected AppCompatTextView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new AppCompatTextView(reactContext);
    }

    /**
     * Reads the three sizes from the config map in sp, converts each to pixels and applies them in
     * pixel units; e.g. max 20, min 10 and step 1 at a scaled density of 2.75 become 55, 28 and 3
     * px, since 27.5 and 2.75 are rounded up.
     */
    @ReactProp(name = "autoSize")
    @SuppressLint("RestrictedApi")
    public void setAutoSize(AppCompatTextView view, ReadableMap config) {
        int maxTextSize = getFontSize(config.getDouble("autoSizeMaxTextSize"));
        int minTextSize = getFontSize(config.getDouble("autoSizeMinTextSize"));
        int granularity = getFontSize(config.getDouble("autoSizeStepGranularity"));
        // Exceptions from the auto-size call, such as bounds the text view rejects, are caught and
        // only their message logged, so one bad config does not throw into the bridge.
        try {
            view.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, granularity, TypedValue.COMPLEX_UNIT_PX);
        } catch (Exception e) {
            LogHelper.error(TAG, e.getMessage());
        }
    }

    /**
     * Converts sp to pixels with the font-scaled density and rounds up, so the result is never
     * below the exact pixel size; 12 sp at 1.5 gives exactly 18, while 13 sp at 1.75 gives 22.75
     * and becomes 23.
     */
    private int getFontSize(double textSize) {
        return (int) Math.ceil(PixelUtil.toPixelFromSP(textSize));
    }

    @ReactProp(name = "text")
    public void setText(AppCompatTextView view, String text) {
        view.setText(text);
    }

    /**
     * setLines makes the view exactly this many lines tall, not merely at most that many.
     */
    @ReactProp(name = "numberOfLines")
    public void setLines(AppCompatTextView view, int lines) {
        view.setLines(lines);
    }

    @ReactProp(name = "ellipsize")
    public void setEllipsize(AppCompatTextView view, String s) {
        // Any other string, or a null value, falls back to END.
        switch (s == null ? "" : s) {
            case "start":
                view.setEllipsize(TextUtils.TruncateAt.START);
                break;
            case "middle":
                view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                break;
            case "marquee":
                view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                break;
            case "end":
                view.setEllipsize(TextUtils.TruncateAt.END);
                break;
            default:
                view.setEllipsize(TextUtils.TruncateAt.END);
                break;
        }
    }

    @ReactProp(name = "color", customType = "Color")
    public void setTextColor(AppCompatTextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * Unlike autoSize, the value goes straight to setTextSize, which treats it as sp.
     */
    @ReactProp(name = "fontSize")
    public void setTextSize(AppCompatTextView view, int size) {
        view.setTextSize(size);
    }

    /**
     * Maps textAlign to a gravity value and, on API 26 and up, a justification mode, stores both
     * in the fields, then applies them; e.g. right gives 5 with justification 0, and justify gives
     * 3 with justification 1.
     */
    @ReactProp(name = "textAlign")
    public void setGravity(AppCompatTextView view, String textAlign) {
        if ("justify".equals(textAlign)) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.mJustificationMode = 1;
            }

            this.mTextAlign = 3;
        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                this.mJustificationMode = 0;
            }

            // null and auto both give gravity 0; any value other than left, right or center throws
            // below.
            if (textAlign != null && !"auto".equals(textAlign)) {
                if ("left".equals(textAlign)) {
                    this.mTextAlign = 3;
                } else if ("right".equals(textAlign)) {
                    this.mTextAlign = 5;
                } else {
                    // An unknown value throws before setGravity runs, so the view keeps its old
                    // gravity, although on API 26 and up mJustificationMode has already been reset
                    // to 0.
                    if (!"center".equals(textAlign)) {
                        throw new JSApplicationIllegalArgumentException("Invalid textAlign: " + textAlign);
                    }

                    this.mTextAlign = 1;
                }
            } else {
                this.mTextAlign = 0;
            }
        }

        view.setGravity(this.mTextAlign);
        // setJustificationMode exists only from API 26, hence the same version guard used when the
        // mode was chosen.
        if (Build.VERSION.SDK_INT >= 26) {
            view.setJustificationMode(this.mJustificationMode);
        }

    }

    @ReactProp(name = "fontWeight")
    public void setFontWeight(AppCompatTextView view, @Nullable String fontWeightString) {
        int fontWeightNumeric = ReactTypefaceUtils.parseFontWeight(fontWeightString);
        // The resolved weight is applied to every view that sets it; UNSET is not a style, so it
        // changes nothing.
        if (fontWeightNumeric != ReactTypefaceUtils.UNSET) {
            view.setTypeface(Typeface.defaultFromStyle(fontWeightNumeric));
        }
    }

    @Override
    public String getName() {
        return "ReactAutoSizeText";
    }
}
