/*
 * Asks the campaign operation which discounts a pending cart action would disable, and turns any
 * such details into a user prompt. Each public method subscribes the lookup on the computation
 * scheduler and observes it on the ThreadUtils scheduler. If CommentHelper sees no visible detail,
 * the method resolves at once. Otherwise it hands a SingleEmitter to the DiscountConflictNotifier
 * through a private notify method, which picks the wording. Boolean predictions end in
 * confirmConflict, and ConfirmResult predictions end in confirmConflictWithResult.
 */
package com.sankuai.ng.business.shoppingcart.logic;

import com.sankuai.ng.business.shoppingcart.sdk.bean.ConfirmResult;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 捕获营销试算过程中的异常情况，并且基于此生成确认框
 *
 */
public class PredictHelper {
    /**
     * The log tag for the monitor call in predictCustomDiscount.
     */
    static final String TAG = "PredictHelper";

    /**
     * Receives every prompt. Each Single that reaches Single.create stays pending until this
     * notifier signals the emitter it was given.
     */
    private DiscountConflictNotifier callback;

    public PredictHelper(DiscountConflictNotifier callback) {
        this.callback = callback;
    }

    /**
     * 预测营销操作是否有冲突
     *
     * @param operation         操作
     */
    public Single<Boolean> predictOperationConflict(final OperationEnum operation, String discountOrderType, Map<String, Integer> buyGoods, DiscountMode... discountMode) {
        // Results are moved to ThreadUtils's scheduler before any prompt is built. If the
        // prediction emits nothing, first() supplies an empty list, which counts as no conflict.
        return DealOperations.getCampaignOperation().getDisabledDetailsByMode(discountOrderType, buyGoods, discountMode)
                .subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .first(Collections.<DiscountDisabledDetail>emptyList())
                .flatMap(new Function<List<DiscountDisabledDetail>, Single<Boolean>>() {
                    @Override
                    public Single<Boolean> apply(final List<DiscountDisabledDetail> arg1) throws Exception {
                        if (!CommentHelper.hasVisibleDiscountDetail(arg1)) {
                            return Single.just(true);
                        }
                        // Only this emitter can complete the returned Single. If the notifier
                        // never calls onSuccess or onError on it, the caller keeps waiting.
                        return Single.create(new SingleOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                                notifyOperationConflict(operation, arg1, e);
                            }
                        });
                    }
                });
    }

    /**
     * Follows the same chain as predictOperationConflict, but the disabled details come from item
     * id to long count pairs. The prompt always uses the OP_MODIFY_PRICE wording.
     */
    public Single<Boolean> predictModifyPrice(String discountOrderType, Map<String, Long> itemIdCountMap) {
        return DealOperations.getCampaignOperation().getDisabledDetailsByCounts(discountOrderType, itemIdCountMap).subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .first(Collections.<DiscountDisabledDetail>emptyList())
                .flatMap(new Function<List<DiscountDisabledDetail>, Single<Boolean>>() {
                    @Override
                    public Single<Boolean> apply(final List<DiscountDisabledDetail> arg1) throws Exception {
                        if (!CommentHelper.hasVisibleDiscountDetail(arg1)) {
                            return Single.just(true);
                        }
                        return Single.create(new SingleOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                                notifyOperationConflict(OperationEnum.OP_MODIFY_PRICE, arg1, e);
                            }
                        });
                    }
                });
    }

    /**
     * Unlike the list lookups, this takes the first DiscountApplyResult as a Maybe. If
     * applyCustomDiscount completes without emitting, flatMapSingle fails with
     * NoSuchElementException instead of resolving true.
     */
    public Single<Boolean> predictCustomDiscount(final CustomDiscountReq req) {
        // Runs when the method is called, not when the returned Single is subscribed, so the
        // request is logged even if nobody subscribes.
        LogHelper.monitor(TAG, "predictCustomDiscount ", req);
        return DealOperations.getCampaignOperation().applyCustomDiscount(req).subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .firstElement()
                .flatMapSingle(new Function<DiscountApplyResult, Single<Boolean>>() {
                    @Override
                    public Single<Boolean> apply(final DiscountApplyResult discountApplyResult) throws Exception {
                        // Only the result's disabled details are checked, and the prompt wording
                        // comes from the request's CustomType.
                        if (!CommentHelper.hasVisibleDiscountDetail(discountApplyResult.getDisabledDetails())) {
                            return Single.just(true);
                        }
                        return Single.create(new SingleOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                                notifyCustomConflict(req.getType(), discountApplyResult.getDisabledDetails(), e);
                            }
                        });
                    }
                });
    }

    /**
     * Works like predictOperationConflict but passes an empty DiscountMode array and yields a
     * ConfirmResult. disContinueSellPolicy is only forwarded to the notifier.
     */
    public Single<ConfirmResult> predictOperationResult(final OperationEnum operation, String discountOrderType, Map<String, Integer> buyGoods,
                                                        final ReturnDishContinueSellCanSaleType disContinueSellPolicy) {
        return DealOperations.getCampaignOperation().getDisabledDetailsByMode(discountOrderType, buyGoods, new DiscountMode[0])
                .subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .first(Collections.<DiscountDisabledDetail>emptyList())
                .flatMap(new Function<List<DiscountDisabledDetail>, Single<ConfirmResult>>() {
                    @Override
                    public Single<ConfirmResult> apply(final List<DiscountDisabledDetail> arg1) throws Exception {
                        if (!CommentHelper.hasVisibleDiscountDetail(arg1)) {
                            // A fixed result for the path with no prompt; when a prompt is shown,
                            // the notifier must emit its own ConfirmResult.
                            return Single.just(new ConfirmResult(true, false));
                        }
                        return Single.create(new SingleOnSubscribe<ConfirmResult>() {
                            @Override
                            public void subscribe(SingleEmitter<ConfirmResult> e) throws Exception {
                                notifyOperationConfirm(operation, arg1, e, disContinueSellPolicy);
                            }
                        });
                    }
                });
    }

    /**
     * Same as predictOperationResult, except the lookup is getDisabledDetails, which also receives
     * the goods list.
     */
    public Single<ConfirmResult> predictOperationWithGoods(final OperationEnum operation, String discountOrderType, Map<String, Integer> buyGoods,
                                                           List<IGoods> goodsList, final ReturnDishContinueSellCanSaleType disContinueSellPolicy) {
        return DealOperations.getCampaignOperation().getDisabledDetails(discountOrderType, buyGoods, goodsList)
                .subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .first(Collections.<DiscountDisabledDetail>emptyList())
                .flatMap(new Function<List<DiscountDisabledDetail>, Single<ConfirmResult>>() {
                    @Override
                    public Single<ConfirmResult> apply(final List<DiscountDisabledDetail> arg1) throws Exception {
                        if (!CommentHelper.hasVisibleDiscountDetail(arg1)) {
                            return Single.just(new ConfirmResult(true, false));
                        }
                        return Single.create(new SingleOnSubscribe<ConfirmResult>() {
                            @Override
                            public void subscribe(SingleEmitter<ConfirmResult> e) throws Exception {
                                notifyOperationConfirm(operation, arg1, e, disContinueSellPolicy);
                            }
                        });
                    }
                });
    }

    //自定义优惠冲突提示
    private void notifyCustomConflict(CustomType customType, List<DiscountDisabledDetail> conflictDiscounts, SingleEmitter<Boolean> emitter) {
        String title = "优惠冲突提示";
        // The custom type's title fills %s, giving a message of the form: after <title>, the
        // following campaigns will change; continue?
        String message = String.format("%s后将导致以下活动变化，是否继续？", customType.getTitle());
        // The detail text CommentHelper builds from the disabled discounts, shown under the title
        // and message.
        String conflictHint = CommentHelper.buildDiscountFailureText(conflictDiscounts);
        callback.confirmConflict(title, message, conflictHint, emitter);
    }

    /**
     * Picks the title and message by operation. OP_DISCOUNT and OP_PRESENT use the conflict-notice
     * title, and every other listed case uses the invalidation-reminder title. OP_UNPACK and
     * OP_CANCEL_PACK share the cancel-packing message, and each other case names its own action,
     * for example delete, return, transfer or change price.
     */
    private void notifyOperationConflict(OperationEnum operation, List<DiscountDisabledDetail> conflictDiscounts,
                                         SingleEmitter<Boolean> emitter) {
        String message = "";
        String title = "";
        switch (operation) {
            case OP_DISCOUNT:
                title = "优惠冲突提示";
                message = "打折后将导致以下活动变化，是否继续？";
                break;
            case OP_PRESENT:
                title = "优惠冲突提示";
                message = "赠菜后将导致以下活动变化，是否继续？";
                break;
            case OP_DELETE:
                title = "优惠失效提醒";
                message = "删菜后将导致以下活动变化，是否继续？";
                break;
            case OP_UNPACK:
            case OP_CANCEL_PACK:
                title = "优惠失效提醒";
                message = "取消打包后将导致以下活动变化，是否继续？";
                break;
            case OP_COMBO_MODIFY:
                title = "优惠失效提醒";
                message = "换菜后将导致以下活动变化，是否继续？";
                break;
            case OP_RETREAT:
                title = "优惠失效提醒";
                message = "退菜后将导致以下活动变化，是否继续？";
                break;
            case OP_TRANFER:
                title = "优惠失效提醒";
                message = "转菜后将导致以下活动变化，是否继续？";
                break;
            case OP_MODIFY_PRICE:
                title = "优惠失效提醒";
                message = "改价后将导致以下活动变化，是否继续？";
                break;
            // An operation outside the listed cases leaves title and message empty, but the prompt
            // is still shown with the detail text.
            default:
                break;
        }
        String conflictHint = CommentHelper.buildDiscountFailureText(conflictDiscounts);
        callback.confirmConflict(title, message, conflictHint, emitter);
    }

    /**
     * Always uses the invalidation-reminder title and the return-dish message, switching only to
     * the change-dish message for OP_COMBO_MODIFY. Any other operation, such as OP_TRANFER, gets
     * the return-dish wording.
     */
    private void notifyOperationConfirm(OperationEnum operation, List<DiscountDisabledDetail> conflictDiscounts,
                                        SingleEmitter<ConfirmResult> emitter, ReturnDishContinueSellCanSaleType type) {
        String title = "优惠失效提醒";
        String message = "退菜后将导致以下活动变化，是否继续？";
        if (operation == OperationEnum.OP_COMBO_MODIFY) {
            message = "换菜后将导致以下活动变化，是否继续？";
        }
        String conflictHint = CommentHelper.buildDiscountFailureText(conflictDiscounts);
        // Set to whatever CommentHelper.hasCampaignDiscountDetail reports for these details; this
        // flag and the policy pass straight through to the notifier.
        boolean canDiscontinueSale = CommentHelper.hasCampaignDiscountDetail(conflictDiscounts);
        callback.confirmConflictWithResult(title, message, conflictHint, emitter, canDiscontinueSale, type);
    }
}
