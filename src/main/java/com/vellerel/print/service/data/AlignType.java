package com.vellerel.print.service.data;

/**
 * 对齐方式
 */
public interface AlignType {

	/** 左对齐 */
	public static final int ALIGN_LEFT = 0;

	/** 居中 */
	public static final int ALIGN_CENTER = 1;

	/** 右对齐 */
	public static final int ALIGN_RIGHT = 2;
}
