/*
 * Selection state for one order, with source keys held in a hash set so that a repeated key is
 * stored once.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OrderSelectionInfo {
    public Set<String> sourceKeys = Sets.newHashSet();
    public String title;
    public String code;
    public long createTime;

    public List<Integer> selectedTypes;
    public List<Integer> requiredTypes;

    public OrderSelectionInfo(String sourceKey, String title, String code, long createTime) {
        this.sourceKeys.add(sourceKey);
        this.title = title;
        this.code = code;
        this.createTime = createTime;
    }

    /**
     * Returns false until addSelectedType has run, since both lists start null. Afterwards it
     * checks that every selected code is among 70, 71 and 73: selecting only 70 gives true, and
     * adding 72 makes it false.
     */
    public boolean hasAllRequiredTypes() {
        if (requiredTypes == null || selectedTypes == null) {
            return false;
        }
        return requiredTypes.containsAll(selectedTypes);
    }

    /**
     * The first call creates both lists and seeds the required codes; repeated codes are appended
     * as separate entries.
     */
    public void addSelectedType(int code) {
        if (selectedTypes == null) {
            selectedTypes = new ArrayList<>();
            requiredTypes = new ArrayList<>();
            requiredTypes.add(70);
            requiredTypes.add(71);
            requiredTypes.add(73);
        }
        selectedTypes.add(code);
    }
}
