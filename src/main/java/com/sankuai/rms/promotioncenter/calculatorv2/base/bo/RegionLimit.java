/*
 * Describes which areas a goods limit covers, as a scope code plus area id lists.
 * compatibleAdaptor folds the two lists into scope and areaIdList, and clone gives the copy its
 * own unavailable-area list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class RegionLimit implements Cloneable {

    /**
     * Defaults to the partial, not-suitable scope until compatibleAdaptor decides otherwise.
     */
    private int scope = GoodsLimitScope.PORTION_NOT_SUITABLE.getValue();

    private List<Long> areaIdList;

    /**
     * 不可用区域
     */
    private List<Long> unavailableArea;

    @Override
    public RegionLimit clone() throws CloneNotSupportedException {
        // super.clone is shallow, so areaIdList stays shared; only unavailableArea is copied, and
        // it is never null in the clone.
        RegionLimit object = (RegionLimit) super.clone();
        if (CollectionUtils.isEmpty(this.unavailableArea)) {
            // 为空时设置为空列表
            object.setUnavailableArea(new ArrayList<>());
        } else {
            object.setUnavailableArea(Lists.newArrayList(this.unavailableArea));
        }

        return object;
    }

    /**
     *  区域兼容逻辑
     */
    public void compatibleAdaptor() {
        // No area in either list means the limit applies everywhere.
        if (CollectionUtils.isEmpty(this.unavailableArea) && CollectionUtils.isEmpty(areaIdList)) {
            // 区域都为空时直接认为是全部适用
            this.scope = GoodsLimitScope.ALL_SUITABLE.getValue();
            return;
        }

        this.scope = GoodsLimitScope.PORTION_NOT_SUITABLE.getValue();

        // 统一使用areaIdList
        if (CollectionUtils.isNotEmpty(this.unavailableArea)) {
            // A non-empty unavailableArea wins, and areaIdList then refers to the same list
            // object.
            this.areaIdList = this.unavailableArea;
        }

    }
}
