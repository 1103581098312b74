/*
 * Keeps the multi-select state for dishes (菜品) of one source type, and optionally of one entity
 * id. The selection is capped at 100 or 500 depending on the channel switch and the type. Selected
 * entries are built from the stock repository: first as a sku with its spu, then as a combo. Each
 * change updates the selected set or the shown list, then sends a SelectResult to every listener
 * with the action, outcome, limit message, all-shown-selected flag and count. Stopping
 * multi-select or calling release empties the selection.
 */
package com.sankuai.ng.business.stock.page.menu;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SelectGoodsInfo;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.StockSourceNameUtil;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责已选列表的保存、更新等维护工作
 */
final class GoodsMultiSelectManagerImpl implements IGoodsMultiSelectManager {

    public static final String LOG_TAG = "GoodsMultiSelectManager";

    /**
     * 选择状态改变时，需要通知观察者改变ui
     */
    private final CopyOnWriteArrayList<SelectListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * 多选模式下维护一个所有已选商品的列表
     */
    private final Set<SelectGoodsInfo> selectedGoods = new CopyOnWriteArraySet<>();

    /**
     * 批量操作的商品数量上限
     */
    private final int maxCount;

    /**
     * 提示文案中的渠道描述：店内、外卖
     */
    private final String label;

    /**
     * 当前展示菜品的sku列表
     */
    private final List<Long> showingSkuIds = new LinkedList<>();

    /**
     * 是否处于多选模式
     */
    private final AtomicBoolean multiSelect = new AtomicBoolean(false);

    /**
     * Chosen by the constructor from the source type and entity id. findGoodsInfo reads skus,
     * spus, combos and the channel source type from it.
     */
    private StockRepository2 repository;

    /**
     * 初始化多选管理器
     *
     * @param type 合作方类型，店内、外卖...
     */
    GoodsMultiSelectManagerImpl(GoodsSourceType type) {
        // Uses entity id 0. The factory only reaches this constructor for a plain type, or for an
        // entity id of 0.
        this.repository = StockRepositories.getRepository(type, 0L);
        // 通道开关打开时，上限为100个
        if (ChannelUtil.isChannelSwitchOn()) {
            label = "";
            maxCount = 100;
            return;
        }
        // SHOP gets 500 with label 店内. Every other type gets 100 with label 外卖.
        if (type == GoodsSourceType.SHOP) {
            label = "店内";
            maxCount = 500;
        } else {
            label = "外卖";
            maxCount = 100;
        }
    }

    /**
     * 初始化多选管理器
     *
     * @param type 合作方类型，店内、外卖...
     */
    GoodsMultiSelectManagerImpl(GoodsSourceType type, long entityId) {
        // Same limit rules as the other constructor, but the repository is bound to the given
        // entity id.
        this.repository = StockRepositories.getRepository(type, entityId);
        // 通道开关打开时，上限为100个
        if (ChannelUtil.isChannelSwitchOn()) {
            label = "";
            maxCount = 100;
            return;
        }
        if (type == GoodsSourceType.SHOP) {
            label = "店内";
            maxCount = 500;
        } else {
            label = "外卖";
            maxCount = 100;
        }
    }

    @Override
    public void startMultiSelect() {
        setMultiSelect(true);
    }

    @Override
    public void stopMultiSelect() {
        setMultiSelect(false);
    }

    /**
     * 设置是否处于多选模式
     *
     * @param multiSelect 是否多选模式
     */
    private void setMultiSelect(boolean multiSelect) {
        // The flag is updated and the selection cleared before notifying, so the STOP result
        // already reports a count of 0.
        this.multiSelect.set(multiSelect);

        if (!multiSelect) {
            // 清除已选计数信息
            selectedGoods.clear();
        }

        // 通知多选模式切换
        notifyListeners(multiSelect ? Action.START_MULTI_SELECT_MODE : Action.STOP_MULTI_SELECT_MODE, true, "", null);
    }

    @Override
    public boolean isMultiSelectMode() {
        return multiSelect.get();
    }

    /**
     * 选中单个菜品，已选数量达到上限时通知失败
     */
    @Override
    public void selectGoods(long skuId) {
        // When the count is already at maxCount, only a failure result with the limit message and
        // an empty changed list is sent. Nothing is looked up.
        boolean overflow = getSelectedCount() >= maxCount;
        if (!overflow) {
            SelectGoodsInfo selectGoodsInfo = findGoodsInfo(skuId);
            if (selectGoodsInfo == null) {
                // A sku that resolves to neither a dish nor a combo is dropped with no listener
                // notification.
                Logger.e(LOG_TAG, "选菜失败，该菜已被删除：", skuId);
                return;
            }
            selectedGoods.add(selectGoodsInfo);
        }
        notifyListeners(Action.SINGLE_ADD_GOODS, !overflow, overflow ? buildMaxCountMessage() : "",
                overflow ? Collections.emptyList() : Collections.singletonList(skuId));
    }

