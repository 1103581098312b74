/*
 * Print request for an order addressed by the inherited id fields, giving a print type and the
 * item numbers of added dishes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * printType is a primitive, so it reads 0 when unset.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TradePrintOrderReq extends TradeThirdBaseOperateByIdReq {

    /**
     * 打印类型
     */
    private int printType;

    /**
     * 加单菜品
     */
    private List<String> itemNoList;

}
