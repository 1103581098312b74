/*
 * Holds a voucher's id, type code, number and version as a plain serializable message. Lombok
 * supplies getters, setters, a builder, and constructors taking no arguments or all four fields in
 * declaration order.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Kds单据消息
 */
@Getter
@Setter
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class KdsVoucherMsg implements Serializable {

    private static final long serialVersionUID = 8331080209266033866L;
    private String voucherTOId;
    private Integer voucherTOType;
    private String voucherNo;
    /**
     * 版本
     */
    private Integer version;
}
