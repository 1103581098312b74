package com.sankuai.erp.platform.ui.tableview;

/**
 * One header column: its title and its share of the row width (LinearLayout weight).
 */
public class HeaderModel {
    private final String title;
    private final float weight;

    public HeaderModel(String title, float weight) {
        this.title = title;
        this.weight = weight;
    }

    public String getTitle() {
        return title;
    }

    public float getWeight() {
        return weight;
    }
}
