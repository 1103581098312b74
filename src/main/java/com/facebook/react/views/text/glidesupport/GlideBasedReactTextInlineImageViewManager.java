/*
 * Registers the `RCTTextInlineImage` component, which creates
 * GlideBasedReactTextInlineImageShadowNode instances and no native views. The constructor runs d.a
 * with the given context before any shadow node can be created.
 */
package com.facebook.react.views.text.glidesupport;

import android.content.Context;
import android.view.View;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.meituan.android.picassohelper.d;

@ReactModule(name = GlideBasedReactTextInlineImageViewManager.REACT_CLASS)
public class GlideBasedReactTextInlineImageViewManager extends ViewManager<View, GlideBasedReactTextInlineImageShadowNode> {

    protected static final String REACT_CLASS = "RCTTextInlineImage";

    public GlideBasedReactTextInlineImageViewManager(Context context) {
        d.a(context);
    }


    @Override
    public View createViewInstance(ThemedReactContext context) {
        // The image exists only as a span drawn inside the parent text's view, so requesting a
        // view here is an error.
        throw new IllegalStateException("RCTTextInlineImage doesn't map into a native view");
    }

    @Override
    public GlideBasedReactTextInlineImageShadowNode createShadowNodeInstance() {
        return new GlideBasedReactTextInlineImageShadowNode();
    }

    @Override
    public Class<GlideBasedReactTextInlineImageShadowNode> getShadowNodeClass() {
        return GlideBasedReactTextInlineImageShadowNode.class;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * Left empty because there is no native view to receive extra data.
     */
    @Override
    public void updateExtraData(View root, Object extraData) {
    }

}
