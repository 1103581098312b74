/*
 * Receives the fetched bgSources integer list on success, or the error.
 */
package com.meituan.epassport.base.network;

import java.util.List;

public interface BgSourcesCallback {

    void onSuccess(List<Integer> bgList);

    void onError(Throwable e);
}
