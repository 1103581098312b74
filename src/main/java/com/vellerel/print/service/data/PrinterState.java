/*
 * Integer codes for the overall printer state, from 0 for idle up to 3 for offline.
 */
package com.vellerel.print.service.data;

public interface PrinterState {

	static final int STATE_IDLE = 0 ;             //空闲
	static final int STATE_PRINTING = 1 ;         //打印中
	static final int STATE_ERROR = 2 ;            //发生错误
	static final int STATE_OFFLINE = 3 ;          //脱机
}
