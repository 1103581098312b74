/*
 * Receives tracking events instead of the default path when set in EPassportConfig. View and click
 * take bid before cid.
 */
package com.meituan.epassport.base.track;

import android.support.annotation.NonNull;

public interface TrackHandler {

    void trackPageStart(@NonNull String pageInfoKey, @NonNull String cid);

    void trackView(@NonNull String viewId, @NonNull String bid, @NonNull String cid);

    void trackPageEnd(@NonNull String pageInfoKey, @NonNull String cid);

    void trackClick(@NonNull String viewId, @NonNull String bid, @NonNull String cid);

}
