/*
 * Single-method listener that receives a batch of Tag objects as a list.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.bean.Tag;

import java.util.List;

public interface TagListCallback {

    void onTags(List<Tag> tags);
}
