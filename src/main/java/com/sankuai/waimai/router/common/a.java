package com.sankuai.waimai.router.common;

import android.content.Context;

/**
 * A page request started from a context (Activity or not); see c.
 */
public class a extends c {

    public a(Context context, String uri) {
        super(context, uri);
    }
}
