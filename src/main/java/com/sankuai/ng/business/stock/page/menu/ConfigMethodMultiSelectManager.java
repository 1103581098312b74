/*
 * Keeps the selection state for in-store methods (做法) while multi-select is active. It holds three
 * pieces of state: a mode flag, a set of selected entries built from the goods config addon
 * lookup, and the sku ids currently shown. Every select, unselect or mode change first updates
 * this state and then pushes a SelectResult to each listener. The result carries the action, the
 * outcome, any limit message, whether all shown ids are selected, and the current count.
 * updateShowingGoods has to run before the select-all and unselect-all calls do anything, because
 * both read showingSkuIds.
 */
package com.sankuai.ng.business.stock.page.menu;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SelectGoodsInfo;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigMethodMultiSelectManager implements IGoodsMultiSelectManager {
    public static final String LOG_TAG = "GoodsMultiSelectManager";

    /**
     * A copy-on-write list, so notifyListeners iterates a snapshot. A listener that adds or
     * removes itself inside onChanged does not break the loop.
     */
    private final CopyOnWriteArrayList<SelectListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Membership follows SelectGoodsInfo equality. Iteration in isSelected, removeSelected and
     * getSelectedSkuIds sees a stable snapshot even while another thread adds or removes.
     */
    private final Set<SelectGoodsInfo> selectedGoods = new CopyOnWriteArraySet<>();


    /**
     * 批量操作的做法数量上限
     */
    private final int maxCount;

    /**
     * 提示文案中的渠道描述
     */
    private final String label;


    /**
     * 当前展示做法的sku列表
     */
    private final List<Long> showingSkuIds = new LinkedList<>();

    /**
     * Only updateShowingGoods and isMultiSelectMode read this flag. The select and unselect
     * methods work whether or not the mode is on.
     */
    private final AtomicBoolean multiSelect = new AtomicBoolean(false);
    /**
     * Resolved once, when the instance is created. findGoodsInfo looks up every method id through
     * it.
     */
    private GoodsService configService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();

    private StockRepository2 repository;

    /**
     * 初始化多选管理器
     */
    ConfigMethodMultiSelectManager() {
        // Always uses the SHOP source and the METHOD item type, whatever type the factory was
        // asked for. That is why the label and the 500 limit are fixed here.
        this.repository = StockRepositories.getRepositoryByItemType(GoodsSourceType.SHOP, StockItemType.METHOD);
        label = "店内";
        maxCount = 500;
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
        // The flag is set and the set is cleared before listeners run. On stop, the result they
        // receive therefore reports a count of 0 and an all-selected value of false.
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
     * 选中单个做法，已选数量达到上限时通知失败
     */
    @Override
    public void selectGoods(long skuId) {
        // At the limit no lookup happens. Example: with 500 selected, listeners get
        // SINGLE_ADD_GOODS with success false, the limit message and an empty changed list. Below
        // the limit the id is looked up and added.
        boolean overflow = getSelectedCount() >= maxCount;
        if (!overflow) {
            SelectGoodsInfo selectGoodsInfo = findGoodsInfo(skuId);
            if (selectGoodsInfo == null) {
                // An id with no config returns without notifying listeners, so the UI gets no
                // failure result for it.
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
        // Drops ids that are already selected, so they neither use up capacity nor appear in the
        // changed list. Repeated ids inside skuIdList are not removed.
        actualGoodsList.removeAll(getSelectedSkuIds());
        // 计算本次是否可以全部选中
        int availableCount = Math.max(0, maxCount - getSelectedCount());
        boolean success = actualGoodsList.size() <= availableCount;

        List<SelectGoodsInfo> toAddInfoList;
        // At the limit nothing is added. success is still true if filtering left the list empty,
        // so selecting ids that are all already chosen reports success with no message.
        if (availableCount == 0) {
            // 数量达到上限，不处理
            actualGoodsList = Collections.emptyList();
        } else {
            // 数量未达到上限，可以添加部分或者全部
            actualGoodsList = success ? actualGoodsList : actualGoodsList.subList(0, availableCount);
            toAddInfoList = new LinkedList<>();
            for (Long skuId : actualGoodsList) {
                SelectGoodsInfo selectGoodsInfo = findGoodsInfo(skuId);
                if (selectGoodsInfo != null) {
                    toAddInfoList.add(selectGoodsInfo);
                }
            }
            // When no id resolves, the method returns without notifying, even if it had already
            // decided the batch was over the limit.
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
     * 根据做法ID构造已选信息
     *
     * @param skuId 做法ID
     * @return 已选信息
     */
    private SelectGoodsInfo findGoodsInfo(long skuId) {
        SelectGoodsInfo selectGoodsInfo;
        // Methods are looked up as addons by id. The entry built from it uses the change key and
        // change name, a spu id of 0 and the METHOD item type.
        GoodsPriceChange methodItem = configService.getAddonById(skuId);
        if (methodItem != null) {
            selectGoodsInfo = new SelectGoodsInfo(methodItem.getChangeKey(), 0L, methodItem.getChangeName(), ItemTypeEnum.METHOD.getType());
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
        // Nothing to remove means no notification, only a log entry.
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
        // Listeners receive the ids that were requested, not only those that were actually
        // removed.
        notifyListeners(Action.BATCH_REMOVE_GOODS, true, "", Collections.unmodifiableList(goodsList));
    }

    private boolean removeSelected(List<Long> goodsList) {
        // 收集待删除的已选项
        List<SelectGoodsInfo> toRemove = new LinkedList<>();
        // contains on a List is a linear scan, so the cost grows as selected count times requested
        // count.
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
        // The decision rests on the current set. A select that fails at the limit leaves the id
        // unselected, so the next toggle tries to select it again.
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
        // A null or empty list gives false, so with nothing shown isAllShowingGoodsSelected
        // reports false.
        return !CollectionUtils.isEmpty(skuIdList) && getSelectedSkuIds().containsAll(skuIdList);
    }

    @Override
    public int getSelectedCount() {
        return selectedGoods.size();
    }

    @Override
    public List<SelectGoodsInfo> getSelectedGoodsInfoList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selectedGoods);
    }

    @Override
    public List<Long> getSelectedSkuIds() {
        List<Long> skuIdList = new LinkedList<>();
        if (!CollectionUtils.isEmpty(selectedGoods)) {
            for (SelectGoodsInfo info : selectedGoods) {
                skuIdList.add(info.getSkuId());
            }
        }
        return skuIdList;
    }

    @Override
    public void updateShowingGoods(List<StockVO> goodsList) {
        // The old shown list is replaced, not merged. Goods that fail canSelect are left out, so
        // select-all never picks them.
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

        // Outside multi-select mode the shown list changes silently.
        if (multiSelect.get()) {
            // 更新展示菜品后，刷新UI
            notifyListeners(Action.UPDATE_SHOWING_GOODS, true, "", null);
        }
    }

    @Override
    public boolean canSelect(StockVO goodsInfo) {
        // Rejects shop combos and any item whose SCM or WM link switch equals the OPEN code.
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
     * @param action  操作类型
     * @param result  操作结果，成功或失败
     * @param msg     操作失败的原因，操作成功可不传递
     * @param changed 操作影响的商品列表
     */
    private void notifyListeners(Action action, boolean result, String msg, List<Long> changed) {
        // Builds a new SelectResult per listener, recomputing all-selected and the count each
        // time. These values come from the state after the change.
        for (SelectListener listener : listeners) {
            listener.onChanged(new SelectResult(action, result, msg, isAllShowingGoodsSelected(),
                    getSelectedCount(), changed));
        }
    }

    private String buildMaxCountMessage() {
        // Example: label 店内 and limit 500 give 店内做法批量操作最多支持500个做法.
        return String.format(Locale.getDefault(), "%s做法批量操作最多支持%d个做法", this.label, this.maxCount);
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
        // Clears the selection and sends STOP_MULTI_SELECT_MODE. Listeners and the shown list stay
        // in place.
        stopMultiSelect();
    }

}
