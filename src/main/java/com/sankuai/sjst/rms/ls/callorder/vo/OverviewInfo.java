package com.sankuai.sjst.rms.ls.callorder.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单总览信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OverviewInfo {

    /**
     * 等待取餐的订单数
     */
    private Integer remainOrderNum;

    /**
     * 商品数量
     */
    private Integer totalGoods;

    /**
     * 进度（等待取餐订单的信息）
     */
    private List<NormalKv> process;
}
