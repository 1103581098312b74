/*
 * Turns props-control check results into a flat list of PropsCheckInfo items and serves that list
 * in pages. loadCheckResults fills cartItems. getPageItems, getPageCount, getItemCount and
 * getFirstItem all read that one list, so they reflect what has been loaded so far. A result with
 * sub-results yields one item per sub-result whose check result is positive, named "main-sub". A
 * result without sub-results yields at most one item for its own goods.
 */
package com.sankuai.ng.business.shoppingcart.presenter.control;

import com.sankuai.ng.business.shoppingcart.vo.PropsCheckInfo;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PropsControlPresenterImpl extends BasePresenter<PropsControlContract.PropsControlView> implements PropsControlContract.PropsControlPresenter {

    /**
     * 分页列表的数据源
     */
    private final List<PropsCheckInfo> cartItems = new ArrayList<>();

    @Override
    public void loadCheckResults(List<PropsControlCheckResult> results) {
        // A null or empty result list empties the shared list. A non-empty list adds its items to
        // whatever is already in the list.
        if (EmptyUtils.isEmptyObject(results)) {
            cartItems.clear();
            return;
        }
        for (PropsControlCheckResult checkResult : results) {
            if (checkResult == null) {
                continue;
            }
            //有子品检查结果时，需要拼接子品和主菜的名称，产生多条数据
            IGoods goods = checkResult.getGoods();
            if (goods == null) {
                continue;
            }

            if (EmptyUtils.isEmptyObject(checkResult.getCheckResultList())) {
                //没有子品检查结果时只处理非自制菜的主菜数据
                if (!goods.isInnerDish() && checkResult.getCheckResult() > 0) {
                    PropsCheckInfo tempInfo = new PropsCheckInfo();
                    tempInfo.setPropName(GoodsUtils.getGoodsName(checkResult.getGoods()));
                    tempInfo.setCheckResult(checkResult);
                    cartItems.add(tempInfo);
                }
            } else {
                String mainGoodsName = GoodsUtils.getGoodsName(checkResult.getGoods());
                for (PropsControlCheckResult tempCheck : checkResult.getCheckResultList()) {
                    if (tempCheck == null || tempCheck.getGoods() == null) {
                        continue;
                    }
                    //拼接
                    if (tempCheck.getCheckResult() > 0) {
                        PropsCheckInfo tempInfo = new PropsCheckInfo();
                        // Joins the main goods name and the sub-goods name with a hyphen, for
                        // example main "Set A" and sub "Cola" give "Set A-Cola". The item keeps
                        // the sub-result, not the parent result.
                        String name = String.format(Locale.getDefault(), "%1$s-%2$s", mainGoodsName, GoodsUtils.getGoodsName(tempCheck.getGoods()));
                        tempInfo.setPropName(name);
                        tempInfo.setCheckResult(tempCheck);
                        cartItems.add(tempInfo);
                    }
                }
            }
        }
    }

    @Override
    public List<PropsCheckInfo> getPageItems(int page, int pageSize) {
        // Page indexes start at 0. For example, page 2 with pageSize 10 gives indexes 20 to 30,
        // and the end is clipped to the list size. A negative start returns null. The returned
        // subList is a view backed by cartItems, so a later load changes it.
        int fromIndex = page * pageSize;
        int toIndex = fromIndex + pageSize;
        if (cartItems == null || fromIndex < 0) {
            return null;
        }
        return cartItems.subList(Math.max(fromIndex, 0), Math.min(toIndex, cartItems.size()));
    }

    @Override
    public int getPageCount(int pageSize) {
        if (EmptyUtils.isEmptyObject(cartItems)) {
            return 0;
        }

        // Rounds up, so 25 items with pageSize 10 give 2 full pages plus 1 partial page, which is
        // 3 in total.
        int count = cartItems.size() / pageSize;
        if (cartItems.size() % pageSize != 0) {
            ++count;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmptyObject(cartItems) ? 0 : cartItems.size();
    }

    @Override
    public PropsCheckInfo getFirstItem() {
        if (EmptyUtils.isEmptyObject(cartItems)) {
            return null;
        }

        return cartItems.get(0);
    }
}
