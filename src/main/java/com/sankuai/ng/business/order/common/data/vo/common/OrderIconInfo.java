/*
 * Display model for one item row: text fields that default to empty strings, counts and amounts,
 * flags, and icon and discount lists that start empty. Each icon pairs an IconStyle with its text.
 * IconStyle values are built through the nested builder, which supplies defaults for anything the
 * caller leaves unset.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.order.constants.annotation.DrawableType;
import com.sankuai.ng.commonutils.Pair;

import java.util.ArrayList;
import java.util.List;

public class OrderIconInfo {
    /**
     * Type codes 0 to 3 are declared for callers; no field here stores them.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HIGHLIGHT = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_DANGER = 3;


    public static class IconStyle {
        @DrawableType
        public int drawableType;
        public boolean highlighted;
        public int color;

        public static class IconStyleBuilder {
            private int drawableType = 0;
            private boolean highlighted = false;
            /**
             * Default color value, used when setColor is never called.
             */
            private int color = 0xFFBBBBBB;

            public IconStyleBuilder() {
            }

            public IconStyleBuilder setDrawableType(int drawableType) {
                this.drawableType = drawableType;
                return this;
            }

            public IconStyleBuilder setHighlighted(boolean highlighted) {
                this.highlighted = highlighted;
                return this;
            }

            public IconStyleBuilder setColor(int color) {
                this.color = color;
                return this;
            }

            /**
             * Copies the builder's current values, so later builder changes do not affect a style
             * that is already built.
             */
            public IconStyle build() {
                return new IconStyle(this);
            }
        }

        /**
         * Reads all three values from the builder, which must not be null.
         */
        public IconStyle(IconStyleBuilder builder) {
            this.drawableType = builder.drawableType;
            this.highlighted = builder.highlighted;
            this.color = builder.color;
        }
    }

    public String title = "";
    public String subtitle = "";
    public String remark = "";//备注
    public String price = "";//价格
    public String originalPrice = "";//原价
    public String discountText = "";

    public int badgeCount;

    @DrawableType
    public int drawableType;

    /**
     * Each pair holds a style and the text shown with it; the list is non-null from construction
     * unless a caller reassigns it.
     */
    public List<Pair<IconStyle, String>> leftIcons = new ArrayList<>();

    public List<Pair<IconStyle, String>> rightIcons = new ArrayList<>();

    public List<GoodsDiscountInfo> discountInfos = new ArrayList<>();


    public int count;
    public double amount;

    public boolean checked;
    public boolean strikeThrough;
    public boolean important;

}
