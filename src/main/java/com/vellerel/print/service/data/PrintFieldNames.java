/*
 * Constant key strings naming the members of print data, so code that writes a field and code that
 * reads it share one spelling.
 */
package com.vellerel.print.service.data;

/**
 * 打印数据的成员字段名称。
 */
public class PrintFieldNames {
	/**
	 * hz and asc each have a scale key and a size key.
	 */
	public static final String HZ_SCALE = "hzScale";
	public static final String HZ_SIZE = "hzSize";
	public static final String ASC_SCALE = "ascScale";
	public static final String ASC_SIZE = "ascSize";
	public static final String X_SPACE = "xSpace";
	public static final String Y_SPACE = "ySpace";
	public static final String GRAY = "gray";
	public static final String ALIGN = "align";
	public static final String TEXT = "text";
	public static final String MIX_TEXT = "mixText";
	/**
	 * An image can be given by one of two keys: a path to it, or its data.
	 */
	public static final String IMAGE_PATH = "imagePath";
	public static final String IMAGE_DATA = "imageData";
	public static final String PIX = "pix";
	/**
	 * printFormat and printValue are separate keys, listed next to the keys for line change,
	 * underline, unit width, code height, image height and ecLevel.
	 */
	public static final String PRINT_FORMAT = "printFormat";
	public static final String PRINT_VALUE = "printValue";
	public static final String IS_CHANGE_LINE = "isChangeLine";
	public static final String IS_UNDERLINE = "isUnderline";
	public static final String UNIT_WIDTH = "unitWidth";
	public static final String CODE_HEIGHT = "codeHeight";
	public static final String IMAGE_HEIGHT = "imageHeight";
	public static final String EC_LEVEL = "ecLevel";
	
}
