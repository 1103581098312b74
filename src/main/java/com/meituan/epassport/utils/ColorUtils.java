package com.meituan.epassport.utils;

import com.meituan.epassport.manage.utils.SelectorUtils;

/**
 * Color state lists of the SDK widgets; built by SelectorUtils.createColorStateList(normal,
 * pressed, focused).
 */
public class ColorUtils extends SelectorUtils {
}
