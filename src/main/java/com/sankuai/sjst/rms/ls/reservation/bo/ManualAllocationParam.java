package com.sankuai.sjst.rms.ls.reservation.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类ManualAllocationParam的实现描述：
 * 手动分摊接口入参
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ManualAllocationParam {

    /**
     * 菜品编号
     */
    public String goodsNo;

    /**
     * 菜品总价
     */
    public long goodsPrice;

    /**
     * 分摊信息
     */
    public List<AllocationGoodsInfo> goodsInfos;
}
