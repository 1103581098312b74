/*
 * Passes each new tag list to the listener unchanged and keeps a reference to it, so clearCache
 * empties the very list last passed in; a null listener skips both.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.callback.TagListCallback;

import java.util.List;

class FullTagCallbackStrategy implements TagCallbackStrategy{

    private List<Tag> tags;

    @Override
    public void onTagsUpdated(List<Tag> newList, TagListCallback listener) {
        if (listener == null) {
            return;
        }
        tags = newList;
        listener.onTags(tags);
    }

    @Override
    public void clearCache() {
        if (tags == null) {
            return;
        }
        tags.clear();
    }
}
