/*
 * Wraps the clone() methods of orders, goods, goods attributes, discount details, service fee
 * info, share groups, shared relations and share group update params, so callers need not handle
 * CloneNotSupportedException. On failure most methods print the stack trace and return null.
 * cloneGoods and cloneDiscountDetail instead return the input itself, so a caller may get back the
 * very object it passed in. The list helpers return a new list even for a null or empty input.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CloneUtils {

    public static OrderInfo clone(OrderInfo orderInfo) {
        // Delegates to CloneUtilsV2, which returns null when cloning fails.
        return CloneUtilsV2.clone(orderInfo);
    }

    public static OrderInfo cloneWithoutShareGroup(OrderInfo orderInfo) {
        try {
            OrderInfo clonedOrderInfo = orderInfo.cloneWithoutShareGroup();
            // The clone gets the same ShareGroup reference as the source, so changes made to the
            // group through either order are seen by both.
            clonedOrderInfo.setShareGroup(orderInfo.getShareGroup());
            return clonedOrderInfo;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static GoodsInfo cloneGoods(GoodsInfo info) {
        try {
            return info.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // Falling back to the original means that changing the result also changes the source
            // goods.
            return info;
        }
    }

    public static GoodsAttr cloneGoodsAttr(GoodsAttr attr) {
        try {
            return attr.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GoodsInfo> cloneGoodsList(List<GoodsInfo> goodsList) {
        List<GoodsInfo> ret = new ArrayList<GoodsInfo>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return ret;
        }
        for (GoodsInfo rt : goodsList) {
            // Each element goes through cloneGoods, so a failed clone puts the original element
            // into the new list.
            ret.add(cloneGoods(rt));
        }
        return ret;
    }

    public static AbstractDiscountDetail cloneDiscountDetail(AbstractDiscountDetail input) {
        try {
            return input.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // As with goods, a failure hands back the same detail object, so it is shared with the
            // source.
            return input;
        }
    }

    public static ServiceFeeCalInfo clone(ServiceFeeCalInfo input) {
        // input must be non-null, unlike the ShareGroup and UpdateShareGroupParam overloads, which
        // return null for null.
        try {
            return input.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ShareGroup clone(ShareGroup shareGroup) {
        if (null == shareGroup) {
            return null;
        }
        try {
            return shareGroup.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<SharedRelation> clone(List<SharedRelation> sharedRelationList) {
        if (CollectionUtils.isEmpty(sharedRelationList)) {
            return new ArrayList<>();
        }
        List<SharedRelation> ret = new ArrayList<>(sharedRelationList.size());
        for (SharedRelation input : sharedRelationList) {
            // Null entries and null clones are dropped, so the result can be shorter than the
            // input.
            if (null == input) {
                continue;
            }
            try {
                SharedRelation cloned = input.clone();
                if (null != cloned) {
                    ret.add(cloned);
                }
            } catch (CloneNotSupportedException e) {
                // A single failure discards the whole list and returns null without printing
                // anything, unlike the other methods here.
                return null;
            }
        }
        return ret;
    }

    public static UpdateShareGroupParam clone(UpdateShareGroupParam shareGroupParam) {
        if (null == shareGroupParam) {
            return null;
        }
        try {
            return shareGroupParam.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

}
