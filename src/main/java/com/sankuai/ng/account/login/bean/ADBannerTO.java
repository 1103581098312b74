/*
 * Data holder for a list of advertising banners, each with an image, a click target, a sort key
 * and a display duration.
 */
package com.sankuai.ng.account.login.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class ADBannerTO {
    public List<BannerListBean> bannerList;

    @Keep
    public static class BannerListBean {
        public int id;
        /**
         * 图片url
         */
        public String imgUrl;
        /**
         * 点击图片跳转的目的地址
         */
        public String redirectUrl;
        /**
         * 排序
         */
        public int sort;
        /**
         * 图片展示时长
         */
        public String duration;
    }
}
