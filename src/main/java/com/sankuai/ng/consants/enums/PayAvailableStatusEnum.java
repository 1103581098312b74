/*
 * Holds three payment availability states, valid, invalid and abandoned, coded 1 to 3, and decodes
 * a stored code.
 */
package com.sankuai.ng.consants.enums;

public enum PayAvailableStatusEnum {
	VALID(1),//有效
	INVALID(2),//失效
	ABANDON(3);//已废弃

	private int status;
	PayAvailableStatusEnum(int status){
		this.status = status;
	}

	/**
	 * Unknown codes map to INVALID rather than VALID, so this lookup never reports an unrecognised
	 * status as valid.
	 */
	public static PayAvailableStatusEnum getStatus(int status){
		if(PayAvailableStatusEnum.VALID.status == status){
			return PayAvailableStatusEnum.VALID;
		}
		if(PayAvailableStatusEnum.INVALID.status == status){
			return PayAvailableStatusEnum.INVALID;
		}
		if(PayAvailableStatusEnum.ABANDON.status == status){
			return PayAvailableStatusEnum.ABANDON;
		}
		return PayAvailableStatusEnum.INVALID;
	}

	public int getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return "{\"PayAvailableStatusEnum\":" +
				super.toString() +
				", \"status\":" + "\"" + status + "\"" +
				'}';
	}
}
