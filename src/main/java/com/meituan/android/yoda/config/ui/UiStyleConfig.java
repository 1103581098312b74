/*
 * Builds the verification UI's styling from a caller-supplied UiConfig and an Android theme
 * resource, replacing the parent config's values wherever the theme or config gives one. The
 * constructor copies text values from the config, then applyStyle reads either the YodaBase and
 * AppCompat attributes or the YodaUIBusinessConfig attributes, depending on whether the theme sets
 * a business status background color. Colors use -1 as unset and each getter falls back to the
 * parent on -1 or null. Drawable attributes are kept as StyleValue specs and resolved lazily, with
 * each result held in a WeakReference cache that is rebuilt once collected.
 */
package com.meituan.android.yoda.config.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.StyleAttributes;
import com.meituan.android.yoda.util.YodaUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

final class UiStyleConfig extends UiConfigHolder.DefaultUiConfig {

    private static final String TAG = "d";

    // 样式中定义的 Theme resource id
    private int styleResId = -1;
    /**
     * Starts true so that when no theme is applied (styleResId stays -1) isDefaultStyle reports
     * the base style.
     */
    private boolean useDefaultStyle = true;

    // 客户端传入的配置参数
    private UiConfig uiConfig;

    /**
     * appId, extraJson, statusText and slideDialogTitle stay null unless the config or theme sets
     * them; their getters return the parent's value while null.
     */
    private String appId = null;
    private JSONObject extraJson = null;
    private String statusText = null;
    private String slideDialogTitle = null;

    //动态样式

    private StyleValue backgroundSpec = null;
    /**
     * Each spec below pairs with a weak cache: the spec is what the theme declared, the cache
     * holds the last Drawable built from it, and the getter rebuilds when the reference is null or
     * has been cleared.
     */
    private WeakReference<Drawable> backgroundCache;

    // 按钮背景
    private StyleValue buttonBackgroundSpec = null;
    private WeakReference<Drawable> buttonBackgroundCache;

    // 容器背景
    private StyleValue containerBackgroundSpec = null;
    private WeakReference<Drawable> containerBackgroundCache;

    // 弹框背景
    private StyleValue dialogBackgroundSpec = null;
    private WeakReference<Drawable> dialogBackgroundCache;

    // 弹框错误背景
    private StyleValue dialogErrorBackgroundSpec = null;
    private WeakReference<Drawable> dialogErrorBackgroundCache;

    // 滑动验证进度条背景
    private StyleValue slideProgressSpec = null;
    private WeakReference<Drawable> slideProgressCache;

    // 滑块
    private StyleValue slideKeySpec;
    private WeakReference<Drawable> slideKeyCache;

    // 滑动验证成功背景
    private StyleValue slideSuccessSpec;
    private WeakReference<Drawable> slideSuccessCache;

    // 滑动验证失败背景
    private StyleValue slideFailedSpec;
    private WeakReference<Drawable> slideFailedCache;

    // 九宫格分割线
    private StyleValue nineDividerSpec;
    private WeakReference<Drawable> nineDividerCache;

    // 九宫格删除按钮
    private StyleValue nineCloseSpec;
    private WeakReference<Drawable> nineCloseCache;

    // 九宫格文案
    private StyleValue nineTextColorSpec;
    /**
     * Boxed cache for the nine-diagram text color; only values other than -1 are stored.
     */
    private WeakReference<Integer> nineTextColorCache;


    /**
     * With a null uiConfig nothing is read, so every getter reports the parent's defaults except
     * getDialogBackground and getNineCloseDrawable, which build their own drawables.
     */
    public UiStyleConfig(@NonNull Context context, UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        if (this.uiConfig != null) {
            this.appId = this.uiConfig.c();
            // Set before applyStyle because loadBaseStyle assigns statusText from the yodaSnackBar
            // attribute, so with a base theme that value replaces the one taken from e().
            this.statusText = this.uiConfig.e();
            // The value from b() is the theme resource id; -1 equals the initial styleResId, so
            // applyStyle loads nothing and hasStyleRes stays false.
            applyStyle(context, uiConfig.b());
            this.extraJson = this.uiConfig.d();
        }
    }

