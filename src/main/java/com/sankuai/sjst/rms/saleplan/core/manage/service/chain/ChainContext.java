/*
 * Mutable state passed along the query chain, carrying loaded sale plan records and store combo
 * IDs from one node to the later ones.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;

import java.util.List;

import lombok.Data;

@Data
public class ChainContext {



    /**
     * 查询结果列表
     */
    private List<SalePlanManage> salePlanManages;

    /**
     * 堂食商品配置的线下套餐ID
     */
    private List<Long> storeComboIds;

}
