/*
 * Groups a list of bundles with a list of id/version pairs to remove; toString prints both lists,
 * showing null for either one that is unset.
 */
package com.meituan.met.mercury.load.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class CheckListData {
    public List<BundleData> bundles;
    public List<ResourceIdVersion> bundlesToDel;//主动删除的资源列表

    @Override
    public String toString() {
        return "CheckListData{" +
                "bundles=" + bundles +
                ", bundlesToDel=" + bundlesToDel +
                '}';
    }
}
