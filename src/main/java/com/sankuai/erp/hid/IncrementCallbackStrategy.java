/*
 * Reports only tags not seen before. Each update is compared with a cache of tags already sent,
 * and the new ones go to the listener. The cache grows by those tags until clearCache empties it.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.callback.TagListCallback;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

class IncrementCallbackStrategy implements TagCallbackStrategy{

    private static final String TAG = "IncrementCallbackStrategy";
    private List<Tag> mCacheList;

    @Override
    public void onTagsUpdated(List<Tag> newList, TagListCallback listener) {
        if (listener == null) {
            return;
        }
        if (newList != null && mCacheList != null) {
            HIDLog.i(TAG, "mCacheList size -> " + mCacheList.size() +
                    "mNewList size ->" + newList.size());
        }
        try {
            if (EmptyUtils.isEmpty(newList)) {
                //如果新列表为空，则说明未扫到新的数据，直接返回即可
                return;
            }
            // After the early return newList is non-empty, so this condition always holds.
            // Example: cache [A, B] and update [B, C] give [C], which is sent and appended,
            // leaving [A, B, C].
            if (EmptyUtils.isEmpty(mCacheList) && !EmptyUtils.isEmpty(newList) || !EmptyUtils.isEmpty(mCacheList) && !EmptyUtils.isEmpty(newList)) {
                List<Tag> compareQueue = diffNewTags(mCacheList, newList);
                if (compareQueue.size() > 0) {
                    listener.onTags(compareQueue);
                    //缓存更新
                    if (mCacheList == null) {
                        // On the first update the cache becomes the caller's list itself, not a
                        // copy, so clearCache later empties that list.
                        mCacheList = newList;
                    } else {
                        mCacheList.addAll(compareQueue);
                        HIDLog.i(TAG, "mCacheList size -> " + mCacheList.size());
                    }
                }
            }
        }finally {
        }
    }

    @Override
    public void clearCache() {
        if (mCacheList == null){
            return;
        }
        mCacheList.clear();
    }

    /**
     * 如果scannerTags为空则返回compareTags的全部内容
     * 否则返回compareTags中不在scannerTags里且数据不为空的tag
     *
     * @param scannerTags
     * @param compareTags
     * @return
     */
    private List<Tag> diffNewTags(List<Tag> scannerTags, List<Tag> compareTags) {
        // With an empty cache every tag is taken, blank data included. Otherwise a tag equal to a
        // cached one, or with blank data after trimming, is dropped. Tags inside compareTags are
        // not checked against each other, so two equal new tags are both kept.
        ArrayList<Tag> newTags = new ArrayList<>();
        if (EmptyUtils.isEmpty(scannerTags)) {
            newTags.addAll(compareTags);
            return newTags;
        }
        for (Tag compareTag : compareTags) {
            //如果列表里已包含此tag,则不用添加
            boolean canAddDevice = !scannerTags.contains(compareTag);
            //如果条码数据为空也不用添加
            if (canAddDevice && !StringUtils.isEmpty((CharSequence) compareTag.getData().trim())) {
                newTags.add(compareTag);
            }
        }
        return newTags;
    }

}
