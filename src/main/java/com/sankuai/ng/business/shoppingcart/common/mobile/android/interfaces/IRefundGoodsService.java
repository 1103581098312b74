/*
 * Declares the refund contract: a check on goods IDs, a confirmation that uses a FragmentManager
 * and emits a Boolean, and a start call from an Activity.
 */
package com.sankuai.ng.business.shoppingcart.common.mobile.android.interfaces;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.Observable;

import java.util.List;

/**
 * 退款服务
 */
public interface IRefundGoodsService {


    boolean canRefund(List<String> goodsIds);

    Observable<Boolean> confirmRefund(FragmentManager fm, List<IGoods> top);

    void startRefund(Activity context, List<String> goodsIds);

}
