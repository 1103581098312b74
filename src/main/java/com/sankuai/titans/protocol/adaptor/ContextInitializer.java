/*
 * Callback contract for code that needs an Android Context to initialize.
 */
package com.sankuai.titans.protocol.adaptor;

import android.content.Context;

public interface ContextInitializer {

    void initialize(Context context);
}