    /**
     * Clears the caller config, so getUiStyle falls back to the parent, and drops the specs and
     * caches for the background, button, container, dialog, dialog error and slide progress
     * drawables, whose getters then use their fallbacks (the dialog background becomes plain
     * white); styleResId and the color fields are left as they are.
     */
    public void reset() {
        uiConfig = null;
        backgroundSpec = null;
        backgroundCache = null;
        buttonBackgroundSpec = null;
        buttonBackgroundCache = null;
        containerBackgroundSpec = null;
        containerBackgroundCache = null;
        dialogBackgroundSpec = null;
        dialogErrorBackgroundSpec = null;
        dialogErrorBackgroundCache = null;
        dialogBackgroundCache = null;
        slideProgressSpec = null;
        slideProgressCache = null;
    }

    private void applyStyle(@NonNull Context context, int id) {
        // Re-applying the same id is skipped, so a theme's attributes are read once per distinct
        // id.
        if (id != styleResId) {
            styleResId = id;
            // The two loaders read different styleables and set different fields: a base theme
            // fills the container, dialog and slide specs, a business theme fills the background,
            // button and state colors, and both fill the nine-diagram specs.
            useDefaultStyle = usesDefaultStyle(context, id);
            if (useDefaultStyle) {
                loadBaseStyle(context, id);
            } else {
                loadBusinessStyle(context, id);
            }
        }
    }

