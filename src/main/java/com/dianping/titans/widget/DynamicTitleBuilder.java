/*
 * Builds or updates a title bar, a LineTitleLayout, from a JSON description, and returns it with
 * the ZIndexFrameLayout params its host should use. fillTitleLayout keeps the caller's layout when
 * the JSON's element names still match its children, and otherwise starts a new one. It then
 * applies the title-level border, background and default text style, and passes each element to
 * the builder registered for its "type". BaseElementBuilder handles the shared work for an
 * element: layout params, optional "sup" badge wrapping, background and padding. It leaves view
 * creation to subclasses. Images come from a DrawableProvider first, then from an inline base64
 * data URI, and otherwise are loaded in the background and applied to the view later.
 */
package com.dianping.titans.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.meituan.android.knb.R;
import com.sankuai.meituan.android.knb.KnbRuntime;
import com.sankuai.meituan.android.knb.util.ColorUtils;
import com.sankuai.titans.protocol.utils.DisplayUtils;
import com.sankuai.titans.protocol.utils.image.ImageUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 动态控制标题栏
 */
public final class DynamicTitleBuilder {
    public static final String KEY_TYPE = "type";
    public static final String KEY_NAME = "name";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_ACTION = "action";
    public static final String KEY_PRIMARY = "primary";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_PRIMARY_GRAVITY = "primaryGravity";
    public static final String VALUE_START = "start";
    public static final String VALUE_CENTER = "center";
    public static final String VALUE_END = "end";

    public static final String KEY_Z_INDEX = "zIndex";
    public static final String KEY_BORDER_COLOR = "borderColor";
    public static final String KEY_BORDER_WIDTH = "borderWidth";

    public static final String KEY_BACKGROUND_COLOR = "backgroundColor";
    public static final String KEY_BACKGROUND_IMAGE = "backgroundImage";
    public static final String KEY_PADDING_LEFT = "paddingLeft";
    public static final String KEY_PADDING_TOP = "paddingTop";
    public static final String KEY_PADDING_RIGHT = "paddingRight";
    public static final String KEY_PADDING_BOTTOM = "paddingBottom";

    public static final String KEY_FONT_COLOR = "fontColor";
    public static final String KEY_FONT_SIZE = "fontSize";
    public static final String KEY_FONT_STYLE = "fontStyle";
    public static final String VALUE_ITALIC = "italic";
    public static final String VALUE_BOLD = "bold";
    public static final String VALUE_UNDERLINE = "underline";
    public static final String VALUE_OVERLINE = "overline";
    public static final String VALUE_LINE_THROUGH = "line-through";
    public static final String KEY_STRETCH = "stretch";
    public static final String VALUE_COVER = "cover";
    public static final String VALUE_BASIC = "basic";

    public static final String KEY_ELEMENTS = "elements";

    /**
     * Registry from an element "type" string to its builder, filled with "text" and "image" at
     * class load and extended through registerElementBuilder. Types with no entry are skipped
     * silently by fillTitleLayout.
     */
    private final static HashMap<String, ElementBuilder> ELEMENT_BUILDERS = new HashMap<>();

    static {
        ELEMENT_BUILDERS.put("text", new TextElementBuilder());
        ELEMENT_BUILDERS.put("image", new ImageElementBuilder());
    }

    /**
     * Per-element style. fillTitleLayout fills one instance with the title-level defaults and
     * clones it for every element, so overrides made by createLayoutParams stay with that element.
     * The clone is shallow, so the fontStyles array is shared, but createLayoutParams only ever
     * replaces it and never writes into it.
     */
    public static class ElementStyle implements Cloneable {
        /**
         * Height in pixels, already converted from dp by fillTitleLayout.
         */
        int height;

        int fontColor;
        /**
         * -1 means no size was given.
         */
        int fontSize;
        String[] fontStyles;
        String stretch;

        /**
         * White doubles as the "not set" marker: buildElement only applies a background color when
         * it differs from Color.WHITE.
         */
        int backgroundColor = Color.WHITE;
        String backgroundImage;
        int paddingLeft;
        int paddingTop;
        int paddingRight;
        int paddingBottom;

        String content;

