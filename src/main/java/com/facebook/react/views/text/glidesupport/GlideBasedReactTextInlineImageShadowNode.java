/*
 * Gathers an inline image's props from JavaScript and turns them into a span for the enclosing
 * text. The first entry of the `src` array supplies a uri and optional width and height, which go
 * into a lazily created `c`. The `width` and `height` layout props are stored as pixels. When a()
 * is called, those pixel sizes and the source are handed to a new
 * GlideBasedReactTextInlineImageSpan.
 */
package com.facebook.react.views.text.glidesupport;

import android.text.TextUtils;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.views.image.c;
import com.facebook.react.views.text.ReactTextInlineImageShadowNode;
import com.facebook.react.views.text.TextInlineImageSpan;

import javax.annotation.Nullable;

public class GlideBasedReactTextInlineImageShadowNode extends ReactTextInlineImageShadowNode {

    private c imageSource;
    /**
     * Both sizes start as NaN; if never set, Math.ceil(NaN) cast to int in a() gives 0, so the
     * span is 0 by 0.
     */
    private float width = Float.NaN;
    private float height = Float.NaN;

    @ReactProp(name = "src")
    public void setSource(@Nullable ReadableArray sources) {
        // Created once and reused, so later `src` updates write into the same object instead of
        // replacing it.
        if (imageSource == null) {
            imageSource = new c(getThemedContext());
        }
        ReadableMap source = null;
        String uri = null;

        // Only the first entry is read; a null or empty array leaves the source unchanged and
        // marks nothing updated.
        if (sources != null && sources.size() > 0) {
            source = sources.getMap(0);
            if (source.hasKey("uri")) {
                uri = source.getString("uri");
            }
            // A missing or empty uri skips every update below, including markUpdated, so sizes in
            // that entry are ignored.
            if (!TextUtils.isEmpty(uri)) {
                imageSource.a(uri);
                if (source.hasKey("width")) {
                    // DIP to pixels, then truncated: 20 dp at density 2.0 gives 40.
                    imageSource.a((int) PixelUtil.toPixelFromDIP(source.getDouble("width")));
                }
                if (source.hasKey("height")) {
                    imageSource.b((int) PixelUtil.toPixelFromDIP(source.getDouble("height")));
                }
                markUpdated();
            }
        }
    }

    @Override
    public void setWidth(Dynamic width) {
        // A percentage arrives as a string-typed Dynamic, so anything not numeric is rejected
        // here.
        if (width.getType() != ReadableType.Number) {
            throw new JSApplicationIllegalArgumentException("Inline images must not have percentage based width");
        }

        this.width = PixelUtil.toPixelFromDIP(width.asDouble());
    }

    @Override
    public void setHeight(Dynamic height) {
        if (height.getType() != ReadableType.Number) {
            throw new JSApplicationIllegalArgumentException("Inline images must not have percentage based height");
        }

        this.height = PixelUtil.toPixelFromDIP(height.asDouble());
    }

    @Override
    public TextInlineImageSpan a() {
        // Rounds up so the span never clips the image: 40.3 pixels becomes 41.
        int scaledWidth = (int) Math.ceil(width);
        int scaledHeight = (int) Math.ceil(height);
        return new GlideBasedReactTextInlineImageSpan(getThemedContext(), imageSource, scaledWidth, scaledHeight);
    }

    @Override
    public boolean isVirtual() {
        // The image is drawn inside its parent text rather than as its own view.
        return true;
    }
}
