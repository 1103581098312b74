/*
 * Builds the stock-warning dialog model from goods count check results and passes it to the view,
 * and forwards bulk-edit requests to the dialog callback. refreshWarning turns each check result
 * into an item on an RxJava Flowable and collects the items into a list. It then decides whether
 * any item blocks the process and splits off the sell-out-type items, which are expanded into one
 * entry per attribute. Last, it fills in the message and button texts through protected hooks
 * before calling showWarning. Any error hides the warning instead. Subclasses can override the
 * text hooks to change the wording.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.setting.com.interfaces.slave.ISettingSlavePosService;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockWarningItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockWarningVO;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.util.NumberUtil2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.data.sdk.util.StockTextUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopStockMessageBase extends BaseStockPresenter<WarningContract.WarningView> implements WarningContract.WarningPresenter {

    public static final String TAG = "ShopStockWarningPresenter";
    /**
     * Item type that marks a sell-out entry. refreshWarning routes items with this type to the
     * expanded list, and expandSellOutItems stamps each new entry with it.
     */
    public static final int SELL_OUT_ITEM_TYPE = 101;

    // Expands each item into one entry per goods attribute
    private List<ShopStockWarningItemVO> expandSellOutItems(List<ShopStockWarningItemVO> items) {
        List<ShopStockWarningItemVO> ret = new ArrayList<>();
        for (ShopStockWarningItemVO item : items) {
            // An item with an empty attribute list adds no entry and so drops out of the output. A
            // null list would throw in the enhanced for loop.
            for (GoodsCountCheckResult.GoodsAttr goodsAttr : item.getGoodsAttrs()) {

                String remainCount = NumberUtil2.formatQuantity(goodsAttr.getCount());
                // An empty formatted count is shown as "-".
                remainCount = StringUtils.isEmpty(remainCount) ? "-" : remainCount;

                // The name becomes "displayName(attrName)", for example "Tea(Large)". The
                // attribute count takes the place that refreshWarning fills with the ordered
                // count. The stock type is fixed to SELL_OUT, and the attribute list is empty, so
                // the entry is never expanded again.
                ShopStockWarningItemVO newItem = new ShopStockWarningItemVO(
                        item.getDisplayName() + "(" + goodsAttr.getName() + ")",
                        item.getUnitName(),
                        remainCount,
                        item.getDisplayRemainQuantity(),
                        GoodsStockTypeEnum.SELL_OUT,
                        SELL_OUT_ITEM_TYPE,
                        new ArrayList<>());
                ret.add(newItem);
            }
        }
        return ret;
    }

    @Override
    public void loadStockData(IWarningDialog dialog, WarningDialogParams params) {
        ISettingSlavePosService service = ServiceLocator.getService(ISettingSlavePosService.class);
        // A null service skips this check and the flow continues. Only an explicit false from
        // checkStockOn stops here, with a log entry and a toast.
        if (service != null && !service.checkStockOn()) {
            LogHelper.info(TAG, "跳转修改沽清数量，此副收银已被设置为不允许操作沽清设置");
            ToastUtils.show("此副收银已被设置为不允许操作沽清设置");
            return;
        }
        // Without bulk-edit params nothing is opened. A missing callback below is ignored
        // silently.
        if (params.getBulkEditParams() == null) {
            LogHelper.error(TAG, "未设置沽清批量更新弹窗参数");
            return;
        }
        IWarningDialog.WarningDialogCallback callback = params.getCallback();
        if (callback != null) {
            callback.onBulkEdit(dialog, params.getBulkEditParams());
        }
    }


    protected String getSourceName(WarningDialogParams params) {
        // The default action name fills the messages and button texts when params carries none.
        return StringUtils.isEmpty(params.getActionName()) ? "下单" : params.getActionName();
    }

    protected String buildOverSoldMessage(WarningDialogParams params, boolean blocked) {
        // When blocked, the message says the action cannot be done. Otherwise it asks whether to
        // continue the action.
        return String.format("已点菜品数量大于菜品剩余可售数量，%s", blocked ? "无法" + getSourceName(params) : "是否继续" + getSourceName(params) + "?");
    }

    protected String getCancelText(WarningDialogParams params, boolean blocked) {
        // A blocked dialog gets an empty cancel text. Otherwise the text comes from params, or a
        // default if params has none.
        return blocked ? "" : StringUtils.isEmpty(params.getCancelText()) ? "取消" : params.getCancelText();
    }

    protected String getConfirmText(WarningDialogParams params, boolean blocked) {
        // When blocked, the text is the confirm text or a default acknowledgement. Otherwise it is
        // the continue-button text, or "continue" plus the source name.
        return blocked ? (StringUtils.isEmpty(params.getConfirmText()) ? "我知道了" : params.getConfirmText()) :
                (StringUtils.isEmpty(params.getContinueButtonText()) ? String.format("继续%s", getSourceName(params)) : params.getContinueButtonText());
    }

    protected String getNoteText(WarningDialogParams params, boolean blocked) {
        // The base version supplies no note.
        return null;
    }

    protected String getResetText(WarningDialogParams params, boolean block) {
        return "重新设置菜品沽清>";
    }

    @Override
    public void refreshWarning(WarningDialogParams params) {
        List<GoodsCountCheckResult> countCheckResults = params.getCheckResults();
        // Null results are treated as an empty list. The pipeline still emits a model with empty
        // lists and blocked set to false.
        if (countCheckResults == null) {
            countCheckResults = Collections.emptyList();
        }
        io.reactivex.Flowable.fromIterable(countCheckResults)
                .map(new Function<GoodsCountCheckResult, ShopStockWarningItemVO>() {
                    @Override
                    public ShopStockWarningItemVO apply(@NonNull GoodsCountCheckResult checkResult) throws Exception {
                        // The name comes from the shop sale-plan repository by SKU id, and falls
                        // back to the check result's own name. An exception thrown inside map
                        // reaches onError.
                        String displayName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayName(checkResult.getSkuId().longValue());
                        if (StringUtils.isEmpty(displayName)) {
                            displayName = checkResult.getName();
                        }

                        String orderedCountText = NumberUtil2.formatQuantity(checkResult.getOrderedCount());
                        orderedCountText = StringUtils.isEmpty(orderedCountText) ? "-" : orderedCountText;

                        String remainCountText = NumberUtil2.formatQuantity(checkResult.getRemainQuantity());
                        remainCountText = StringUtils.isEmpty(remainCountText) ? "-" : remainCountText;

                        // resolveStockType receives the remaining quantity, the ordered count and
                        // whether the sale status is SALE_OUT. It also gets an oversold flag,
                        // which is true only when the data SDK is not ready and allowOversold
                        // equals the ALLOW_OVERSOLD code. The last argument is always false.
                        return new ShopStockWarningItemVO(
                                displayName,
                                ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getUnitName(checkResult.getSkuId().longValue()),
                                orderedCountText,
                                remainCountText,
                                StockTextUtils.resolveStockType(
                                        checkResult.getRemainQuantity(),
                                        checkResult.getOrderedCount().doubleValue(),
                                        checkResult.getSaleStatus() == SaleStatusEnum.SALE_OUT,
                                        !DealOperations.isDataSdkReady() && checkResult.getAllowOversold() != null
                                                && checkResult.getAllowOversold().intValue() == AllowOversoldEnum.ALLOW_OVERSOLD.getCode(),
                                        false
                                ),
                                checkResult.getItemType(),
                                checkResult.getGoodsAttrs());
                    }
                })
                .toList()
                .map(new Function<List<ShopStockWarningItemVO>, ShopStockWarningVO>() {
                    @Override
                    public ShopStockWarningVO apply(@NonNull List<ShopStockWarningItemVO> itemList) throws Exception {
                        // Blocked is true as soon as one item's blockProcess returns true, and the
                        // loop stops there.
                        boolean blocked = false;
                        for (ShopStockWarningItemVO itemVO : itemList) {
                            if (itemVO.blockProcess()) {
                                blocked = true;
                                break;
                            }
                        }

                        // Items of type SELL_OUT_ITEM_TYPE go to the expanded list and all others
                        // to the combined list. The blocked flag counts both groups because it is
                        // computed first.
                        List<ShopStockWarningItemVO> combineItemList = new ArrayList<>();
                        List<ShopStockWarningItemVO> sellOutItemList = new ArrayList<>();
                        for (ShopStockWarningItemVO item : itemList) {
                            if (item.getItemType() == SELL_OUT_ITEM_TYPE) {
                                sellOutItemList.add(item);
                                continue;
                            }
                            combineItemList.add(item);
                        }
                        // The same blocked flag drives every text hook, so the message and button
                        // texts always agree.
                        return new ShopStockWarningVO(
                                combineItemList,
                                expandSellOutItems(sellOutItemList),
                                buildOverSoldMessage(params, blocked),
                                getNoteText(params, blocked),
                                getCancelText(params, blocked),
                                getConfirmText(params, blocked),
                                getResetText(params, blocked),
                                blocked);
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableSingleObserver<ShopStockWarningVO>() {
                    @Override
                    public void onSuccess(@NonNull ShopStockWarningVO warningVO) {
                        // No scheduler is set, so the whole chain, including this call, runs on
                        // the thread that called refreshWarning.
                        getView().showWarning(warningVO);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any exception from either mapping step ends here. It is logged, a toast
                        // is shown, and the warning is hidden rather than left stale.
                        LogHelper.error(TAG, "解析沽清信息出错", e);
                        ToastUtils.show("解析沽清信息出错");
                        getView().hideWarning();
                    }
                });
    }

}
