/*
 * Response bean holding a list of voucher numbers; Lombok generates accessors, equals, hashCode
 * and toString.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@EqualsAndHashCode
public class ListVoucherNoResponse {

    private List<String> voucherNoList;
}
