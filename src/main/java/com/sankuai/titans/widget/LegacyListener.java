/*
 * Deprecated callback that receives a list of strings with one result string.
 */
package com.sankuai.titans.widget;

import java.util.ArrayList;

@Deprecated
public interface LegacyListener {
    void onResult(ArrayList<String> items, String result);
}
