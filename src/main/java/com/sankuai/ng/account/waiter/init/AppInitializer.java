/*
 * Callback that receives an Android Context to initialise with.
 */
package com.sankuai.ng.account.waiter.init;

import android.content.Context;

public interface AppInitializer {

    void init(Context context);
}
