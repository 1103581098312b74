// Stand-in for the web container engine's IToastService (com.sankuai.titans.protocol.services): the engine is not in the tree.
package com.sankuai.titans.protocol.services;

import android.app.Activity;
import android.view.View;

/** The container's short messages over a page. */
public interface IToastService {
    void showShort(Activity activity, CharSequence text);

    void showShort(View view, CharSequence text);

    void showLong(Activity activity, CharSequence text);

    void showLong(View view, CharSequence text);
}
