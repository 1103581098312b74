/*
 * Response bean wrapping a list of KdsVoucher objects; Lombok generates getters, setters, equals,
 * hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.sankuai.sjst.rms.ls.kds.bo.KdsVoucher;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@EqualsAndHashCode
public class ListVoucherResponse {

    private List<KdsVoucher> kdsVouchers;
}
