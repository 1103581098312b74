/*
 * Declares a lookup that returns matching log records as lists of string maps.
 */
package com.meituan.android.common.holmes;

import java.util.List;
import java.util.Map;

public interface LogQuery {

    List<Map<String, String>> query(String dataType, String dataValue, String tag);

}
