/*
 * Declares the contract for a debug panel that builds its view for an activity and tracks offline
 * items and resource info.
 */
package com.sankuai.titans.offline.debug.adapter;

import android.app.Activity;
import android.view.View;

public interface DebugAdapter {

    View createView(Activity activity, boolean landscape);

    void addOfflineItem(OfflineItem offlineItem);

    void removeOfflineItem(OfflineItem offlineItem);

    void show();

    void hide();

    void refresh();

    void addResourceInfo(ResourceInfo resInfo);
}
