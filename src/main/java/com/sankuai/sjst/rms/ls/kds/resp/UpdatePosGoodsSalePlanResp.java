/*
 * Response carrying a list of goods sale-plan set results; Lombok generates only getters and
 * setters here.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.sankuai.sjst.rms.ls.kds.bo.KdsGoodsSetSalePlanResult;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * KDS快颂-更新菜品出品计划Resp
 *
 */
@Getter
@Setter
public class UpdatePosGoodsSalePlanResp {

    private List<KdsGoodsSetSalePlanResult> setResults;
}
