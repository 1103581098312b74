package com.sankuai.waimai.router.common;

import android.content.Context;

/**
 * A page request started from a context (Activity or not); see PageRequest.
 */
public class ContextPageRequest extends PageRequest {

    public ContextPageRequest(Context context, String uri) {
        super(context, uri);
    }
}
