/*
 * Builds tags from two optional sources: a Goods2 configuration and a Goods item, either of which
 * may be null depending on the constructor used. collectTags adds COMBO and CHANGE_PRICE from the
 * configuration, and must, packing, wait/defer, urge and strike-line tags from the goods, all
 * filtered by tagMask. render fixes the mark order around the caller's template. renderTags styles
 * each tag inline rather than through TagSpanUtils.
 */
package com.sankuai.ng.business.shoppingcart.mobile.tag;

import android.text.SpannableStringBuilder;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.tag.TagFormatter;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.consants.enums.WaitCallTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class LegacyTagBuilder implements TagRenderer {
    private Goods goods;
    private Goods2 goodsConfig;
    /**
     * Only the one-argument constructor keeps this all-bits default; every other constructor takes
     * an explicit mask.
     */
    private int tagMask = -1;

    public LegacyTagBuilder(Goods2 goodsConfig) {
        this.goodsConfig = goodsConfig;
    }

    public LegacyTagBuilder(Goods2 goodsConfig, int tagMask) {
        this.goodsConfig = goodsConfig;
        this.tagMask = tagMask;
    }

    public LegacyTagBuilder(Goods2 goodsConfig, Goods goods, int tagMask) {
        this.goodsConfig = goodsConfig;
        this.goods = goods;
        this.tagMask = tagMask;
    }

    public LegacyTagBuilder(Goods goods, int tagMask) {
        this.goods = goods;
        this.tagMask = tagMask;
    }

    public List<TagInfo> collectTags() {
        List<TagInfo> tags = new ArrayList<>();
        if (this.goodsConfig != null) {
            // COMBO is added for any non-null configuration, with no combo check on the item
            // itself.
            if ((this.tagMask & TagInfo.COMBO.getCode()) != 0) {
                tags.add(TagInfo.COMBO);
            }

            if (this.goodsConfig.isPriceChangeSupport() && (this.tagMask & TagInfo.CHANGE_PRICE.getCode()) != 0) {
                tags.add(TagInfo.CHANGE_PRICE);
            }
        }

        if (this.goods != null) {
            if (this.goods.isMandatory() && ((this.tagMask & TagInfo.MUST.getCode()) != 0)) {
                tags.add(TagInfo.MUST);
            }

            if (this.goods.isPack() && ((this.tagMask & TagInfo.PACKAGE.getCode()) != 0)) {
                tags.add(TagInfo.PACKAGE);
            }

            // Unlike GoodsTagBuilder, there is no cancelled-status check here, so a cancelled
            // goods that is not serving and not struck still gets WAIT or DEFER.
            if (!this.goods.isServing() && !this.goods.isStruck() && ((this.tagMask & TagInfo.WAIT.getCode()) != 0)) {
                if (this.goods.getWaitCallType() == WaitCallTypeEnum.DEFER && (this.tagMask & TagInfo.DEFER.getCode()) != 0) {
                    tags.add(TagInfo.DEFER);
                } else {
                    tags.add(TagInfo.WAIT);
                }
            }

            if (!this.goods.isRetreat() && !this.goods.isLaterFood() && !this.goods.isStruck()
                    && this.goods.isUrgePlus() && (this.tagMask & TagInfo.URGE_PLUS.getCode()) != 0) {
                tags.add(TagInfo.URGE_PLUS);
            }

            // LINE follows only the SERVED performance status, with no order-status or
            // business-setting check.
            if (this.goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED && ((this.tagMask & TagInfo.LINE.getCode()) != 0)) {
                tags.add(TagInfo.LINE);
            }
        }

        return tags;
    }

    public List<String> collectTagNames() {
        List<TagInfo> tagInfos = this.collectTags();
        List<String> tagNames = new ArrayList<>();
        for (TagInfo info : tagInfos) {
            tagNames.add(info.getTag());
        }

        return tagNames;
    }

    @Override
    public SpannableStringBuilder render(String templateString) {
        StringBuilder builder = new StringBuilder();
        // Five status marks go before the caller's template and four attribute marks after it, in
        // an order that differs from GoodsTagBuilder.render.
        builder.append(TagInfo.URGE_PLUS.getMark()).append(TagInfo.WAIT.getMark()).append(TagInfo.DEFER.getMark()).append(TagInfo.LINE.getMark()).append(TagInfo.PACKAGE.getMark()).append(templateString).append(TagInfo.WEIGHT.getMark()).append(TagInfo.COMBO.getMark()).append(TagInfo.CHANGE_PRICE.getMark()).append(TagInfo.MUST.getMark());
        return this.renderTags(builder.toString());
    }

    public SpannableStringBuilder renderTags(String formatTemplate) {
        List<TagInfo> tagInfos = this.collectTags();
        List<TagItem> items = new ArrayList<>();
        for (TagInfo info : tagInfos) {
            // Each item uses a fixed 0.85 size and always the tag's own name, with no isNoStrike
            // style and no KDS strike text. Apart from that, its hasBg and plain branches match
            // the values in TagSpanUtils.createSpan.
            TagItem item = new TagItem();
            item.setKey(info.getMark());
            item.setTextSize(0.85F);
            item.setTextColor(4);
            item.setText(info.getTag());
            if (info.isHasBg()) {
                item.setLeftMargin(0);
                item.setBackgroundColor(0);
                item.setTopMargin(ResourceUtils.getColor(R.color.NcWhite));
                item.setRightMargin(info.getColor());
            } else {
                item.setLeftMargin(1);
                item.setBackgroundColor(info.getColor());
                item.setTopMargin(info.getColor());
            }

            items.add(item);
        }

        return TagFormatter.createWithTemplate(items, formatTemplate).build();
    }
}
