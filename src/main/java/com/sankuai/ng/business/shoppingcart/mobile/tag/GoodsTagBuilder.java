/*
 * Decides which status and attribute tags a goods line shows and turns them into styled text.
 * collectTags tests each tag's condition against the goods and the bits in tagMask, and returns
 * the matches in a fixed order. buildSpans and renderTags map that list through
 * TagSpanUtils.createSpan, and renderTags then hands the items to TagFormatter with a template.
 * forDetail and forSummary preset masks for the two screens. setMember and setTextSize must be
 * called before rendering, because every render recomputes the tags from the current fields.
 */
package com.sankuai.ng.business.shoppingcart.mobile.tag;

import android.text.SpannableStringBuilder;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.WaitCallTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品标签span构造工具类
 */
public class GoodsTagBuilder implements TagRenderer {
    private IGoods goods;
    private boolean member;
    /**
     * -1 has every bit set, so every mask check passes for any tag whose code is nonzero; only the
     * one-argument constructor keeps this default.
     */
    private int tagMask = -1; //默认全部
    /**
     * Relative size passed to createSpan for each tag, unless that tag asks to keep its own
     * relative size.
     */
    private float textSize = 0.85f; //默认tag 文字大小

    public GoodsTagBuilder(IGoods goods) {
        this.goods = goods;
    }

    public GoodsTagBuilder(IGoods goods, int tagMask) {
        this.goods = goods;
        this.tagMask = tagMask;
    }

    /**
     * 明细场景
     */
    public static GoodsTagBuilder forDetail(IGoods goods) {
        // Detail rows get the per-item status tags plus DOT; the bits for member, weight, price,
        // combo and must tags are left out.
        int tagMask = TagInfo.DOT.getCode() | TagInfo.REFUND.getCode() |
                TagInfo.WAIT.getCode() | TagInfo.LINE.getCode() | TagInfo.PACKAGE.getCode()
                | TagInfo.NOT_PRINT_KITCHEN.getCode() | TagInfo.URGE_PLUS.getCode() | TagInfo.DEFER.getCode();
        return new GoodsTagBuilder(goods, tagMask);
    }

    /**
     * 合并场景
     */
    public static GoodsTagBuilder forSummary(IGoods goods) {
        // Merged rows get only the product attribute bits; the status tag bits are left out.
        int tagMask = TagInfo.MEMBER.getCode() | TagInfo.WEIGHT.getCode() | TagInfo.CHANGE_PRICE.getCode()
                | TagInfo.COMBO.getCode() | TagInfo.MUST.getCode();
        return new GoodsTagBuilder(goods, tagMask);
    }

    public GoodsTagBuilder setMember(boolean member) {
        this.member = member;
        return this;
    }

    /**
     * Returns the same items that renderTags builds, in collectTags order, for callers that format
     * the items themselves.
     */
    public List<TagItem> buildSpans() {
        //找到所有应该加载的标签
        List<TagInfo> effectTags = collectTags();
        //解析标签，提前替换为对应文字
        List<TagItem> items = new ArrayList<>();
        for (TagInfo tag : effectTags) {
            items.add(TagSpanUtils.createSpan(tag, goods, textSize));
        }
        return items;
    }

