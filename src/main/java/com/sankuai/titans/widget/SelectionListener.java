/*
 * Callback that receives a list of strings and the selected position.
 */
package com.sankuai.titans.widget;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemSelected(ArrayList<String> items, int position);
}
