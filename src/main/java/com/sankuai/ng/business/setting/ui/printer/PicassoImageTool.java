/*
 * Loads bitmaps for the print library through Picasso with the app context, exposing one shared
 * instance since the constructor is private.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.graphics.Bitmap;

import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.erp.print.v2.AndroidImageTool;
import com.squareup.picasso.Picasso;

import java.io.IOException;

class PicassoImageTool extends AndroidImageTool {

    static final PicassoImageTool INST = new PicassoImageTool();

    private PicassoImageTool() { }

    @Override
    public Bitmap loadBitmap(final String filePath) {
        try {
            // get() loads synchronously and blocks the caller; an IOException yields null instead.
            return Picasso.with(AndroidEnvironment.getAppContext())
                    .load(filePath)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
