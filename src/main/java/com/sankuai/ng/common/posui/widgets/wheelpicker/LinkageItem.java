/*
 * Plain record for one linkage entry, where parentId holds the id of an entry one level up.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

public class LinkageItem {

    public int id;
    public String name = "";
    public String previewName = "";
    public int type;
    public int parentId;
}
