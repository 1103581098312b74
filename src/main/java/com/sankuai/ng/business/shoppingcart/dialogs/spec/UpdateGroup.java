/*
 * An insertion-ordered map from group id to its list of selected ids. SpecUpdateData exposes it
 * and SpecSelector edits it in place.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 特征值ID信息，按照组ID分组
 *
 */
public class UpdateGroup extends LinkedHashMap<Long, List<Long>> {

    /**
     * 是否包含指定被标识的特征值
     */
    public boolean contains(long groupId, long id) {
        List<Long> list = this.get(groupId);
        if (list == null) {
            return false;
        }
        return list.contains(id);
    }

    /**
     * 安全的添加到列表中，先查看是否存在，如果存在，就移除
     * 然后就是安全的添加到列表中
     */
    public boolean safeReplace(long groupId, long id, List<Long> del) {
        // Returns true when id ends up added and false when it was present and got removed. For
        // example, list [1,2] with del [2] and id 3 gives [1,3] and true, while id 1 gives [2] and
        // false. A list emptied this way stays in the map.
        List<Long> list = this.get(groupId);
        if (list == null) {
            list = new ArrayList<Long>();
            list.add(id);
            this.put(groupId, list);
            return true;
        }
        if (list.contains(id)) {
            // id is a long, so this removes by value, not by index.
            list.remove(id);
            return false;
        }
        if (!CollectionUtils.isEmpty(del)) {
            list.removeAll(del);
        }

        list.add(id);
        return true;
    }
}
