/*
 * Per-counter receipt print settings (copy count, receipt type and referenced counter ids), with a
 * deep copy.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 打印counter配置打印份数
 */
@Data
@NoArgsConstructor
public class PrintConfigReceipt implements Serializable {

    private Integer num;

    private Integer receiptType;

    private List<Long> refConfigIds;

    /**
     * 深度copy
     *
     * @return 档口的拷贝信息
     */
    public PrintConfigReceipt deepCopy() {
        PrintConfigReceipt printConfigReceipt = new PrintConfigReceipt();
        printConfigReceipt.setNum(this.getNum());
        printConfigReceipt.setReceiptType(this.getReceiptType());
        // The Integers are immutable and shared; only the list is copied, and a null list stays
        // null in the copy.
        if (refConfigIds != null) {
            printConfigReceipt.setRefConfigIds(new ArrayList<>(getRefConfigIds()));
        }
        return printConfigReceipt;
    }
}
