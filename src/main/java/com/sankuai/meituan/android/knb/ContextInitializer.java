/*
 * Contract for a component that performs setup when handed an Android Context.
 */
package com.sankuai.meituan.android.knb;

import android.content.Context;

public interface ContextInitializer {

    void init(Context context);

}
