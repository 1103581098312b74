/*
 * Carries a dialog's title, body text and a list of control entries to display.
 */
package com.sankuai.ng.waimai.sdk.vo;

import lombok.Builder;
import lombok.ToString;

import java.util.List;

@Builder(builderClassName = "TakeawayControlDialogVOBuilder", setterPrefix = "set")
@ToString
public class TakeawayControlDialogVO {
    public String title;
    public String content;
    public List<ControlVO> controlVOList;

    /**
     * ControlVO has no builder and only the default constructor, so entries are filled by
     * assigning fields directly; every value, price included, is a String.
     */
    public static class ControlVO {
        public String name;
        public String type;
        public String id;
        public String description;
        public String icon;
        public String action;
        public String url;
        public String price;
        public String unitDesc;
        public String buttonText;
    }
}
