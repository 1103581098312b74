/*
 * Holds the outcome of a manual allocation: a total goods price together with the per-goods
 * allocation entries.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类ManualAllocationResult的实现描述：
 * 手动分摊结果
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ManualAllocationResult {

    public long goodsTotalPrice;

    public List<AllocationGoodsInfo> goodsInfos;
}
