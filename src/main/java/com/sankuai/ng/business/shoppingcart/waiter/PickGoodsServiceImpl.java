/*
 * Picks goods through dialogs and turns each dialog's outcome into an RxJava Maybe; it is
 * registered as the IPickGoodsService under the key pickService. Combo picks build a
 * ComboGoodsDialogFragment inside Maybe.create, so each subscription opens a new dialog: the pick
 * callback emits success and a dismiss completes. Two of the three combo flows then pass the goods
 * through the inherited queryPickCountByItem check before taking the first element. Temporary
 * goods use a MaybeSubject instead, which opens the dialog at call time. Parameter checks go to
 * CouponPreVerifyPicker, and the single-goods dialog given to the base class is
 * PickNormalGoodsDialog.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.listener.GoodsChangeListener;
import com.sankuai.ng.business.shoppingcart.mobile.AbstractPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.callback.ActionCallback;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.mobile.pick.CouponPreVerifyPicker;
import com.sankuai.ng.business.shoppingcart.mobile.pick.DefaultPickStockGateway;
import com.sankuai.ng.business.shoppingcart.mobile.single.BasePickGoodsDialogFragment;
import com.sankuai.ng.business.shoppingcart.waiter.combo.ComboGoodsDialogFragment;
import com.sankuai.ng.business.shoppingcart.waiter.single.PickNormalGoodsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.temp.TempGoodsFragmentFactory;
import com.sankuai.ng.common.common.BaseCommonDialogFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.MaybeSubject;

/**
 * 描述:选菜服务
 */
@ServiceInterface(interfaceClass = IPickGoodsService.class, key = "pickService")
public class PickGoodsServiceImpl extends AbstractPickGoodsService {

    private static final String LOG_TAG = "PickGoodsServiceImpl";

    /**
     * Returns what createPickFragment gives, which in this class is null after an error log.
     */
    @Override
    public Object registerCallback(ActionCallback callback) {
        return createPickFragment(callback);
    }

    /**
     * Opens the combo dialog for skuId with an empty key, and with combo item id and count both 0.
     */
    @Override
    public Maybe<IGoods> getGoodsById(long skuId) {
        return getGoodsByKey(skuId, "", 0);
    }

    @Override
    public Maybe<IGoods> getGoodsByKey(long itemId, String keyId, long comboItemId) {
        return getGoodsByKeyWithCount(itemId, keyId, comboItemId, 0);
    }

    @Override
    public Maybe<IGoods> getGoodsByKeyWithCount(long itemId, String keyId, long comboItemId, int count) {
        // A pick emits onSuccess. A later dismiss calls onComplete, which the emitter ignores once
        // it has succeeded. Dismissing without a pick completes empty.
        // The goods pass only if the count check emits. Its value is dropped by map, an empty
        // result gives an empty Maybe, and an error propagates. firstElement keeps only the
        // first goods.
        return Maybe.<IGoods>create(emitter -> emitPickedGoods(itemId, keyId, comboItemId, count, emitter))
                .toObservable().flatMap(
                goods -> queryPickCountByItem(goods, goods.getCount()).map(result -> mapGoodsByFlag(goods, result)))
                .firstElement();
    }

    /**
     * Runs on each subscription: wires the dialog's pick callback to onSuccess and its dismiss to
     * onEmitterDialogDismiss, then shows it on the top activity.
     */
    static void emitPickedGoods(long itemId, String keyId, long comboItemId, int count, MaybeEmitter<IGoods> emitter) {
        LogHelper.info(LOG_TAG, "选择套餐，comboId=", itemId);
        ComboGoodsDialogFragment fragment = new ComboGoodsDialogFragment(itemId, keyId, comboItemId, count);
        fragment.setGoodsCallback(emitter::onSuccess);
        fragment.addDismissListener(dialog -> onEmitterDialogDismiss(emitter, dialog));
        fragment.showOnTopActivity();
    }

    // A dismiss after a pick is ignored by the emitter; without a pick the Maybe completes empty.
    static void onEmitterDialogDismiss(MaybeEmitter emitter, DialogInterface dialog) {
        emitter.onComplete();
    }

    /**
     * Returns goods unchanged and ignores checked, so the count check decides only whether the
     * goods are emitted, not what is emitted.
     */
    static IGoods mapGoodsByFlag(IGoods goods, Boolean checked) {
        return goods;
    }

    @Override
    public Maybe<IGoods> pickGoodsWithParams(final PickRequest pickRequest) {
        // Same shape as getGoodsByKeyWithCount, but the dialog is built from the PickRequest, and
        // mapPickedGoods decides by pick channel whether the count check runs.
        return Maybe.<IGoods>create(emitter -> emitPickRequest(pickRequest, emitter))
                .toObservable().flatMap(goods -> mapPickedGoods(this, pickRequest, goods)).firstElement();
    }

    static void emitPickRequest(PickRequest pickRequest, MaybeEmitter<IGoods> emitter) {
        LogHelper.info(LOG_TAG, "选择套餐，comboId=", pickRequest.getPickId());
        ComboGoodsDialogFragment fragment = new ComboGoodsDialogFragment(pickRequest);
        fragment.setGoodsCallback(emitter::onSuccess);
        fragment.addDismissListener(dialog -> onSecondEmitterDialogDismiss(emitter, dialog));
        fragment.showOnTopActivity();
    }

