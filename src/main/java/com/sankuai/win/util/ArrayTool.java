package com.sankuai.win.util;

/**
 * Array helpers.
 */
public class ArrayTool {

	/**
	 * Position of the first element equal to value (null matches null), or -1.
	 */
	public static int indexOf(final Object[] array, final Object value) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				if (value == null ? array[i] == null : value.equals(array[i])) {
					return i;
				}
			}
		}
		return -1;
	}
}