        @Override
        protected Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                // Unreachable in practice because the class implements Cloneable. If it ran, the
                // result would carry none of the title-level defaults.
                return new ElementStyle();
            }
        }
    }

    /**
     * Keeps the given layout only when the JSON has no "elements" array, or when the array has
     * exactly as many entries as the layout has children and every entry's name resolves to a
     * child index. For example, children a,b,c against elements a,b,c are reused, while elements
     * a,b or a,b,x give a fresh empty layout. A null entry also forces a fresh layout.
     */
    private static LineTitleLayout reuseOrCreateLayout(Context context, LineTitleLayout titleLayout, JSONObject obj) {
        boolean isReuse = titleLayout != null;
        if (!isReuse) {
            titleLayout = new LineTitleLayout(context);
        } else {
            JSONArray elements = obj.optJSONArray(KEY_ELEMENTS);
            if (elements != null) {
                final int childCount = titleLayout.getChildCount();
                if (childCount != elements.length()) {
                    titleLayout = new LineTitleLayout(context);
                } else {
                    for (int i = 0; i < elements.length(); i++) {
                        JSONObject elementJson = elements.optJSONObject(i);
                        if (null == elementJson) {
                            titleLayout = new LineTitleLayout(context);
                            return titleLayout;
                        } else {
                            int index = titleLayout.getChildIndex(elementJson.optString(KEY_NAME));
                            if (index == -1) {
                                titleLayout = new LineTitleLayout(context);
                                return titleLayout;
                            }
                        }
                    }
                }
            }
        }
        return titleLayout;
    }

    public static Pair<LineTitleLayout, ZIndexFrameLayout.LayoutParams> fillTitleLayout(Context context, LineTitleLayout titleLayout, JSONObject obj, DrawableProvider drawableProvider) {
        if (context == null || obj == null) return null;

        // May swap in a new layout, so the returned pair, not the argument, holds the layout to
        // attach.
        titleLayout = reuseOrCreateLayout(context, titleLayout, obj);

        String primaryGravity = obj.optString(KEY_PRIMARY_GRAVITY);
        // 0, 1 and 2 stand for start, center and end. An unrecognised value leaves the layout's
        // current gravity as it is.
        if (TextUtils.isEmpty(primaryGravity) || VALUE_START.equals(primaryGravity)) {
            titleLayout.setPrimaryGravity(0);
        } else if (VALUE_CENTER.equals(primaryGravity)) {
            titleLayout.setPrimaryGravity(1);
        } else if (VALUE_END.equals(primaryGravity)) {
            titleLayout.setPrimaryGravity(2);
        }

        // The height defaults to 48 dp. It is converted to pixels once here and reused as every
        // element's default height.
        int height = DisplayUtils.dp2px(context, obj.optInt(KEY_HEIGHT, 48));
        ZIndexFrameLayout.LayoutParams frameParams = new ZIndexFrameLayout.LayoutParams(
                ZIndexFrameLayout.LayoutParams.WRAP_CONTENT,
                height);
        frameParams.zIndex = obj.optInt(KEY_Z_INDEX, 0);
        // If the border color is missing or fails to parse, the exception is swallowed and any
        // border drawable already on a reused layout stays.
        try {
            int borderColor = ColorUtils.parseColor(obj.optString(KEY_BORDER_COLOR));
            titleLayout.setBorderDrawable(new ColorDrawable(borderColor));
        } catch (Exception ignore) {
        }

        titleLayout.setBorderHeight(DisplayUtils.dp2px(context, obj.optInt(KEY_BORDER_WIDTH, 0)));
        final ElementStyle defStyle = new ElementStyle();
        // The background image is only tried when the background color fails to parse, so a valid
        // color always wins over an image.
        try {
            titleLayout.setBackgroundColor(ColorUtils.parseColor(obj.optString(KEY_BACKGROUND_COLOR)));
        } catch (Exception ignored) {
            String backgroundImage = obj.optString(KEY_BACKGROUND_IMAGE);
            if (!TextUtils.isEmpty(backgroundImage)) {
                setBackground(titleLayout, drawableProvider, backgroundImage);
            }
        }

        defStyle.height = height;
        defStyle.fontColor = ColorUtils.parseColorOrDefault(obj.optString(KEY_FONT_COLOR), 0xff222222);
        defStyle.stretch = obj.optString(KEY_STRETCH);
        int fontSize = obj.optInt(KEY_FONT_SIZE, -1);
        // -1 is kept as the "unset" marker instead of being converted.
        defStyle.fontSize = fontSize != -1 ? DisplayUtils.dp2px(context, fontSize) : -1;
        JSONArray fontStyle = obj.optJSONArray(KEY_FONT_STYLE);
        // A missing fontStyle array becomes an empty array, never null.
        String[] fontStyles = new String[fontStyle == null ? 0 : fontStyle.length()];
        for (int i = 0, length = fontStyles.length; i < length; i++) {
            fontStyles[i] = fontStyle.optString(i);
        }
        defStyle.fontStyles = fontStyles;
        // The default style is stored on the layout under a tag, so it remains available after
        // this call returns.
        titleLayout.setTag(R.id.dynamicBaseStyleTag, defStyle);

        JSONArray elements = obj.optJSONArray(KEY_ELEMENTS);
        int length = elements == null ? 0 : elements.length();
        for (int i = 0; i < length; i++) {
            JSONObject element = elements.optJSONObject(i);
            if (element == null) {
                continue;
            }
            ElementBuilder builder = ELEMENT_BUILDERS.get(element.optString(KEY_TYPE));
            if (builder == null) {
                continue;
            }
            // Each element works on its own copy, so one element's fontColor or padding doesn't
            // carry into the next.
            ElementStyle style = (ElementStyle) defStyle.clone();
            int index = titleLayout.getChildIndex(element.optString(KEY_NAME));
            // For an unknown name the index is -1 and ViewGroup.getChildAt returns null, so the
            // builder creates a new view.
            View view = titleLayout.getChildAt(index);
            View oldView = view;
            Pair<View, LineTitleLayout.LayoutParams> viewPair = builder.buildElement(context, view, style, element, drawableProvider);
            if (viewPair == null || viewPair.first == null) {
                continue;
            }
            if (index >= 0) {
                // With no parent, the returned view is a new one, such as a badge wrapper that
                // buildElement made after detaching the old child, and it goes back into the old
                // position. Otherwise the existing child stays in place and only its params
                // change.
                if (viewPair.first.getParent() == null) {
                    titleLayout.addView(viewPair.first, index, viewPair.second);
                } else {
                    oldView.setLayoutParams(viewPair.second);
                }
            } else {
                // New names are appended after the existing children, in JSON order.
                titleLayout.addView(viewPair.first, viewPair.second);
            }
        }
        return Pair.create(titleLayout, frameParams);
    }

    /**
     * Always starts from an empty layout, so no existing children are reused.
     */
    public static Pair<LineTitleLayout, ZIndexFrameLayout.LayoutParams> buildTitleLayout(Context context, JSONObject obj, DrawableProvider drawableProvider) {
        if (context == null || obj == null) return null;

        LineTitleLayout titleLayout = new LineTitleLayout(context);
        return fillTitleLayout(context, titleLayout, obj, drawableProvider);
    }

    /**
     * Merges the element's JSON overrides into baseStyle, which is the element's clone and is
     * changed in place, and builds its layout params. It returns null when "name" is empty, and
     * buildElement then drops the element.
     */
    private static LineTitleLayout.LayoutParams createLayoutParams(Context context, ElementStyle baseStyle, JSONObject obj) {
        String name = obj.optString("name");
        if (TextUtils.isEmpty(name)) return null;

        {
            int fontSize = obj.optInt(KEY_FONT_SIZE, -1);
            // An element fontSize is given in dp. When it is absent, the title-level size, already
            // in pixels, is kept.
            if (fontSize != -1) {
                baseStyle.fontSize = DisplayUtils.dp2px(context, fontSize);
            }
            // backgroundColor is not inherited. An element without it gets Color.WHITE, while an
            // element without fontColor keeps the title-level fontColor.
            baseStyle.fontColor = ColorUtils.parseColorOrDefault(obj.optString(KEY_FONT_COLOR), baseStyle.fontColor);
            JSONArray style = obj.optJSONArray(KEY_FONT_STYLE);
            // A present fontStyle array replaces the inherited styles completely rather than
            // adding to them.
            if (style != null) {
                String[] styles = new String[style.length()];
                for (int i = 0, length = styles.length; i < length; i++) {
                    styles[i] = style.optString(i);
                }
                baseStyle.fontStyles = styles;
            }
            baseStyle.stretch = obj.optString(KEY_STRETCH, baseStyle.stretch);
        }

        {
            baseStyle.backgroundColor = ColorUtils.parseColorOrDefault(obj.optString(KEY_BACKGROUND_COLOR), Color.WHITE);
            // An absent backgroundImage keeps the inherited value, which fillTitleLayout leaves
            // null.
            baseStyle.backgroundImage = obj.optString(KEY_BACKGROUND_IMAGE, baseStyle.backgroundImage);
            int paddingLeft = obj.optInt(KEY_PADDING_LEFT, 0);
            // A padding of 0 counts as "not given" and keeps the inherited padding. That padding
            // starts at 0, because no title-level padding is set.
            if (paddingLeft != 0) {
                baseStyle.paddingLeft = DisplayUtils.dp2px(context, paddingLeft);
            }
            int paddingTop = obj.optInt(KEY_PADDING_TOP, 0);
            if (paddingTop != 0) {
                baseStyle.paddingTop = DisplayUtils.dp2px(context, paddingTop);
            }
            int paddingRight = obj.optInt(KEY_PADDING_RIGHT, 0);
            if (paddingRight != 0) {
                baseStyle.paddingRight = DisplayUtils.dp2px(context, paddingRight);
            }
            int paddingBottom = obj.optInt(KEY_PADDING_BOTTOM, 0);
            if (paddingBottom != 0) {
                baseStyle.paddingBottom = DisplayUtils.dp2px(context, paddingBottom);
            }
        }

        baseStyle.content = obj.optString(KEY_CONTENT);
        LineTitleLayout.LayoutParams params = new LineTitleLayout.LayoutParams(LineTitleLayout.LayoutParams.WRAP_CONTENT, baseStyle.height);
        params.action = obj.optString(KEY_ACTION);
        // The assignment inside the condition stores primary, and primarySet becomes true only
        // when primary is true.
        if (params.primary = obj.optBoolean(KEY_PRIMARY, false)) {
            params.primarySet = true;
        }
        params.name = name;
        // values above 1 are an absolute width in dp, values in [0, 1] a ratio
        double w = obj.optDouble(KEY_WIDTH, 0);
        // Examples: 0.5 becomes widthRatio 0.5; 120 becomes width dp2px(120) with ratio 0; -3
        // becomes ratio 0. A value of exactly 1 is treated as a ratio.
        if (w < 0) {
            w = 0;
        } else if (w > 1) {
            params.width = DisplayUtils.dp2px(context, (float) w);
            w = 0;
        }
        params.widthRatio = w;
        return params;
    }

    /**
     * Contract for element builders: given the existing child for the element's name, or null,
     * build or update the view and return it with its layout params. A null result, or a null
     * view, makes fillTitleLayout skip the element.
     */
    public interface ElementBuilder<T extends View> {
        Pair<View, LineTitleLayout.LayoutParams> buildElement(Context context, T view, ElementStyle baseStyle, JSONObject obj, DrawableProvider drawableProvider);
    }

    /**
     * Implements the raw ElementBuilder, so buildElement receives a plain View and casts it to T
     * without a check. A view of the wrong type for a name reaches createView as T.
     */
    public abstract static class BaseElementBuilder<T extends View> implements ElementBuilder {

        @Override
        @SuppressWarnings("unchecked")
        public Pair<View, LineTitleLayout.LayoutParams> buildElement(final Context context, View view, ElementStyle baseStyle, JSONObject obj, DrawableProvider drawableProvider) {
            LineTitleLayout.LayoutParams params = createLayoutParams(context, baseStyle, obj);
            if (params == null) return null;
            // An existing ViewGroup child is taken to be a badge wrapper made earlier by
            // applyBadge. Its first child is the real element view, and the wrapper is passed on
            // as the badge to reuse.
            ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : null;
            if (parent != null) {
                view = parent.getChildAt(0);
            }

            final JSONObject supObj = obj.optJSONObject("sup");
            // A badge is now requested for a view that isn't wrapped yet. The view is stripped of
            // background and padding, which move to the wrapper, and detached from the title
            // layout so applyBadge can put it inside a new wrapper.
            if (supObj != null && !supObj.isNull("content") && parent == null && view != null && view.getParent() != null) {
                view.setBackgroundColor(Color.TRANSPARENT);
                view.setBackground(null);
                view.setPadding(0, 0, 0, 0);
                ((ViewGroup) view.getParent()).removeView(view);
            }

            T realView = createView(context, (T) view, baseStyle, drawableProvider);
            if (realView == null) return null;
            // Returns realView itself when there is no badge, otherwise the wrapper holding it.
            // Padding goes onto whichever view is returned.
            View badgeView = applyBadge(context, parent, realView, obj);

            // An explicit white background color is treated as unset, so the background image, if
            // any, is used instead.
            if (baseStyle.backgroundColor != Color.WHITE) {
                realView.setBackgroundColor(baseStyle.backgroundColor);
            } else if (!TextUtils.isEmpty(baseStyle.backgroundImage)) {
                setBackground(realView, drawableProvider, baseStyle.backgroundImage);
            }

            badgeView.setPadding(baseStyle.paddingLeft, baseStyle.paddingTop,
                    baseStyle.paddingRight, baseStyle.paddingBottom);
            applyAttributes(realView, obj, drawableProvider);
            return Pair.create(badgeView, params);
        }

        @SuppressLint("InflateParams")
        private View applyBadge(final Context context, final View badge, final View view, final JSONObject obj) {
            final JSONObject supObj = obj.optJSONObject("sup");
            if (supObj == null || supObj.isNull("content")) return view;

            final FrameLayout badgeLayout;
            if (badge != null) {
                badgeLayout = (FrameLayout) badge;
            } else {
                badgeLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.knb_badge, null);
            }
            final TextView countView = (TextView) badgeLayout.findViewById(R.id.titans_badge_content);
            int backgroundColor = ColorUtils.parseColorOrDefault(supObj.optString("backgroundColor"), Color.RED);
            int fontSize = supObj.optInt("fontSize", -1);
            int innerTextSize;
            // The badge font size is given in dp. Without one, the size from the inflated layout
            // is read back, in pixels, for the sizing below.
            if (fontSize != -1) {
                innerTextSize = DisplayUtils.dp2px(context, fontSize);
                countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, innerTextSize);
            } else {
                innerTextSize = (int) countView.getTextSize();
            }
            // Only content longer than one character gets 2 dp of horizontal padding, so a single
            // digit stays round.
            if (supObj.optString("content").length() > 1) {
                int innerPadding = DisplayUtils.dp2px(context, 2f);
                countView.setPadding(innerPadding, 0, innerPadding, 0);
            }
            // Example: a 24 px text size at density 2 gives defHeight 24 + 4 = 28 px, a minimum
            // width of 28 and a corner radius of 14, so a one-character badge is a circle.
            int defHeight = innerTextSize + DisplayUtils.dp2px(context, 2f);
            countView.setMinWidth(defHeight);
            // A new badge stays hidden until the posted runnable has capped its width to the
            // wrapped view's width, which is only known after layout.
            if (badge == null) {
                countView.setVisibility(View.GONE);
            }
            countView.post(new Runnable() {
                @Override
                public void run() {
                    countView.setMaxWidth(view.getWidth());
                    if (badge == null) {
                        countView.setVisibility(View.VISIBLE);
                    }
                }
            });
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(defHeight / 2);
            background.setColor(backgroundColor);
            countView.setBackgroundDrawable(background);
            countView.setTextColor(ColorUtils.parseColorOrDefault(supObj.optString("fontColor"), Color.WHITE));
            countView.setText(supObj.optString("content"));
            if (badge == null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // The element view goes in at index 0 and fills the wrapper, so the badge text
                // from the inflated layout is drawn above it.
                badgeLayout.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return badgeLayout;
        }

        @SuppressWarnings("unchecked")
        protected abstract T createView(Context context, T view, ElementStyle baseStyle, final DrawableProvider drawableProvider);

        /**
         * Called last, after background and padding are set, for type-specific JSON attributes.
         */
        protected abstract void applyAttributes(T view, JSONObject obj, final DrawableProvider drawableProvider);
    }

    private interface ImageCallback<T extends View> {
        void onBitmapLoaded(T view, Bitmap bitmap);
    }

    /**
     * Tries three sources in order: the provider's drawable for the string, an inline base64 data
     * URI, and otherwise a background load through ImageLoadTask whose result is applied later on
     * the view's thread.
     */
    public static void setBackground(View view, final DrawableProvider drawableProvider, String backgroundImage) {
        if (view != null && !TextUtils.isEmpty(backgroundImage)) {
            Drawable d = drawableProvider == null ? null : drawableProvider.getDrawable2(backgroundImage);
            if (d != null) {
                view.setBackgroundDrawable(d);
            } else {
                Pair<Boolean, Bitmap> d2 = decodeDataUri(backgroundImage);
                // first is true for any data URI, even one that failed to decode, so a data URI is
                // never sent to the background loader.
                if (d2.first) {
                    view.setBackgroundDrawable(new BitmapDrawable(d2.second));
                } else {
                    KnbRuntime.getInstance().execute(new ImageLoadTask<>(view, backgroundImage, new ImageCallback<View>() {
                        @Override
                        public void onBitmapLoaded(View view, Bitmap bitmap) {
                            view.setBackgroundDrawable(new BitmapDrawable(bitmap));
                        }
                    }));
                }
            }
        }
    }

    /**
     * Uses the same three-step lookup as setBackground, but sets the image content of an ImageView
     * rather than its background.
     */
    public static void setImage(ImageView view, final DrawableProvider drawableProvider, String image) {
        if (view != null && !TextUtils.isEmpty(image)) {
            Drawable d = drawableProvider == null ? null : drawableProvider.getDrawable2(image);
            if (d != null) {
                view.setImageDrawable(d);
            } else {
                Pair<Boolean, Bitmap> d2 = decodeDataUri(image);
                if (d2.first) {
                    view.setImageDrawable(new BitmapDrawable(d2.second));
                } else {
                    KnbRuntime.getInstance().execute(new ImageLoadTask<>(view, image, new ImageCallback<ImageView>() {
                        @Override
                        public void onBitmapLoaded(ImageView view, Bitmap bitmap) {
                            view.setImageDrawable(new BitmapDrawable(bitmap));
                        }
                    }));
                }
            }
        }
    }

    /**
     * Returns (false, null) for an empty string or a string without a data:image/...;base64,
     * prefix, (true, bitmap) on success, and (true, null) when decoding throws. The regular
     * expression is compiled on every call.
     */
    private static Pair<Boolean, Bitmap> decodeDataUri(final String dataUri) {
        if (TextUtils.isEmpty(dataUri)) return Pair.create(false, null);
        Matcher matcher = Pattern.compile("^data:image/\\S+;base64,").matcher(dataUri);
        if (!matcher.find()) {
            return Pair.create(false, null);
        }
        try {
            // Only the part after the matched prefix is decoded.
            byte[] rawData = Base64.decode(dataUri.substring(matcher.end()), Base64.DEFAULT);
            Bitmap rawBitmap = BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
            return Pair.create(true, rawBitmap);
        } catch (Throwable t) {
            return Pair.create(true, null);
        }
    }

    /**
     * Loads an image off the calling thread and hands the bitmap to the callback through
     * View.post, so the callback runs on the view's UI thread.
     */
    private static class ImageLoadTask<T extends View> implements Runnable {
        /**
         * Held weakly so a pending load doesn't keep a discarded view in memory. If the view has
         * been collected, the bitmap is dropped.
         */
        private final WeakReference<T> viewRef;
        private final String imageSource;
        private final ImageCallback<T> callback;

        ImageLoadTask(T view, String src, ImageCallback<T> callback) {
            viewRef = new WeakReference<>(view);
            this.imageSource = src;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // Any exception from the load is swallowed, and a null bitmap is ignored, so the
                // view keeps whatever it showed before.
                final Bitmap bitmap = ImageUtils.loadBitmap(imageSource, 3000);
                final T view = viewRef.get();
                if (view != null && bitmap != null) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBitmapLoaded(view, bitmap);
                        }
                    });
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Lets the host resolve an image string to a drawable before any decoding or network loading
     * is tried. Returning null falls through to those steps.
     */
    public interface DrawableProvider {
        Drawable getDrawable2(String name);
    }

    /**
     * Replaces any builder already registered for the same type, including the built-in "text" and
     * "image" ones, and always returns true.
     */
    public static boolean registerElementBuilder(String type, ElementBuilder builder) {
        ELEMENT_BUILDERS.put(type, builder);
        return true;
    }

    /**
     * Returns null for an unregistered type.
     */
    public static ElementBuilder getElementBuilder(String type) {
        return ELEMENT_BUILDERS.get(type);
    }
}
