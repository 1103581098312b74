/*
 * Maps cancel-status codes 0 to 3 to constants that each carry a status label and a description,
 * and getByCode resolves a stored code back to its constant.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderCancelStatusEnum {

	NOT_APPLIED(0,"用户申请取消", "发起取消"),
	APPLIED(1,"商户主动取消", "同意取消"),
	FINISHED(2,"商户同意取消", "同意取消"),
	REVERTED(3,"商户拒绝取消", "拒绝取消");
	;
	private final Integer code;
	private final String status;
	private final String description;

	TradeOrderCancelStatusEnum(Integer code, String status, String description){
		this.code = code;
		this.status = status;
		this.description = description;
	}

	/**
	 * Scans the constants in order; a null or unknown code, such as 4, returns null.
	 */
	public static TradeOrderCancelStatusEnum getByCode(Integer code){
		for(TradeOrderCancelStatusEnum tocse: TradeOrderCancelStatusEnum.values()){
			if(tocse.getCode().equals(code)){
				return tocse;
			}
		}
		return null;
	}


}
