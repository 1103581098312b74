package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.content.Context;
import android.graphics.Paint;

import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactColumnConfigBuilder;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactImageLoader;

/**
 * Extra settings of a column or column title, parsed from the column config's "extra" /
 * "titleExtra" JSON (whose "type" picks the subclass). A subclass styles the paint it draws with,
 * measures its content per row, and may load images it shows.
 */
public abstract class ReactSmartTableExtra {

    /** Sets the paint up for drawing this extra's content. */
    public abstract void fillPaint(Paint paint);

    /** Width of this extra's content in the given row, measured with the paint. */
    public abstract int measureWidth(Paint paint, int position);

    /**
     * Loads the images this extra shows through the loader, telling the listener when each is in.
     * Extras without images load nothing.
     */
    public void loadImageSource(Context context, ReactImageLoader loader,
            ReactColumnConfigBuilder.ImageLoadListener imageLoadListener) {
    }
}
