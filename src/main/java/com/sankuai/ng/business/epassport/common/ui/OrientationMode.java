/*
 * IntDef constants choosing whether a layer's drawables run side by side or stacked.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.support.annotation.IntDef;

@IntDef({OrientationMode.HORIZONTAL, OrientationMode.VERTICAL})
public @interface OrientationMode {

    int HORIZONTAL = 0;
    int VERTICAL = 1;
}
