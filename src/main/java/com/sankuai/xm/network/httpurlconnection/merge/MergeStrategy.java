package com.sankuai.xm.network.httpurlconnection.merge;

import com.sankuai.xm.network.NetRequest;

/**
 * Lets queued requests with the same key, posted within the merge window, be sent as one: merge
 * folds the earlier request into the later one.
 */
public interface MergeStrategy {
    void merge(NetRequest earlier, NetRequest later);

    String getMergeKey();

    long getMergeWindow();
}
