/*
 * Maps each transfer-object type code, 1 to 4, to a description and to the Class of the transfer
 * object that carries that kind of voucher. A type code can therefore select the class to use.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.sankuai.sjst.rms.ls.kds.to.KdsMultiVoucherTO;
import com.sankuai.sjst.rms.ls.kds.to.KdsVoucherNotifyTO;
import com.sankuai.sjst.rms.ls.kds.to.KdsVoucherRefundTO;
import com.sankuai.sjst.rms.ls.kds.to.KdsVoucherTO;

import lombok.Getter;

@Getter
public enum KdsVoucherTOTypeEnum {

    /**
     * 普通单据
     */
    KDS_VOUCHER_TO(1, "普通单据TO", KdsVoucherTO.class),

    /**
     * 通知类单据
     */
    KDS_VOUCHER_NOTIFY_TO(2, "通知类单据TO", KdsVoucherNotifyTO.class),

    /**
     * 售后类单据
     */
    KDS_VOUCHER_REFUND_TO(3, "售后类单据TO", KdsVoucherRefundTO.class),

    KDS_MULTI_VOUCHER_TO(4, "多单据TO", KdsMultiVoucherTO.class);

    KdsVoucherTOTypeEnum(int type, String desc, Class<?> cl) {
        this.type = type;
        this.desc = desc;
        this.cl = cl;
    }

    private int type;
    private String desc;
    /**
     * Typed as Class<?> so one field can hold any of the four transfer-object classes; Lombok
     * exposes it as getCl().
     */
    private Class<?> cl;
}
