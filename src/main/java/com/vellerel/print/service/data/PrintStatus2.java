package com.vellerel.print.service.data;

/**
 * 缺纸、过热、繁忙等异常状态标识
 */
public interface PrintStatus2 {

	/** 正常 */
	static final int STATUS_OK = 0;
	/** 缺纸 */
	static final int STATUS_PAPER_OUT = 1;
	/** 过热 */
	static final int STATUS_OVERHEAT = 2;
	/** 繁忙 */
	static final int STATUS_BUSY = 3;
}
