package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * @description 确认挂账结算单请求
 **/
@Data
public class ConfirmOnAccountBillReq {
    /** 门店ID */
    Integer poiId;

    /** 账单ID */
    Long billId;

    /** 操作人ID */
    Integer creator;

    /** 操作人姓名 */
    String creatorName;

    /** 是否包含密码 */
    Integer hasPassword;
}
