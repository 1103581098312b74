/*
 * Holds the secondary screen settings a UI edits: an enable flag, banner image lists for the idle
 * and ordering screens, and integer options for content, intervals, style and transparency.
 * Instances come from the no-arg constructor, which keeps the field initializers, from the copy
 * constructor, or from Builder2, whose build passes every builder field through the public
 * setters. ImageItem describes one banner image with its audit state. No method validates values
 * or copies lists, so list references pass unchanged between builders, configs and callers.
 */
package com.sankuai.ng.business.setting.common.interfaces.screen;

import com.sankuai.ng.common.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UISecondaryScreenConfig {

    /**
     * Fields are package-private, so code in this package can read or write them without going
     * through the accessors.
     */
    boolean                   useSecondaryScreenConfig;     //是否启用副屏配置
    /**
     * Only the no-arg constructor guarantees a non-null list; Builder2, setBannerList and the copy
     * constructor can all leave it null, so readers must handle null.
     */
    List<ImageItem>           bannerList                    = new ArrayList<>(); //banner显示时候的图片地址
    boolean                   orderPayQr                    = false;
    /**
     * The starting values 1 for orderContent and 2 for intervalOption hold only for the no-arg
     * constructor.
     */
    int                       orderContent                  = 1;
    int                       intervalOption                = 2;
    boolean                   displayPhoneOrCardNum;
    boolean                   displayDishPrice;
    int                       orderScreenStyle;             //点单时副屏样式列表
    int                       orderIntervalOption;          //点单时自动切换时间间隔
    List<ImageItem>           orderFullScreenBanners;       //点单时全屏banner图地址
    List<ImageItem>           orderHalfScreenBanners;       //点单时半屏banner图地址
    /**
     * Stored as any int; no range is enforced anywhere in this class.
     */
    int                       orderContentTransparency;

    /**
     * Keeps the field initializers: an empty bannerList, orderPayQr false, orderContent 1,
     * intervalOption 2, and every other field false, zero or null.
     */
    public UISecondaryScreenConfig() {
    }

    /**
     * Field initializers run first and then every builder value overwrites them. A builder whose
     * setters were never called therefore yields orderContent 0, intervalOption 0 and a null
     * bannerList instead of 1, 2 and an empty list.
     */
    private UISecondaryScreenConfig(Builder2 builder) {
        setUseSecondaryScreenConfig(builder.useSecondaryScreenConfig);
        setBannerList(builder.bannerList);
        setOrderPayQr(builder.orderPayQr);
        setOrderContent(builder.orderContent);
        setIntervalOption(builder.intervalOption);
        setDisplayPhoneOrCardNum(builder.displayPhoneOrCardNum);
        setDisplayDishPrice(builder.displayDishPrice);
        setOrderScreenStyle(builder.orderScreenStyle);
        setOrderIntervalOption(builder.orderIntervalOption);
        setOrderFullScreenBanners(builder.orderFullScreenBanners);
        setOrderHalfScreenBanners(builder.orderHalfScreenBanners);
        setOrderContentTransparency(builder.orderContentTransparency);
    }

    /**
     * Copies each value through the getters. Primitives are independent afterwards, but the three
     * banner lists are the same objects as in config, so adding an item to one copy's list shows
     * in the other. A null config throws NullPointerException.
     */
    public UISecondaryScreenConfig(UISecondaryScreenConfig config) {
        this.useSecondaryScreenConfig = config.isUseSecondaryScreenConfig();
        this.bannerList = config.getBannerList();
        this.orderPayQr = config.isOrderPayQr();
        this.orderContent = config.getOrderContent();
        this.intervalOption = config.getIntervalOption();
        this.displayPhoneOrCardNum = config.isDisplayPhoneOrCardNum();
        this.displayDishPrice = config.isDisplayDishPrice();
        this.orderScreenStyle = config.getOrderScreenStyle();
        this.orderIntervalOption = config.getOrderIntervalOption();
        this.orderFullScreenBanners = config.getOrderFullScreenBanners();
        this.orderHalfScreenBanners = config.getOrderHalfScreenBanners();
        this.orderContentTransparency = config.getOrderContentTransparency();
    }

    public boolean isUseSecondaryScreenConfig() {
        return useSecondaryScreenConfig;
    }

    public void setUseSecondaryScreenConfig(boolean useSecondaryScreenConfig) {
        this.useSecondaryScreenConfig = useSecondaryScreenConfig;
    }

    public int getOrderScreenStyle() {
        return orderScreenStyle;
    }

    public void setOrderScreenStyle(int orderScreenStyle) {
        this.orderScreenStyle = orderScreenStyle;
    }

    public int getOrderIntervalOption() {
        return orderIntervalOption;
    }

    public void setOrderIntervalOption(int orderIntervalOption) {
        this.orderIntervalOption = orderIntervalOption;
    }

    public List<ImageItem> getOrderFullScreenBanners() {
        return orderFullScreenBanners;
    }

    public void setOrderFullScreenBanners(List<ImageItem> orderFullScreenBanners) {
        this.orderFullScreenBanners = orderFullScreenBanners;
    }

    public List<ImageItem> getOrderHalfScreenBanners() {
        return orderHalfScreenBanners;
    }

    public void setOrderHalfScreenBanners(List<ImageItem> orderHalfScreenBanners) {
        this.orderHalfScreenBanners = orderHalfScreenBanners;
    }

    public List<ImageItem> getBannerList() {
        return bannerList;
    }

    /**
     * Stores the given reference as is, null included, so later changes the caller makes to that
     * list appear in this config.
     */
    public void setBannerList(List<ImageItem> bannerList) {
        this.bannerList = bannerList;
    }

    public boolean isOrderPayQr() {
        return orderPayQr;
    }

    public void setOrderPayQr(boolean orderPayQr) {
        this.orderPayQr = orderPayQr;
    }

    public int getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(int orderContent) {
        this.orderContent = orderContent;
    }

    public int getIntervalOption() {
        return intervalOption;
    }

    public void setIntervalOption(int intervalOption) {
        this.intervalOption = intervalOption;
    }

    public boolean isDisplayPhoneOrCardNum() {
        return displayPhoneOrCardNum;
    }

    public void setDisplayPhoneOrCardNum(boolean displayPhoneOrCardNum) {
        this.displayPhoneOrCardNum = displayPhoneOrCardNum;
    }

    public boolean isDisplayDishPrice() {
        return displayDishPrice;
    }

    public void setDisplayDishPrice(boolean displayDishPrice) {
        this.displayDishPrice = displayDishPrice;
    }

    public int getOrderContentTransparency() {
        return orderContentTransparency;
    }

    public void setOrderContentTransparency(int orderContentTransparency) {
        this.orderContentTransparency = orderContentTransparency;
    }

    /**
     * Lists every field for logging under the label SavedSecondaryScreenConfig; each list prints
     * through its own toString, which for ImageItem shows imgUrl, imgPath, audit id and status.
     */
    @Override
    public String toString() {
        return "SavedSecondaryScreenConfig{" + "useSecondaryScreenConfig=" + useSecondaryScreenConfig + ", bannerList=" + bannerList + ", orderPayQr=" + orderPayQr + ", orderContent=" + orderContent + ", intervalOption=" + intervalOption + ", displayPhoneOrCardNum=" + displayPhoneOrCardNum + ", displayDishPrice=" + displayDishPrice + ", orderScreenStyle=" + orderScreenStyle + ", " +
                "orderIntervalOption=" + orderIntervalOption + ", orderFullScreenBanners=" + orderFullScreenBanners + ", " +
                "orderHalfScreenBanners=" + orderHalfScreenBanners + ", orderContentTransparency=" + orderContentTransparency + '}';
    }

    /**
     * One banner image, made of the imgUrl and imgPath strings plus an audit id and an audit
     * status that stay null until set.
     */
    @Keep
    public static class ImageItem {
        String          imgUrl;
        String          imgPath;
        Long            auditContentId; // 审核内容ID
        PicAuditStatus  picAuditStatus; // 审核结果

        /**
         * Leaves all four fields null.
         */
        public ImageItem() {
        }

        /**
         * Sets only the two strings; auditContentId and picAuditStatus remain null.
         */
        public ImageItem(String imgUrl, String imgPath) {
            this.imgUrl = imgUrl;
            this.imgPath = imgPath;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * Null until setPicAuditStatus is called, and the PicAuditStatus helpers return false for
         * null.
         */
        public PicAuditStatus getPicAuditStatus() {
            return picAuditStatus;
        }

        public void setPicAuditStatus(PicAuditStatus picAuditStatus) {
            this.picAuditStatus = picAuditStatus;
        }

        public Long getAuditContentId() {
            return auditContentId;
        }

        public void setAuditContentId(Long auditContentId) {
            this.auditContentId = auditContentId;
        }

        @Override
        public String toString() {
            return "ImageItem{" +
                    "imgUrl='" + imgUrl + '\'' +
                    ", imgPath='" + imgPath + '\'' +
                    ", auditContentId=" + auditContentId +
                    ", picAuditStatus=" + picAuditStatus +
                    '}';
        }
    }

    /**
     * Mutable builder whose setters end in 2 and return this for chaining. Its fields start at
     * Java defaults, not at the outer class's starting values, and calling a setter again keeps
     * only the last value.
     */
    public static final class Builder2 {
        private boolean         useSecondaryScreenConfig;
        private List<ImageItem> bannerList;
        private boolean         orderPayQr;
        private int             orderContent;
        private int             intervalOption;
        private boolean         displayPhoneOrCardNum;
        private boolean         displayDishPrice;
        private int             orderScreenStyle;
        private int             orderIntervalOption;
        private List<ImageItem> orderFullScreenBanners;
        private List<ImageItem> orderHalfScreenBanners;
        private int             orderContentTransparency;

        public Builder2() {
        }

        public Builder2 setUseSecondaryScreenConfig2(boolean val) {
            useSecondaryScreenConfig = val;
            return this;
        }

        public Builder2 setBannerList2(List<ImageItem> val) {
            bannerList = val;
            return this;
        }

        public Builder2 setOrderPayQr2(boolean val) {
            orderPayQr = val;
            return this;
        }

        public Builder2 setOrderContent2(int val) {
            orderContent = val;
            return this;
        }

        public Builder2 setIntervalOption2(int val) {
            intervalOption = val;
            return this;
        }

        public Builder2 setDisplayPhoneOrCardNum2(boolean val) {
            displayPhoneOrCardNum = val;
            return this;
        }

        public Builder2 setDisplayDishPrice2(boolean val) {
            displayDishPrice = val;
            return this;
        }

        public Builder2 setOrderScreenStyle2(int val) {
            orderScreenStyle = val;
            return this;
        }

        public Builder2 setOrderIntervalOption2(int val) {
            orderIntervalOption = val;
            return this;
        }

        public Builder2 setOrderFullScreenBanners2(List<ImageItem> val) {
            orderFullScreenBanners = val;
            return this;
        }

        public Builder2 setOrderHalfScreenBanners2(List<ImageItem> val) {
            orderHalfScreenBanners = val;
            return this;
        }

        /**
         * Accepted without bounds checking and passed unchanged to setOrderContentTransparency on
         * build.
         */
        public Builder2 setOrderContentTransparency2(int val) {
            orderContentTransparency = val;
            return this;
        }

        /**
         * Creates a new config on each call, and configs built from one builder share its list
         * references: two builds after setBannerList2(list) both hold the same list.
         */
        public UISecondaryScreenConfig build() {
            return new UISecondaryScreenConfig(this);
        }
    }
}