    /**
     * 收集所有有效的标识
     */
    public List<TagInfo> collectTags() {
        List<TagInfo> tags = new ArrayList<>();
        if (goods != null) {
            // DOT needs the goods to be both a combo and an inner dish.
            if (goods.isCombo() && goods.isInnerDish() && (tagMask & TagInfo.DOT.getCode()) != 0) {
                tags.add(TagInfo.DOT);
            }

            // MEMBER ignores tagMask, so with setMember(true) even a forDetail builder, whose mask
            // lacks MEMBER, returns it.
            if (member) {
                tags.add(TagInfo.MEMBER);
            }

            if (goods.isWeight() && (tagMask & TagInfo.WEIGHT.getCode()) != 0) {
                tags.add(TagInfo.WEIGHT);
            }

            // A combo that is an inner dish shows COMBO only when the app-mode service reports
            // enabled. The service lookup runs for every combo goods, before the mask is checked.
            if (goods.isCombo() && (ServiceLocator.getService(IAppModeService.class).isAppModeEnabled() || !goods.isInnerDish()) && (tagMask & TagInfo.COMBO.getCode()) != 0) {
                tags.add(TagInfo.COMBO);
            }

            if (goods.isTimePriceGoods() && (tagMask & TagInfo.CHANGE_PRICE.getCode()) != 0) {
                tags.add(TagInfo.CHANGE_PRICE);
            }

            //内部商品已退而所属商品未退时，也展示退菜标签
            boolean isWholeEnclosingRetreat = goods.isInnerDish() && goods.getStatus() == GoodsStatusEnum.CANCEL
                    && goods.getEnclosingGoods() != null
                    && goods.getEnclosingGoods().getStatus() != GoodsStatusEnum.CANCEL
                    && goods.getEnclosingGoods().getStatus() != GoodsStatusEnum.ORDERCANCEL;

            // The kitchen-print tag appears only on top-level goods; inner dishes never get
            // NOT_PRINT_KITCHEN.
            if (!goods.isPrintKitchen() && !goods.isInnerDish() && (tagMask & TagInfo.NOT_PRINT_KITCHEN.getCode()) != 0) {
                tags.add(TagInfo.NOT_PRINT_KITCHEN);
            }
            // At most one REFUND is added. A cancelled top-level goods or a cancelled BOX item
            // qualifies directly. Otherwise a cancelled inner dish qualifies only while its
            // enclosing goods is neither CANCEL nor ORDERCANCEL. For example, a cancelled side
            // inside a combo still in ORDER gets REFUND, but it does not once the whole combo is
            // cancelled.
            if (goods.getStatus() == GoodsStatusEnum.CANCEL
                    && (!goods.isInnerDish() || goods.getType() == GoodsTypeEnum.BOX)
                    && (tagMask & TagInfo.REFUND.getCode()) != 0) {
                tags.add(TagInfo.REFUND);
            } else if (isWholeEnclosingRetreat && (tagMask & TagInfo.REFUND.getCode()) != 0) {
                tags.add(TagInfo.REFUND);
            }

            if (goods.isMandatory() && ((tagMask & TagInfo.MUST.getCode()) != 0)) {
                tags.add(TagInfo.MUST);
            }

            if (goods.isPack() && ((tagMask & TagInfo.PACKAGE.getCode()) != 0)) {
                tags.add(TagInfo.PACKAGE);
            }

            // WAIT and DEFER exclude each other, and both need the WAIT bit plus goods that are
            // not cancelled, not serving and not struck. A DEFER-type goods falls back to WAIT
            // when the mask lacks DEFER.
            if (goods.getStatus() != GoodsStatusEnum.CANCEL && !goods.isServing() && !goods.isStruck() && ((tagMask & TagInfo.WAIT.getCode()) != 0)) {
                if (goods.getWaitCallType() == WaitCallTypeEnum.DEFER && (tagMask & TagInfo.DEFER.getCode()) != 0) {
                    tags.add(TagInfo.DEFER);
                } else {
                    tags.add(TagInfo.WAIT);
                }
            }

            // URGE_PLUS is left out for retreated, later-food or struck goods, even when
            // isUrgePlus is true.
            if (!goods.isRetreat() && !goods.isLaterFood() && !goods.isStruck() && goods.isUrgePlus() && (tagMask & TagInfo.URGE_PLUS.getCode()) != 0) {
                tags.add(TagInfo.URGE_PLUS);
            }
            //划菜标记的展示
            if (goods.getStatus() == GoodsStatusEnum.ORDER && ((tagMask & TagInfo.LINE.getCode()) != 0)) {
                // Only ORDER-status goods qualify for LINE. With the business setting on, LINE
                // depends only on non-empty KDS strike info, and createSpan then shows that info
                // as the tag text. With the setting off, LINE follows the SERVED performance
                // status.
                if (BusinessConfigHelper.isBusinessSettingEnabled()) {
                    if (!StringUtils.isEmpty((CharSequence) goods.getKdsStrikeInfo())) {
                        tags.add(TagInfo.LINE);
                    }
                } else if (goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED) {
                    tags.add(TagInfo.LINE);
                }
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

    /**
     * Skips the fixed mark order that render builds and passes the literal template ${ALL}
     * straight to renderTags.
     */
    public SpannableStringBuilder renderDefault() {
        return this.renderTags("${ALL}");
    }

    @Override
    public SpannableStringBuilder render(String templateString) {
        // Surrounds the caller's template with the marks of seven status tags in front and five
        // attribute tags behind. createSpan keys each item by its tag's mark, and this string, not
        // the collectTags order, is the template that TagFormatter receives.
        StringBuilder builder = new StringBuilder();
        builder.append(TagInfo.REFUND.getMark()).append(TagInfo.PACKAGE.getMark()).append(TagInfo.LINE.getMark())
                .append(TagInfo.WAIT.getMark()).append(TagInfo.DEFER.getMark()).append(TagInfo.NOT_PRINT_KITCHEN.getMark())
                .append(TagInfo.URGE_PLUS.getMark()).append(templateString).append(TagInfo.MEMBER.getMark())
                .append(TagInfo.WEIGHT.getMark()).append(TagInfo.CHANGE_PRICE.getMark())
                .append(TagInfo.COMBO.getMark()).append(TagInfo.MUST.getMark());
        return this.renderTags(builder.toString());
    }

    /**
     * Recomputes the tags on every call, so the result reflects the goods and flags as they stand
     * at call time.
     */
    public SpannableStringBuilder renderTags(String formatTemplate) {
        List<TagInfo> tagInfos = this.collectTags();
        List<TagItem> items = new ArrayList<>();
        for (TagInfo info : tagInfos) {
            items.add(TagSpanUtils.createSpan(info, goods, textSize));
        }
        return com.sankuai.ng.common.utils.tag.TagFormatter.createWithTemplate(items, formatTemplate).build();
    }

    /**
     * 设置文字大小
     * 所有的非相对文字大小的大小都会被赋值设置
     */
    public GoodsTagBuilder setTextSize(float textSize) {
        // Overwrites the 0.85 default; tags flagged isIgnoreSetRelativeSize keep their own size
        // regardless.
        this.textSize = textSize;
        return this;
    }
}
