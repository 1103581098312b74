/*
 * Carries a list of banner entries, each holding an id, a sort value, a duration string, an image
 * URL and a redirect URL.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 广告图片
 *
 * @title: ADBannerTO
 */
@Keep
public class ADBannerTO {
    public List<BannerListBean> bannerList;

    @Keep
    public static class BannerListBean {
        public int id;
        public int sort;
        public String duration;
        public String imgUrl;
        public String redirectUrl;

    }
}
