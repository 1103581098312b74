package com.sankuai.sjst.rms.order.calculator.util.point;

import lombok.Data;

import java.util.List;

/**
 * @Description: 使用积分的结果及是否共享
 */
@Data
public class PointResultWithSharedRelation {
    /**
     * 积分抵扣信息
     */
    private PointResult pointResult;
    /**
     * 是否共享
     */
    private boolean isShare;
    /**
     * 若共享 相冲突的使用积分一方名称,比如店铺名称
     */
    private List<String> conflictName;

    /**
     * 若共享 相冲突的使用积分一方单号
     * 点餐单号，堂食订单单号
     */
    private List<String> conflictNos;
}
