package com.sankuai.ng.business.shoppingcart.logic.goods_pick;

import com.sankuai.ng.business.shoppingcart.common.bean.ComboDialogBeforeVerifyParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.Observable;

/**
 * 券使用前创建临时商品：按券绑定的菜品或套餐生成一个不加入购物车的商品，供券的预匹配计算使用。
 */
public interface IBeforeCouponCreateGoodsService {

    /**
     * 创建券前临时商品
     *
     * @param showPickDialog 套餐需要选择子菜时，是否弹出选菜弹窗；为 false 时按套餐配置直接生成
     * @param params         选菜参数，见 {@link PickGoodsUtils#generatePickGoodsRequestForCoupon(long, int)}
     * @param verifyParams   弹出选菜弹窗时传给弹窗的核券参数，可为 null
     * @return 生成的商品；无法生成时不发射数据直接结束
     */
    Observable<IGoods> createBeforeCouponGoods(boolean showPickDialog, PickGoodsParams params,
                                               ComboDialogBeforeVerifyParams verifyParams);
}
