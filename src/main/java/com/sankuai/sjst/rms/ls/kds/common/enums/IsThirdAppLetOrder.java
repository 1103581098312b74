/*
 * Tells whether an order was placed through the platform's own ordering system (0) or through a
 * third-party mini program (1).
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum IsThirdAppLetOrder {

    MT_PLATFORM(0, "美团自有下单体系订单"),
    THIRD_APPLET(1, "第三方小程序下单");

    private int type;

    private String desc;

}
