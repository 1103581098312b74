package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 共享组校验结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckShareGroupResult {

    /**
     * 共存的优惠
     */
    private Map<SharedRelationEntity, List<ShareGroupEntityItem>> coexistResultMap = new HashMap<>();

    /**
     * 订单互斥的优惠
     */
    private Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueResultMap = new HashMap<>();

    /**
     * 订单共存、单品互斥的优惠
     */
    private Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderCoexistGoodsUniqueResultMap = new HashMap<>();

}
