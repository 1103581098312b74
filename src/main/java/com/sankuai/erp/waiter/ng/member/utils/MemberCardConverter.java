package com.sankuai.erp.waiter.ng.member.utils;

import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;

/**
 * 会员卡模型转换。
 */
public final class MemberCardConverter {

    private MemberCardConverter() {
    }

    /**
     * 完整卡信息转卡片展示用的简要信息：卡信息和资产沿用同一对象。null 得 null。
     */
    public static SimpleCardDTO toSimpleCardDTO(CompleteCardInfoDTO completeCardInfoDTO) {
        if (completeCardInfoDTO == null) {
            return null;
        }
        SimpleCardDTO simpleCardDTO = new SimpleCardDTO();
        simpleCardDTO.cardInfo = completeCardInfoDTO.cardInfo;
        simpleCardDTO.assets = completeCardInfoDTO.assets;
        return simpleCardDTO;
    }
}
