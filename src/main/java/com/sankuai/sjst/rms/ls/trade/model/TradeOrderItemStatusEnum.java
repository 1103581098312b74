/*
 * Order item states use codes 1, 2, 3 and 5, and no constant has code 4, so callers must not
 * assume the codes are contiguous.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderItemStatusEnum {

	TEMP(1, "暂存"),
	ORDER(2, "下单"),
	CANCEL(3, "退货"),
    ORDERCANCEL(5, "退单退货"),
	;
	private Integer type;
	private String name;

	TradeOrderItemStatusEnum(Integer type,String name){
		this.type = type;
		this.name = name;
	}
}