    /**
     * Dismiss handler for emitPickRequest, with the same effect as onEmitterDialogDismiss.
     */
    static void onSecondEmitterDialogDismiss(MaybeEmitter emitter, DialogInterface dialog) {
        emitter.onComplete();
    }

    /**
     * For any channel but coupon verification the goods wait on the count check; for example,
     * goods with getCount() 2 are emitted only if queryPickCountByItem(goods, 2) emits.
     */
    static Observable<IGoods> mapPickedGoods(PickGoodsServiceImpl service, PickRequest pickRequest, IGoods goods) {
        // 券核销渠道不再做数量检查
        if (pickRequest.getPickChannel() == PickChannel.COUPON_VERIFICATION) {
            return Observable.just(goods);
        }
        return service.queryPickCountByItem(goods, goods.getCount()).map(result -> checkGoodsByFlag(goods, result));
    }

    /**
     * Like mapGoodsByFlag, the goods pass through unchanged whatever checked holds.
     */
    static IGoods checkGoodsByFlag(IGoods goods, Boolean checked) {
        return goods;
    }


    @Override
    public Maybe<IGoods> pickGoodsFromItem(@NonNull final IGoods iGoods) {
        // Edits an existing combo: the dialog starts from iGoods, the picked goods go out with no
        // count check, and a dismiss without a pick completes empty.
        return Maybe.create(new MaybeOnSubscribe<IGoods>() {

            @Override
            public void subscribe(@NonNull final MaybeEmitter<IGoods> emitter) throws Exception {
                LogHelper.info(LOG_TAG, "编辑套餐，iGoods=", iGoods.getName());
                ComboGoodsDialogFragment mFragment = new ComboGoodsDialogFragment(iGoods);
                mFragment.setGoodsCallback(emitter::onSuccess);
                mFragment.addDismissListener(dialog -> onDialogDismiss(emitter, dialog));
                mFragment.showOnTopActivity();
            }
        });
    }


    /**
     * 显示临时菜 对外的
     */
    @Override
    public Maybe<IGoods> getPickGoodsFlow() {
        LogHelper.info(LOG_TAG, "显示临时菜的弹窗");
        // Passes no goods, unlike pickGoodsByGoods, which passes the goods to edit; in both cases
        // the dialog opens at call time, not on subscribe.
        return firstElementOfGoods(null);
    }


    /**
     * 显示临时菜 对外的
     */
    @Override
    public Maybe<IGoods> pickGoodsByGoods(Goods goods) {
        LogHelper.info(LOG_TAG, "编辑临时菜的弹窗");
        return firstElementOfGoods(goods);
    }


    /**
     * 显示临时菜 对内的
     */
    private MaybeSubject<IGoods> firstElementOfGoods(IGoods goods) {
        // A MaybeSubject keeps its one result, so a caller subscribing after the pick still gets
        // the goods, and later completes from the dismiss listener are ignored.
        final MaybeSubject<IGoods> subject = MaybeSubject.create();

        final BaseCommonDialogFragment tempGoodsFragment = TempGoodsFragmentFactory.newTempFragment(goods, new GoodsChangeListener() {

            @Override
            public void onGoodsChanged(int count, @NonNull IGoods goods) {
                // The count argument is dropped; only the changed goods are emitted.
                subject.onSuccess(goods);
            }

            // Cancel emits nothing; the subject ends only when the dismiss listener completes it.
            @Override
            public void onCancel() {

            }
        });
        tempGoodsFragment.addDismissListener(dialog -> onPickDialogDismiss(subject, dialog));

        // If the top activity is not a FragmentActivity the dialog is not shown, so nothing from
        // it reaches the subject.
        FragmentActivity activity = null;
        if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            activity = (FragmentActivity) ActivityUtils.getTopActivity();
        }
        if (activity != null) {
            // showNow commits the fragment synchronously, so the dialog is attached before the
            // subject is returned.
            tempGoodsFragment.showNow(activity.getSupportFragmentManager(), "TempGoodsFragment");
        }

        return subject;
    }


    static void onDialogDismiss(MaybeEmitter emitter, DialogInterface dialog) {
        emitter.onComplete();
    }

    static void onPickDialogDismiss(MaybeSubject subject, DialogInterface dialog) {
        subject.onComplete();
    }

    /**
     * Logs an error and returns null every time.
     */
    public Fragment createPickFragment(ActionCallback callback) {
        LogHelper.error(LOG_TAG, "点餐助手，获取pad的购物车的 fragment，不应该出现");
        return null;
    }

    @Override
    public Single<Boolean> checkPickParams(final PickGoodsParams pickGoodsParams) {
        // A new picker and stock gateway are built per call; the Single is the picker's check
        // result.
        return new CouponPreVerifyPicker(pickGoodsParams, new DefaultPickStockGateway()).check();
    }

    @Override
    protected BasePickGoodsDialogFragment createPickGoodsFragment() {
        return new PickNormalGoodsDialog();
    }

}
