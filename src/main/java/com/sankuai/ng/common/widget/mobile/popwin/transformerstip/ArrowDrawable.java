package com.sankuai.ng.common.widget.mobile.popwin.transformerstip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bubble background of the TransformersTip layouts: the popup's rounded body with the arrow on the
 * top edge, centred. The layouts' XML attributes carry no arrow settings, so attrs is not read.
 */
public class ArrowDrawable extends TransformersTipPopup.ArrowBackground {

    public ArrowDrawable(Context context, AttributeSet attrs) {
        super(TransformersTipPopup.TOP | TransformersTipPopup.CENTER, 0, context.getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps the view's content off the arrow edge.
     */
    public void attachToView(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + arrowHeight, view.getPaddingRight(), view.getPaddingBottom());
    }
}
