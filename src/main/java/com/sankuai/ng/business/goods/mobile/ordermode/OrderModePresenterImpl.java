package com.sankuai.ng.business.goods.mobile.ordermode;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.ThreadUtils;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 点餐模式存在账户维度的存储中（PoiSpUtil.getDishMode/setDishMode），未设置时按菜单模式显示。
 */
public class OrderModePresenterImpl extends BasePresenter<OrderModeContract.OrderModeView>
        implements OrderModeContract.OrderModePresenter {

    private static final List<GoodsOrderMode> ORDER_MODES = Arrays.asList(
            new GoodsOrderMode(PoiSpUtil.DISH_MODE_FIRST, "菜单模式", "按分类浏览菜品点餐"),
            new GoodsOrderMode(PoiSpUtil.DISH_MODE_SECOND, "搜索模式", "搜索菜品点餐"));

    private boolean finishOnSave;

    @Override
    public void attachView(OrderModeContract.OrderModeView view) {
        super.attachView(view);
        // 视图在attach之后才初始化控件，列表在主线程稍后下发
        addDisposable(Observable.just(ORDER_MODES).observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<List<GoodsOrderMode>>() {
                    @Override
                    public void accept(List<GoodsOrderMode> modes) throws Exception {
                        getView().updateGoodsOrderModeList(modes);
                        getView().updateGoodsOrderModeList(findMode(PoiSpUtil.getDishMode()));
                    }
                }));
    }

    private static GoodsOrderMode findMode(int id) {
        for (GoodsOrderMode mode : ORDER_MODES) {
            if (mode.getId() == id) {
                return mode;
            }
        }
        return ORDER_MODES.get(0);
    }

    @Override
    public void saveOrderMode(GoodsOrderMode orderMode) {
        if (orderMode == null) {
            return;
        }
        PoiSpUtil.setDishMode(orderMode.getId());
        getView().updateGoodsOrderModeList(orderMode);
        getView().showToast("设置成功");
        if (finishOnSave) {
            getView().finish();
        }
    }

    @Override
    public void setFinishOnSave(boolean finishOnSave) {
        this.finishOnSave = finishOnSave;
    }
}
