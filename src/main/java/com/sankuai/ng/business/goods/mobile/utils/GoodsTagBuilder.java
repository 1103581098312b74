/*
 * Works out which display tags a goods item carries and renders text templates that contain those
 * tags. getTags tests each tag's condition on the GoodsVO together with its bit in tagMask.
 * Commission is found through a time-based GoodsConfigHelper lookup. getTagNames and
 * buildSpannable both start from getTags, so the tags are computed again on every call.
 * buildSpannable makes one TagItem per tag, keyed by the tag's mark, and TagFormatter fills the
 * template with them.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.text.SpannableStringBuilder;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.tag.TagFormatter;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsTagBuilder {

    private GoodsVO goodsVO;
    /**
     * -1 has every bit set, so the one-argument constructor enables every tag.
     */
    private int tagMask = -1;

    public GoodsTagBuilder(GoodsVO goodsVO) {
        this.goodsVO = goodsVO;
    }

    public GoodsTagBuilder(GoodsVO goodsVO, int tagMask) {
        this.goodsVO = goodsVO;
        this.tagMask = tagMask;
    }

    /**
     * Tags are added in a fixed order: weight, combo, must, change price, commission; a null
     * goodsVO yields an empty list.
     */
    public List<TagInfo> getTags() {
        List<TagInfo> tags = new ArrayList<>();
        if (goodsVO != null) {
            if (goodsVO.isWeight() && (tagMask & TagInfo.WEIGHT.getCode()) != 0) {
                tags.add(TagInfo.WEIGHT);
            }
            if (goodsVO.isCombo() && (tagMask & TagInfo.COMBO.getCode()) != 0) {
                tags.add(TagInfo.COMBO);
            }
            if (goodsVO.isMandatory() && (tagMask & TagInfo.MUST.getCode()) != 0) {
                tags.add(TagInfo.MUST);
            }
            if (goodsVO.isSupportChangePrice() && (tagMask & TagInfo.CHANGE_PRICE.getCode()) != 0) {
                tags.add(TagInfo.CHANGE_PRICE);
            }
            // Commission has no flag on the item, so it is looked up separately.
            if ((tagMask & TagInfo.COMMISSION.getCode()) != 0) {
                addCommissionTag(tags);
            }
        }
        return tags;
    }

    /**
     * An item with a positive SKU id is checked by that SKU alone. Otherwise the SPU's SKUs are
     * tried until one applies, and an empty SKU list ends the check with no tag. A combo, if
     * present, then sets the result from its own lookup and replaces the SKU result.
     */
    private void addCommissionTag(final List<TagInfo> tags) {
        if (tags == null || goodsVO == null) {
            return;
        }
        boolean isCommission = false;
        long skuId =  goodsVO.getSkuId();
        // One timestamp is shared by every lookup in this call, so all SKUs are judged at the same
        // instant.
        long now = TimeManager2.getInstance().now();
        if (skuId <= 0) {
            GoodsSpu goodsSpu = goodsVO.getGoodsSpu();
            if (goodsSpu != null) {
                List<GoodsSku> skus = goodsSpu.getSkus();
                if (EmptyUtils.isEmptyObject(skus)) {
                    return;
                }
                for (GoodsSku s : skus) {
                    if (GoodsConfigHelper.isCommissionApplicable(s.getSkuId(),now)) {
                        isCommission = true;
                        break;
                    }
                }
            }


            Goods2 combo = goodsVO.getComboSpu();
            if (combo != null) {
                isCommission = GoodsConfigHelper.isCommissionApplicable(combo.getCreatedTime(),now);
            }
        } else {
            isCommission = GoodsConfigHelper.isCommissionApplicable(skuId,now);
        }
        if (isCommission) {
            tags.add(TagInfo.COMMISSION);
        }
    }

    public List<String> getTagNames() {
        List<TagInfo> tags = getTags();
        List<String> tagName = new ArrayList<>();
        for (TagInfo tagInfo : tags) {
            tagName.add(tagInfo.getTag());
        }
        return tagName;
    }

    public SpannableStringBuilder buildAllTagText() {
        return buildSpannable("${ALL}");
    }

    public SpannableStringBuilder buildTaggedText(String text) {
        // The WAIT, LINE and PACKAGE marks go before the text and the others after it; getTags
        // never adds the first three, so TagFormatter gets no TagItem for those marks.
        return buildSpannable(TagInfo.WAIT.getMark() + TagInfo.LINE.getMark() + TagInfo.PACKAGE.getMark()
                + text + TagInfo.WEIGHT.getMark() + TagInfo.COMBO.getMark() + TagInfo.CHANGE_PRICE.getMark() + TagInfo.MUST.getMark() + TagInfo.COMMISSION.getMark());
    }

    /**
     * Each tag becomes a TagItem with the tag's text at size 0.85; tags with a background and tags
     * without one get different margin and colour settings taken from tagInfo.getColor().
     */
    public SpannableStringBuilder buildSpannable(String text) {
        List<TagInfo> tagInfos = getTags();
        List<TagItem> viewTags = new ArrayList<>();
        for (TagInfo tagInfo : tagInfos) {
            TagItem goodsTagVO = new TagItem();
            goodsTagVO.setKey(tagInfo.getMark());
            goodsTagVO.setTextSize(0.85f);
            goodsTagVO.setTextColor(2);
            goodsTagVO.setText(tagInfo.getTag());
            if (tagInfo.isHasBg()) {
                goodsTagVO.setLeftMargin(0);
                goodsTagVO.setBackgroundColor(0);
                goodsTagVO.setTopMargin(16777215);
                goodsTagVO.setRightMargin(tagInfo.getColor());
            } else {
                goodsTagVO.setLeftMargin(1);
                goodsTagVO.setBackgroundColor(tagInfo.getColor());
                goodsTagVO.setTopMargin(tagInfo.getColor());
            }
            viewTags.add(goodsTagVO);
        }
        return TagFormatter.createWithTemplate(viewTags, text).build();
    }

}
