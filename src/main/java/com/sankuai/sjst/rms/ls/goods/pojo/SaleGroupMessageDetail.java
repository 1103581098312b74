package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

/**
 * 具体配置详情的协议
 */
@Data
public class SaleGroupMessageDetail {

    /**
     * 套餐主键Id
     */
    private Long groupId;
    /**
     * 套餐名
     */
    private String groupName;
    /**
     * 错误码（用于前端展示）
     */
    private Integer code;
    /**
     * 错误信息（用于前端展示）
     */
    private String errorMsg;

    /**
     * 套餐最低下单份数
     */
    private Integer requiredCount;

    /**
     * 套餐最高下单份数
     */
    private Integer upperLimitCount;
}
