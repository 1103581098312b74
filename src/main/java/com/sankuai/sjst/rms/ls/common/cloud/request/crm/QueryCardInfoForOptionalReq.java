/*
 * Request carrying a member card ID and the CRM field types to fetch for it.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import java.util.List;

import lombok.Data;

@Data
public class QueryCardInfoForOptionalReq {
    /**
     * 会员卡ID
     */
    public Long cardId;
    /**
     * crm system定义的字段类型
     */
    public List<Integer> optionalDetailInfoTypeList;
}
