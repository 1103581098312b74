/*
 * Forwards a tag list to TagListCallback.onTags only when it differs from the list seen last time.
 * Two lists count as equal when they have the same size and each contains every element of the
 * other, regardless of order. The new list is always stored as lastTags, even when unchanged, and
 * clearCache empties it so the next non-empty list counts as a change.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.callback.TagListCallback;
import com.sankuai.erp.hid.util.EmptyUtils;

import java.util.List;

class DefaultChangedCallbackStrategy implements TagCallbackStrategy {

    private static final String TAG = "DefaultChangedCallbackStrategy";
    private List<Tag> lastTags;

    /**
     * 回调接口，主要注意防止回调界面刷新卡片列表, 如果本次tag列表与上次相同, 则忽略并不回调.
     *
     * @param tags     tag列表
     * @param callback 回调接口
     */
    @Override
    public void onTagsUpdated(List<Tag> tags, TagListCallback callback) {
        if (callback == null) {
            return;
        }

        // Every return inside try goes through finally, which stores tags and then calls onTags
        // only if changed was set. Example: last [a,b] and new [b,a] give no callback, while new
        // [a,c] does, because c is missing from the last list.
        boolean changed = false;
        try {
            // Both empty or null: no callback, though lastTags is still replaced.
            if (EmptyUtils.isEmpty(lastTags) && EmptyUtils.isEmpty(tags)) {
                return;
            }
            if (EmptyUtils.isEmpty(lastTags) && !EmptyUtils.isEmpty(tags)) {
                changed = true;
                return;
            }
            // 上一次存在扫描数据,本次扫描数据为空,上次扫描卡数据置空, 刷新UI
            if (!EmptyUtils.isEmpty(lastTags) && EmptyUtils.isEmpty(tags)) {
                changed = true;
                return;
            }

            // Once both lists are known to be non-empty, a size difference alone is enough to
            // count as a change.
            if (lastTags.size() != tags.size()) {
                changed = true;
                return;
            }

            for (Tag oldTag : lastTags) {
                if (!tags.contains(oldTag)) {
                    changed = true;
                    return;
                }
            }
            for (Tag tag : tags) {
                if (!lastTags.contains(tag)) {
                    changed = true;
                    return;
                }
            }
        } finally {
            // 先保存本次列表，再回调
            lastTags = tags;
            if (changed) {
                callback.onTags(tags);
            }
        }
    }

    @Override
    public void clearCache() {
        // After this, the next non-empty update counts as changed.
        if (lastTags == null) {
            return;
        }
        lastTags.clear();
    }
}
