/*
 * Carries one receipt setting: a receipt type, its print copy count, and the IDs of related
 * configurations.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PrintConfigReceiptInfoTO {

    /**
     * 打印张数
     */
    private int num;

    /**
     * 小票类型
     */
    private int receiptType;

    /**
     * 关联配置编码列表
     */
    private List<Long> refConfigIds;
}
