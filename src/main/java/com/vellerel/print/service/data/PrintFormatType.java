package com.vellerel.print.service.data;

/**
 * 打印格式类型。
 */
public interface PrintFormatType {
	 
	/** 打印文字内容 */
	public static final int TYPE_TEXT = 0;
	
	/** 打印图片 */
	public static final int TYPE_IMAGE = 1;
	
	/** 打印条形码 */
	public static final int TYPE_BARCODE = 2;
	
	/** 打印二维码 */
	public static final int TYPE_QRCODE = 3;
	
	/** 打印文字和图片混合*/
	public static final int TYPE_MIXED = 5;
	
	/** 打印一行虚线*/
	public static final int TYPE_LINE = 6;
	
	/** 打印一行下划线*/
	public static final int TYPE_UNDERLINE = 7;
	
	/** 进纸*/
	public static final int TYPE_FEED = 8;
	
	/** 切纸*/
	public static final int TYPE_CUT = 9;
	
}
