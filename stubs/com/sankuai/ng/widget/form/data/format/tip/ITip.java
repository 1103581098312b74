// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.tip;

import android.graphics.Canvas;
import android.graphics.Rect;

/** A tip drawn over the table at a point, for an origin object (e.g. a column). */
public interface ITip<C, S> {
    void draw(Canvas canvas, float x, float y, Rect bounds, C origin, int action);

    boolean isShowTip(C origin, int action);

    S format(C origin, int action);
}
