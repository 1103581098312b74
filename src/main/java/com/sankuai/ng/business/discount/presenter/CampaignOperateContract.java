/*
 * MVP contract for the campaign goods chooser: the presenter takes user actions (init, add, cancel
 * or minus a share, shared meal, cancel campaign, best choice, confirm), and the view shows goods
 * lists, item details, bottom tips, toasts and confirm dialogs, and exits.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.common.mvp.MvpView;

import io.reactivex.Single;

import java.util.List;

public interface CampaignOperateContract {

    interface View2<P extends Presenter> extends MvpView<P> {

        /**
         * 共餐
         */
        void shareMeal();

        /**
         * 设置已选中商品列表
         *
         * @param goods 商品列表
         */
        void setGoodsList(List<CartItemGoods> goods);

        /**
         * 设置菜品相关信息
         *
         * @param cartItem 当前已加入菜品项
         * @param isManual 是否是手动添加, true 手动添加； false - 自动匹配
         */
        void setCartItem(CartItem cartItem, int isManual);

        /**
         * 确认弹窗
         */
        Single<Boolean> showConfirmDialog(String tip1, String tip2, String tip3);


        /**
         * 显示toast，展示失败的原因（各种限制）
         */
        void showFailToast(String msg);

        /**
         * 清空足额加菜提示文案
         * */
        void clearAddTip();

        /**
         * 选择退出
         */
        void exit();

        /**
         * @param message
         * 设置底部button区域的提示信息；
         * */
        void setBottomTip(String message);

    }

    interface Presenter<V extends View2> extends com.sankuai.ng.common.mvp.Presenter<V> {

        /**
         * @param chooseParam   基础参数
         * @param retreatCallback  退菜回调，退菜参数
         * 选择菜品初始化
         */
        void init(DiscountGoodsChooseParam chooseParam, GoodsRetreatCallback retreatCallback);

        /**
         * 取消一份;
         */
        void cancelOne(CartItem cartItem);

        /**
         * 减一份
         */
        void minusOne(CartItem cartItem);

        /**
         * 点击cartItem中的加号,此时修改cartItem内的商品数量,但不通知订单方;
         */
        void onPlusClick(CartItem cartItem);

        /**
         * 共餐;
         */
        void shareMeal();

        /**
         * 如果订单中没有使用该优惠,则退出弹窗;
         * 如果订单中已经使用该优惠,则弹出弹窗,点击取消关闭弹窗;确认则删除优惠
         */
        void onCancelClick();

        /**
         * 点击择优按钮，退出选择界面，但不清空已选择的菜品;
         */
        void onBestChoiceClick();

        /**
         * 确认点菜
         */
        void confirm();


    }
}
