package com.sankuai.ng.business.shoppingcart.logic.goods_pick;

import com.sankuai.ng.business.shoppingcart.common.bean.ComboDialogBeforeVerifyParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.common.sdk.goods.bean.CreateGoodsParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;

/**
 * 券使用前创建临时商品：只生成商品，不加入购物车。
 * 需要选子菜的套餐在允许弹窗时走选菜弹窗，否则按套餐配置直接生成。
 */
@ServiceInterface(interfaceClass = IBeforeCouponCreateGoodsService.class, key = "beforeCouponCreateGoods")
public class BeforeCouponCreateGoodsServiceImpl implements IBeforeCouponCreateGoodsService {

    private static final String TAG = "BeforeCouponCreateGoodsServiceImpl";

    @Override
    public Observable<IGoods> createBeforeCouponGoods(boolean showPickDialog, PickGoodsParams params,
                                                      ComboDialogBeforeVerifyParams verifyParams) {
        if (params == null || params.getId() <= 0) {
            LogHelper.error(TAG, "createBeforeCouponGoods: no goods id");
            return Observable.empty();
        }
        int count = Math.max(1, params.getExpectPickingCount() == null ? 1 : params.getExpectPickingCount().intValue());
        if (params.isCombo()) {
            Goods2 comboSpu = params.getComboSpu().orElse(null);
            if (comboSpu == null) {
                LogHelper.error(TAG, "createBeforeCouponGoods: combo not found, id = ", params.getId());
                return Observable.empty();
            }
            IPickGoodsService pickService = ServiceLocator.getService(IPickGoodsService.class);
            if (showPickDialog && pickService != null && GoodsHelper.isComboConfigValid(comboSpu)) {
                PickRequest request = new PickRequest.Builder()
                        .pickId(params.getId())
                        .goodsName(comboSpu.getName())
                        .pickCount(count)
                        .pickChannel(params.getPickChannel())
                        .comboVerifyParams(verifyParams)
                        .temporary(true)
                        .build();
                return pickService.pickGoodsWithParams(request).toObservable();
            }
            CreateGoodsParam createParam = new CreateGoodsParam.CreateGoodsBuilder()
                    .count(count)
                    .comboId(params.getId())
                    .selected(GoodsHelper.buildComboItemChoice(comboSpu))
                    .isCombo(true)
                    .build();
            return toObservable(DealOperations.getShoppingCartOperation().createGoods(createParam), params);
        }
        if (params.getSkuId() <= 0) {
            LogHelper.error(TAG, "createBeforeCouponGoods: no sku for spu ", params.getId());
            return Observable.empty();
        }
        CreateGoodsParam.CreateGoodsBuilder builder = new CreateGoodsParam.CreateGoodsBuilder()
                .spuId(params.getId())
                .skuId(params.getSkuId())
                .isWeight(params.isWeight());
        if (params.isWeight()) {
            builder.weight(params.getExpectPickingCount() == null ? 1 : params.getExpectPickingCount().doubleValue());
        } else {
            builder.count(count);
        }
        return toObservable(DealOperations.getShoppingCartOperation().createGoods(builder.build()), params);
    }

    private static Observable<IGoods> toObservable(IGoods goods, PickGoodsParams params) {
        if (goods == null) {
            LogHelper.error(TAG, "createBeforeCouponGoods: goods not created, ", params);
            return Observable.empty();
        }
        return Observable.just(goods);
    }
}
