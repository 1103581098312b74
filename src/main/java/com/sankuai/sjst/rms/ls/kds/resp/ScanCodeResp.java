/*
 * Lombok generates accessors and equality for both fields; doCallOrder is a boxed Boolean, so it
 * may be null.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ScanCodeResp {

    //取餐码
    private String tradeNo;

    //是否走叫号流程
    private Boolean doCallOrder;

}
