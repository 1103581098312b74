/*
 * Contract for delivering tag list updates to a TagListCallback and clearing cached tags;
 * FullTagCallbackStrategy and IncrementCallbackStrategy implement it.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.callback.TagListCallback;

import java.util.List;

public interface TagCallbackStrategy {

    /**
     * tag列表发生变化了
     *
     * @param newList
     * @param listener
     */
    void onTagsUpdated(List<Tag> newList, TagListCallback listener);

    /**
     * 清空缓存
     */
    void clearCache();

}