    @Override
    public void batchSelectGoods(List<Long> skuIdList) {
        // 本次实际可以添加的商品列表：已选列表中的商品会被剔除
        List<Long> actualGoodsList = new LinkedList<>(skuIdList);
        // Already selected ids are removed first, so they neither count against capacity nor show
        // up as changed.
        actualGoodsList.removeAll(getSelectedSkuIds());
        // 计算本次是否可以全部选中
        int availableCount = Math.max(0, maxCount - getSelectedCount());
        boolean success = actualGoodsList.size() <= availableCount;

        List<SelectGoodsInfo> toAddInfoList;
        // At the limit the changed list is empty. success is true only if every requested id was
        // already selected.
        if (availableCount == 0) {
            // 菜品数量达到上限，不处理
            actualGoodsList = Collections.emptyList();
        } else {
            // 菜品数量未达到上限，可以添加部分或者全部
            actualGoodsList = success ? actualGoodsList : actualGoodsList.subList(0, availableCount);
            toAddInfoList = new LinkedList<>();
            for (Long skuId : actualGoodsList) {
                SelectGoodsInfo selectGoodsInfo = findGoodsInfo(skuId);
                if (selectGoodsInfo != null) {
                    toAddInfoList.add(selectGoodsInfo);
                }
            }
            // Returning here skips notifying listeners, even when some ids were accepted by the
            // capacity check.
            if (CollectionUtils.isEmpty(toAddInfoList)) {
                Logger.e(LOG_TAG, "选菜失败，所有菜已被删除：", skuIdList);
                return;
            }
            selectedGoods.addAll(toAddInfoList);
        }
        notifyListeners(Action.BATCH_ADD_GOODS, success, success ? "" : buildMaxCountMessage(),
                Collections.unmodifiableList(actualGoodsList));
    }

    /**
     * 根据skuId构造已选菜品信息
     *
     * @param skuId SKU ID
     * @return 已选菜品信息
     */
    private SelectGoodsInfo findGoodsInfo(long skuId) {
        SelectGoodsInfo selectGoodsInfo;
        // Here spuConfig holds the GoodsSku and skuConfig holds the GoodsSpu. The spu is found
        // through the sku's extra data and the channel code of the repository's source type.
        GoodsSku spuConfig = repository.getSkuConfig(skuId);
        if (spuConfig != null) {
            GoodsSpu skuConfig = repository.getSpuConfig(spuConfig.getExtraData(),
                    ChannelUtil.toChannelCodeType(repository.getSourceType()));
            // A sku without a matching spu gives null straight away, and the combo lookup is not
            // tried.
            if (skuConfig == null) {
                Logger.e(LOG_TAG, "找不到该spu:", skuId);
                return null;
            }
            // 打包所需要的菜品信息
            selectGoodsInfo = new SelectGoodsInfo(spuConfig.getSkuId(), skuConfig.getSpuId(),
                    StockSourceNameUtil.getSpecDisplayName(skuConfig, spuConfig),
                    (skuConfig.getSpuType() == GoodsSpuType.SIDE ? GoodsTypeEnum.FEEDING : GoodsTypeEnum.NORMAL).getType());

            // The entry's type is FEEDING when the spu type is SIDE, otherwise NORMAL. Its name
            // comes from StockSourceNameUtil for that spu and sku pair.
            return selectGoodsInfo;
        }
        // 套菜
        Goods2 skuComboConfig = repository.getComboConfig(skuId,
                ChannelUtil.toChannelCodeType(repository.getSourceType()));
        // Combos are consulted only when no sku config exists for the id. They get the COMBO goods
        // type.
        if (skuComboConfig != null) {
            selectGoodsInfo = new SelectGoodsInfo(skuComboConfig.getCreatedTime(), skuComboConfig.getUpdatedTime(),
                    skuComboConfig.getName(), GoodsTypeEnum.COMBO.getType());
            return selectGoodsInfo;
        }
        Logger.e(LOG_TAG, "找不到该菜:", skuId);
        return null;
    }

    @Override
    public void selectAllShowingGoods() {
        batchSelectGoods(showingSkuIds);
    }

    @Override
    public void unselectGoods(long goodsId) {

        List<Long> goodsList = Collections.singletonList(goodsId);
        // When none of the ids is in the selection, listeners are not told.
        if (!removeSelected(goodsList)) {
            Logger.e(LOG_TAG, "反选失败，已选列表中找不到菜品:", goodsId);
            return;
        }
        notifyListeners(Action.SINGLE_REMOVE_GOODS, true, "", goodsList);
    }

