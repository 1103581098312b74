/*
 * Kitchen preparation states are coded 0 to 3, running from none, to waiting, in progress and
 * done.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderMakeStatusEnum {

	DEFAULT(0, "无"),
	TO_MAKE(1, "待制作"),
	MAKING(2, "制作中"),
	MAKED(3, "制作完成"),
	;

	private Integer status;
	private String name;

	TradeOrderMakeStatusEnum(Integer status,String name){
		this.status = status;
		this.name = name;
	}

	/**
	 * True for 2 or 3, so an order counts as started once making begins; 0, 1 and null give false.
	 */
	public static boolean startMade(Integer status) {
		return MAKING.getStatus().equals(status) || MAKED.getStatus().equals(status);
	}

	/**
	 * Returns null when no status matches.
	 */
	public static TradeOrderMakeStatusEnum getMakeStatus(Integer status) {
		for (TradeOrderMakeStatusEnum tomse: TradeOrderMakeStatusEnum.values()) {
			if (tomse.getStatus().equals(status)) {
				return tomse;
			}
		}
		return null;
	}
}