    private boolean usesDefaultStyle(Context context, int id) {
        // -1 means no theme, which counts as the default style without reading any attributes.
        if (id == -1) {
            return true;
        }
        // 判断是否使用了业务自定义的样式
        StyleAttributes attributes = StyleAttributes.obtain(context, null /* attrs */,
                R.styleable.YodaUIBusinessConfig, 0 /* defStyleAttr */, id);
        // Only the business status background color decides: a theme that leaves it unset reads
        // back the -1 default and is treated as a base theme.
        int statusBackColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_status_background_color, -1);
        attributes.recycle();
        return statusBackColor == -1;
    }

    private void loadBaseStyle(Context context, int id) {
        StyleAttributes attributes = StyleAttributes.obtain(context, null /* attrs */, R.styleable.YodaBase,
                0 /* defStyleAttr */, id);
        // toolbarIconColor, cursorColor, primaryColor and the other color fields belong to the
        // parent config; -1 marks them unset for the getters.
        toolbarIconColor = attributes.getColor(R.styleable.YodaBase_yodaToolbarNavigationIconColor, -1);
        cursorColor = attributes.getColor(R.styleable.YodaBase_yodaCursorColor, -1);
        slideDialogTitle = attributes.getString(R.styleable.YodaBase_yodaSlideDialogTitle);
        // Assigned whether or not the attribute exists, so a base theme always replaces the
        // statusText copied from the config.
        statusText = attributes.getString(R.styleable.YodaBase_yodaSnackBar);
        containerBackgroundSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaContainerBackgroundDrawable);
        dialogBackgroundSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaDialogBackgroundDrawable);
        dialogErrorBackgroundSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaDialogSlideErrorBackgroundDrawable);

        slideProgressSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaSlideProgressDrawable);
        slideKeySpec = readStyleValue(attributes, R.styleable.YodaBase_yodaSlideKeyDrawable);
        slideSuccessSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaSlideSuccessDrawable);
        slideFailedSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaSlideFailedDrawable);

        nineDividerSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaNineDiagramDividerDrawable);
        nineCloseSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaNineDiagramCloseDrawable);
        nineTextColorSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaNineDiagramTextColor);

        attributes.recycle();

        // Theme.AppCompat 中定义的颜色属性
        attributes = StyleAttributes.obtain(context, null, R.styleable.AppCompatTheme, 0, id);
        primaryColor = attributes.getColor(R.styleable.AppCompatTheme_colorPrimary, -1);
        // textColor copies primaryColor, so an unset colorPrimary leaves both at -1 and both
        // getters return the parent's colors.
        textColor = primaryColor;
        attributes.recycle();
    }

    private void loadBusinessStyle(Context context, int id) {
        StyleAttributes attributes = StyleAttributes.obtain(context, null /* attrs */,
                R.styleable.YodaUIBusinessConfig, 0 /* defStyleAttr */, id);
        // toolbar icon color
        toolbarIconColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_status_backArrow_color, -1);
        titleColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_status_title_color, -1);
        // 整个界面的背景（与系统状态栏的背景一致）
        backgroundSpec = readStyleValue(attributes, R.styleable.YodaUIBusinessConfig_yoda_status_background_color);
        // 边框
        frameColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_frame_color, -1);
        // 正文字体
        textColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_text_color, -1);
        // 该控件可用态
        activeColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_background_active_color, -1);
        // 该控件正常态
        normalColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_background_normal_color, -1);
        // 光标颜色，未设置时使用正常态颜色
        cursorColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_cursor_color, -1);
        // Example: cursor color unset and normal color set gives a cursor in the normal color; if
        // both are unset the cursor stays -1 and getCursorColor returns the parent's value.
        if (cursorColor == -1) {
            cursorColor = normalColor;
        }
        // 该控件禁用态
        banColor = attributes.getColor(R.styleable.YodaUIBusinessConfig_yoda_background_ban_color, -1);
        // 按钮背景图
        buttonBackgroundSpec = readStyleValue(attributes, R.styleable.YodaUIBusinessConfig_yoda_button_background_drawable);
        attributes.recycle();
        // The nine-diagram drawables and text color come from YodaBase even in a business theme,
        // so either kind of theme can style that screen.
        attributes = StyleAttributes.obtain(context, null /* attrs */, R.styleable.YodaBase,
                0 /* defStyleAttr */, id);

        nineDividerSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaNineDiagramDividerDrawable);
        nineCloseSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaNineDiagramCloseDrawable);
        nineTextColorSpec = readStyleValue(attributes, R.styleable.YodaBase_yodaNineDiagramTextColor);

        attributes.recycle();

        // In a business theme primaryColor follows yoda_text_color, the reverse of loadBaseStyle,
        // where textColor follows colorPrimary.
        primaryColor = textColor;
    }

    @Override
    public int getStyleResId() {
        // A config without a theme reports the parent's style resource instead of -1.
        if (styleResId != -1) {
            return styleResId;
        } else {
            return super.getStyleResId();
        }
    }

    @Override
    public boolean isDefaultStyle() {
        return useDefaultStyle;
    }

    @Override
    public boolean hasStyleRes() {
        return styleResId != -1;
    }

    // Theme.AppCompat 中自带的颜色属性

    @Override
    public int getPrimaryColor() {
        // -1 is the unset marker for every color here, so any color the theme leaves unset
        // resolves to the parent's value.
        return primaryColor != -1 ? primaryColor : super.getPrimaryColor();
    }

    // YodaUIBusinessConfig 中自带的颜色属性

    @Override
    public int getToolbarIconColor() {
        return toolbarIconColor != -1 ? toolbarIconColor : super.getToolbarIconColor();
    }

    @Override
    public int getTitleColor() {
        return titleColor != -1 ? titleColor : super.getTitleColor();
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // A cache hit hands the same Drawable instance to every caller until it is garbage
        // collected.
        if (backgroundCache != null && backgroundCache.get() != null) {
            return backgroundCache.get();
        }
        // backgroundSpec is set only by a business theme; an unresolvable spec is not cached, so
        // it is retried on each call while the parent's drawable is returned.
        if (backgroundSpec != null) {
            Drawable drawable = resolveDrawable(backgroundSpec);
            if (drawable != null) {
                backgroundCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getBackgroundDrawable();
    }

    @Override
    public int getFrameColor() {
        return frameColor != -1 ? frameColor : super.getFrameColor();
    }

    @Override
    public int getCursorColor() {
        return cursorColor != -1 ? cursorColor : super.getCursorColor();
    }

    @Override
    public int getTextColor() {
        return textColor != -1 ? textColor : super.getTextColor();
    }

    @Override
    public int getActiveColor() {
        return activeColor != -1 ? activeColor : super.getActiveColor();
    }

    @Override
    public int getNormalColor() {
        return normalColor != -1 ? normalColor : super.getNormalColor();
    }

    @Override
    public int getBanColor() {
        return banColor != -1 ? banColor : super.getBanColor();
    }

    @Override
    public Drawable getButtonBackground() {
        if (buttonBackgroundCache != null && buttonBackgroundCache.get() != null) {
            return buttonBackgroundCache.get();
        }
        // Only a business theme sets buttonBackgroundSpec, so with a base theme this returns the
        // parent's button background.
        if (buttonBackgroundSpec != null) {
            Drawable drawable = resolveDrawable(buttonBackgroundSpec);
            if (drawable != null) {
                buttonBackgroundCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getButtonBackground();
    }

    @Override
    public Drawable getContainerBackground() {
        if (containerBackgroundCache != null && containerBackgroundCache.get() != null) {
            return containerBackgroundCache.get();
        }
        // containerBackgroundSpec is set only by a base theme; a business theme leaves it null and
        // the parent's drawable is used.
        if (containerBackgroundSpec != null) {
            Drawable drawable = resolveDrawable(containerBackgroundSpec);
            if (drawable != null) {
                containerBackgroundCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getContainerBackground();
    }

    @Override
    public String getAppId() {
        return appId == null ? super.getAppId() : appId;
    }

    @Override
    public JSONObject getExtraJson() {
        return extraJson == null ? super.getExtraJson() : extraJson;
    }

    @Override
    public String getStatusText() {
        return statusText == null ? super.getStatusText() : statusText;
    }

    @Override
    public String getSlideDialogTitle() {
        return slideDialogTitle == null ? super.getSlideDialogTitle() : slideDialogTitle;
    }

    @Override
    public UiConfig.UiConfigOption getUiStyle() {
        // Read from f() on every call while the config is held; after reset the parent's option is
        // returned.
        return uiConfig != null ? uiConfig.f() : super.getUiStyle();
    }

    @Override
    public Drawable getDialogBackground() {
        // Unlike the other drawable getters this never defers to the parent: an unresolvable spec
        // caches a white ColorDrawable, and with no spec a new white drawable is returned on each
        // call.
        if (dialogBackgroundCache != null && dialogBackgroundCache.get() != null) {
            return dialogBackgroundCache.get();
        }
        if (dialogBackgroundSpec != null) {
            Drawable drawable = resolveDrawable(dialogBackgroundSpec);
            if (drawable != null) {
                dialogBackgroundCache = new WeakReference<>(drawable);
                return drawable;
            } else {
                ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                dialogBackgroundCache = new WeakReference<>(colorDrawable);
                return colorDrawable;
            }
        }
        // 确保返回一个 Drawable
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Drawable getDialogErrorBackground() {
        if (dialogErrorBackgroundCache != null && dialogErrorBackgroundCache.get() != null) {
            return dialogErrorBackgroundCache.get();
        }
        if (dialogErrorBackgroundSpec != null) {
            Drawable drawable = resolveDrawable(dialogErrorBackgroundSpec);
            if (drawable != null) {
                dialogErrorBackgroundCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getDialogErrorBackground();
    }

    @Override
    public Drawable getSlideProgressDrawable() {
        if (slideProgressCache != null && slideProgressCache.get() != null) {
            return slideProgressCache.get();
        }
        // The slide progress, key, success and failure specs are set only by a base theme, so a
        // business theme gets the parent's slide drawables.
        if (slideProgressSpec != null) {
            Drawable drawable = resolveDrawable(slideProgressSpec);
            if (drawable != null) {
                slideProgressCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getSlideProgressDrawable();
    }

    @Override
    public Drawable getSlideKeyDrawable() {
        if (slideKeyCache != null && slideKeyCache.get() != null) {
            return slideKeyCache.get();
        }
        if (slideKeySpec != null) {
            Drawable drawable = resolveDrawable(slideKeySpec);
            if (drawable != null) {
                slideKeyCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getSlideKeyDrawable();
    }

    @Override
    public Drawable getSlideSuccessDrawable() {
        if (slideSuccessCache != null && slideSuccessCache.get() != null) {
            return slideSuccessCache.get();
        }
        if (slideSuccessSpec != null) {
            Drawable drawable = resolveDrawable(slideSuccessSpec);
            if (drawable != null) {
                slideSuccessCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getSlideSuccessDrawable();
    }

    @Override
    public Drawable getSlideFailedDrawable() {
        if (slideFailedCache != null && slideFailedCache.get() != null) {
            return slideFailedCache.get();
        }
        if (slideFailedSpec != null) {
            Drawable drawable = resolveDrawable(slideFailedSpec);
            if (drawable != null) {
                slideFailedCache = new WeakReference<>(drawable);
                return drawable;
            }
        }
        return super.getSlideFailedDrawable();
    }

    @Override
    public Drawable getNineDividerDrawable() {
        if (nineDividerCache != null && nineDividerCache.get() != null) {
            return nineDividerCache.get();
        }

        if (nineDividerSpec != null) {
            Drawable drawable = resolveDrawable(nineDividerSpec);
            if (drawable != null) {
                nineDividerCache = new WeakReference<>(drawable);
                return drawable;
            }
        }

        return super.getNineDividerDrawable();
    }

    @Override
    public Drawable getNineCloseDrawable() {
        if (nineCloseCache != null && nineCloseCache.get() != null) {
            return nineCloseCache.get();
        }

        if (nineCloseSpec != null) {
            Drawable drawable = resolveDrawable(nineCloseSpec);
            // A declared but unresolvable spec falls back to the built-in delete icon, which is
            // then cached like a resolved drawable.
            if (drawable == null) {
                drawable = YodaUtils.getDrawable(R.drawable.yoda_icon_delete);
            }
            if (drawable != null) {
                nineCloseCache = new WeakReference<>(drawable);
                return drawable;
            }
        } else {
            // With no spec the built-in delete icon is resolved through a temporary StyleValue on
            // every call and is not cached.
            StyleValue defaultValue = new StyleValue();
            defaultValue.resId = R.drawable.yoda_icon_delete;
            return resolveDrawable(defaultValue);
        }

        // Reached only when a spec exists and neither it nor the built-in icon yields a Drawable.
        return super.getNineCloseDrawable();
    }

    @Override
    public int getNineTextColor() {
        if (nineTextColorCache != null && nineTextColorCache.get() != null) {
            return nineTextColorCache.get();
        }

        if (nineTextColorSpec != null) {
            // Only colorValue is used; readStyleValue leaves it at -1 when the attribute gave a
            // resource id, so a resource-backed text color falls through to the parent's value.
            int color = nineTextColorSpec.colorValue;
            if (color != -1) {
                nineTextColorCache = new WeakReference<>(color);
                return color;
            }
        }

        return super.getNineTextColor();
    }

    /************************** Style value *************************************/

    private static class StyleValue {
        /**
         * -1 in both fields means the attribute was absent; readStyleValue sets resId, or
         * colorValue when no resource id was found.
         */
        int resId = -1;
        int colorValue = -1;
    }

    private StyleValue readStyleValue(StyleAttributes attributes, int id) {
        StyleValue value = new StyleValue();
        // The resource id is tried first, and only when it reads -1 is the same attribute read as
        // a color, so a spec carries either a resource or a literal color.
        value.resId = attributes.getResourceId(id, -1);
        if (value.resId == -1) {
            value.colorValue = attributes.getColor(id, -1);
        }
        return value;
    }

    /**
     * Returns null for a null spec or when neither the resource nor the color gives a Drawable;
     * callers treat null as the signal to use their fallback.
     */
    private Drawable resolveDrawable(StyleValue styleValue) {
        Drawable drawable = null;
        if (styleValue != null) {
            if (styleValue.resId != -1) {
                drawable = YodaUtils.getDrawable(styleValue.resId);
            }
            // The color is used only when no Drawable came from the resource id.
            if (drawable == null && styleValue.colorValue != -1) {
                try {
                    drawable = new ColorDrawable(styleValue.colorValue);
                } catch (Exception e) {
                }
            }
        }
        return drawable;
    }

}
