/*
 * Lombok @Data request wrapping a list of KdsOrderVoucherSyncData groups, so several orders with
 * their vouchers travel in one body.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class KdsOrderVoucherUploadReq {
    /**
     * 数据同步集合列表
     */
    private List<KdsOrderVoucherSyncData> orderVouchers;
}
