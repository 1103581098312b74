/*
 * Copies goods detail beans, additional fee detail beans, a condition match context and an order
 * through their clone() methods. Each one catches CloneNotSupportedException and prints its stack
 * trace. For the list copies, a null input gives null and an empty input gives a new empty list,
 * so callers can tell absent from empty.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 拷贝工具类
 */
public class CloneUtilsV2 {
    public static List<GoodsDetailBean> cloneGoodsDetailBeanList(List<GoodsDetailBean> inputList) {
        if (inputList == null) {
            return null;
        }
        if (inputList.isEmpty()) {
            return new ArrayList<>();
        }
        List<GoodsDetailBean> resultList = new ArrayList<>(inputList.size());
        for (GoodsDetailBean goodsDetailBean : inputList) {
            try {
                GoodsDetailBean clone = goodsDetailBean.clone();
                resultList.add(clone);
            } catch (CloneNotSupportedException e) {
                // A failed element is left out rather than failing the call, so the result can be
                // shorter than the input and its indexes may no longer line up with it.
                e.printStackTrace();
            }
        }
        return resultList;
    }

    public static GoodsDetailBean cloneGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        if (goodsDetailBean == null) {
            return null;
        }
        try {
            return goodsDetailBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only after clone threw; a null input returns earlier.
        return null;
    }

    public static List<AdditionalFeeDetailBean> cloneAdditionalDetailBeanList(List<AdditionalFeeDetailBean> inputList) {
        if (inputList == null) {
            return null;
        }
        if (inputList.isEmpty()) {
            return new ArrayList<>();
        }
        List<AdditionalFeeDetailBean> resultList = new ArrayList<>(inputList.size());
        for (AdditionalFeeDetailBean goodsDetailBean : inputList) {
            try {
                AdditionalFeeDetailBean clone = goodsDetailBean.clone();
                resultList.add(clone);
            } catch (CloneNotSupportedException e) {
                // Same rule as the goods list: elements whose clone fails are dropped.
                e.printStackTrace();
            }
        }
        return resultList;
    }

    public static ConditionMatchContext clone(ConditionMatchContext context) {
        try {
            // context must be non-null; null is returned only when clone throws, and the order
            // overload below follows the same rule.
            return context.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static OrderInfo clone(OrderInfo orderInfo) {
        try {
            return orderInfo.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
