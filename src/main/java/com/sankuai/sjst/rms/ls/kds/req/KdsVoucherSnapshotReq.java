/*
 * Holds a voucher id, type and number, with Lombok getters, setters and constructors; unlike its
 * neighbours it does not implement Serializable.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class KdsVoucherSnapshotReq {

    /**
     * 单据ID
     */
    private String voucherTOId;

    /**
     * 单据类型
     */
    private Integer voucherTOType;

    /**
     * 业务单号
     */
    private String voucherNo;


}
