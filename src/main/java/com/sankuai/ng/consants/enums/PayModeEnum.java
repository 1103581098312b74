/*
 * Splits payment into online (1) and offline (2), with a lookup from a stored code.
 */
package com.sankuai.ng.consants.enums;

public enum PayModeEnum {
	ONLINE(1),
	OFFLINE(2);

	private int mode;
	PayModeEnum(int mode){
		this.mode = mode;
	}

	/**
	 * Only 1 yields ONLINE; every other code, including 0, returns OFFLINE.
	 */
	public static PayModeEnum getMode(int mode){
		if(PayModeEnum.ONLINE.mode == mode){
			return PayModeEnum.ONLINE;
		}
		if(PayModeEnum.OFFLINE.mode == mode){
			return PayModeEnum.OFFLINE;
		}
		return PayModeEnum.OFFLINE;
	}

	@Override
	public String toString() {
		return "{\"PayModeEnum\":" +
				super.toString() +
				", \"mode\":" + "\"" + mode + "\"" +
				'}';
	}

	public int getMode() {
		return mode;
	}
}
