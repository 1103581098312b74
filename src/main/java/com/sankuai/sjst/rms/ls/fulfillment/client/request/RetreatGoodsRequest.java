/*
 * Carries a list of RetreatGoodsTO entries, and Lombok provides accessors, an empty constructor
 * and one taking the list.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.RetreatGoodsTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退菜请求类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RetreatGoodsRequest {
    /**
     * This field is null until it is set when built with the no-argument constructor.
     */
    private List<RetreatGoodsTO> retreatGoodsTOS;
}