    @Override
    public void batchUnselectGoods(List<Long> goodsList) {
        if (!removeSelected(goodsList)) {
            Logger.e(LOG_TAG, "反选失败，已选列表中找不到菜品列表:", goodsList);
            return;
        }
        // The changed list is the ids the caller asked for, which may include ids that were never
        // selected.
        notifyListeners(Action.BATCH_REMOVE_GOODS, true, "", Collections.unmodifiableList(goodsList));
    }

    private boolean removeSelected(List<Long> goodsList) {
        // 收集待删除的已选菜品
        List<SelectGoodsInfo> toRemove = new LinkedList<>();
        // Collects the entries first and removes them afterwards in a single removeAll call.
        for (SelectGoodsInfo info : selectedGoods) {
            if (goodsList.contains(info.getSkuId())) {
                toRemove.add(info);
            }
        }
        if (CollectionUtils.isEmpty(toRemove)) {
            Logger.e(LOG_TAG, "没有已选菜品需要删除");
            return false;
        }
        selectedGoods.removeAll(toRemove);
        return true;
    }

    @Override
    public void unselectAllShowingGoods() {
        batchUnselectGoods(showingSkuIds);
    }

    @Override
    public void toggleGoods(long skuId) {
        // Routes to unselectGoods or selectGoods, so toggling also gets the limit check and the
        // notifications.
        if (isSelected(skuId)) {
            unselectGoods(skuId);
        } else {
            selectGoods(skuId);
        }
    }

    @Override
    public boolean isSelected(long skuId) {
        for (SelectGoodsInfo info : selectedGoods) {
            if (skuId == info.getSkuId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAllSelected(List<Long> skuIdList) {
        // Null or empty input gives false. Repeated ids in the input do not affect containsAll.
        return !CollectionUtils.isEmpty(skuIdList) && getSelectedSkuIds().containsAll(skuIdList);
    }

    @Override
    public int getSelectedCount() {
        return selectedGoods.size();
    }

    @Override
    public List<SelectGoodsInfo> getSelectedGoodsInfoList() {
        // A fresh ArrayList, so the caller can change it without touching the selection.
        return new ArrayList<>(selectedGoods);
    }

    @Override
    public List<Long> getSelectedSkuIds() {
        List<Long> skuIdList = new LinkedList<>();
        // The order follows the set's insertion order, and each entry contributes its sku id.
        if (!CollectionUtils.isEmpty(selectedGoods)) {
            for (SelectGoodsInfo info : selectedGoods) {
                skuIdList.add(info.getSkuId());
            }
        }
        return skuIdList;
    }

    @Override
    public void updateShowingGoods(List<StockVO> goodsList) {
        // The replacement list holds only goods that pass canSelect. Select-all and the all-shown
        // check therefore ignore combos and linked items.
        showingSkuIds.clear();
        List<Long> spuIdList = new LinkedList<>();
        if (!CollectionUtils.isEmpty(goodsList)) {
            for (StockVO goodsInfo : goodsList) {
                if (!canSelect(goodsInfo)) {
                    continue;
                }
                spuIdList.add(goodsInfo.getSkuId());
            }
        }
        showingSkuIds.addAll(spuIdList);

        // Only in multi-select mode does a refresh of the shown goods reach listeners.
        if (multiSelect.get()) {
            // 更新展示菜品后，刷新UI
            notifyListeners(Action.UPDATE_SHOWING_GOODS, true, "", null);
        }
    }

    @Override
    public boolean canSelect(StockVO goodsInfo) {
        // Blocks shop combos and items whose SCM or WM link switch is OPEN.
        return !goodsInfo.isShopCombo()
                && goodsInfo.getScmLinkSwitch() != ScmLinkSwitchEnum.OPEN.getCode()
                && goodsInfo.getWmLinkSwitch() != WmLinkSwitchEnum.OPEN.getCode();
    }

    @Override
    public boolean isAllShowingGoodsSelected() {
        return isAllSelected(showingSkuIds);
    }

    /**
     * 通知观察者
     *
     * @param action 操作类型
     * @param result 操作结果，成功或失败
     * @param msg 操作失败的原因，操作成功可不传递
     * @param changed 操作影响的商品列表
     */
    private void notifyListeners(Action action, boolean result, String msg, List<Long> changed) {
        // Each listener gets its own SelectResult, built from the state at the moment it is
        // called.
        for (SelectListener listener : listeners) {
            listener.onChanged(new SelectResult(action, result, msg, isAllShowingGoodsSelected(),
                    getSelectedCount(), changed));
        }
    }

    private String buildMaxCountMessage() {
        return String.format(Locale.getDefault(), "%s菜品批量操作最多支持%d个菜品", this.label, this.maxCount);
    }

    @Override
    public void addListener(SelectListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(SelectListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void release() {
        // Leaves listeners registered. Only the mode and the selection are reset.
        stopMultiSelect();
    }

}
