/*
 * Connects goods-menu rows to ordering actions. Both constructors install the same listeners on
 * the inherited listener fields. A row tap passes a permission check, then goes to the weighing
 * pick dialog or to the presenter's add. The peek control's plus, minus and typed-number paths
 * each ask the presenter to add with a callback that receives an ItemState and a cancel flag. That
 * callback either restores the count on the NumberPeekLayout, refreshes the order on cancel, or
 * re-reads the count from GoodsManager, shows it and notifies the presenter with a MonitorHelper
 * event.
 */
package com.sankuai.ng.business.goods.mobile.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.mobile.GoodsMenuContract;
import com.sankuai.ng.business.goods.mobile.utils.EasyStockUtil;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.utils.MobileToastUtils;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.observers.DisposableMaybeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for one goods row; the superclass is expected to attach the listener fields assigned in
 * the constructors to the row's views.
 */
public class GoodsItemViewHolder2 extends GoodsItemHolder {

    /**
     * Builds the holder around an existing row view. The listener setup below is repeated verbatim
     * in the view-less constructor, so any change here must be mirrored there.
     */
    public GoodsItemViewHolder2(Activity activity, View itemView, GoodsMenuContract.MenuPresenterContract<?> presenter) {
        super(activity, itemView, presenter);
        itemClickListener = new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The row view's tag carries its GoodsItemVO; a null tag ends the click with
                // nothing picked or reported.
                GoodsItemVO goodsItemVO = (GoodsItemVO) view.getTag();
                if (goodsItemVO == null) {
                    return;
                }

                // Without the new-order permission the click neither picks nor reports.
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return;
                }
                KeyboardUtils.hideSoftInput(GoodsItemViewHolder2.this.activity, view.getApplicationWindowToken());
                //称重标品点击逻辑
                pickWeightGoods(goodsItemVO);

                // The monitor event carries the goods name, and also the mandatory group id when
                // that id is above zero. It is sent even when pickWeightGoods returned early
                // without picking.
                Map<String, Object> params = new HashMap<>();
                params.put("name", goodsItemVO.getGoodsVO().getName());
                if (goodsItemVO.getGoodsVO().getMandatoryGroupId() > 0) {
                    params.put("mandatoryGroupId", goodsItemVO.getGoodsVO().getMandatoryGroupId());
                }
                MonitorHelper.reportEvent(goodsItemVO.getGoodsVO().getName() + "", params);
            }
        };

        // Unlike the row click, the select control calls presenter.addGoodsItem directly, so
        // weighed goods do not open the pick dialog on this path.
        selectListener = new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                GoodsItemVO item = (GoodsItemVO) view.getTag();
                if (item == null) {
                    return;
                }
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return;
                }

                KeyboardUtils.hideSoftInput(GoodsItemViewHolder2.this.activity, view.getApplicationWindowToken());
                GoodsItemViewHolder2.this.presenter.addGoodsItem(item);

                Map<String, Object> params = new HashMap<>();
                params.put("name", item.getGoodsVO().getName());
                if (item.getGoodsVO().getMandatoryGroupId() > 0) {
                    params.put("mandatoryGroupId", item.getGoodsVO().getMandatoryGroupId());
                }
                MonitorHelper.reportEvent(item.getGoodsVO().getName() + "", params);
            }
        };

        // Long press hands the combo flag and goods id to EasyStockUtil.showEasyStockDialog; its
        // boolean result becomes the long click's consumed flag.
        itemLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                GoodsItemVO clickVO = (GoodsItemVO) v.getTag();
                return EasyStockUtil.showEasyStockDialog(clickVO.isCombo(), clickVO.getGoodsVO().getId());
            }
        };
        // Returning true blocks the peek layout's click. It is let through (false) only when
        // permission is granted and the layout's tag is a GoodsItemVO with a non-null GoodsVO.
        peekChangeListener = new NumberPeekLayout.ClickInterceptor() {
            @Override
            public boolean onInterceptClick(NumberPeekLayout layout, View anchorView) {
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                if (layout == null || anchorView == null) {
                    return true;
                }
                GoodsItemVO item = layout.getTag() instanceof GoodsItemVO ? (GoodsItemVO) layout.getTag() : null;
                if (item == null || item.getGoodsVO() == null) {
                    return true;
                }
                return false;
            }
        };
        // Handles the peek control's plus, minus and typed-number actions. The plus and minus
        // handlers return true on every path, including when they hand work to the presenter.
        peekClickListener = new NumberPeekLayout.PeekCallback() {
            // visibleRect and lastRectTime belong to this listener instance and persist across
            // plus clicks, so the rect is measured at most once per CLICK_INTERVAL and reused
            // otherwise.
            private final Rect visibleRect = new Rect();
            private long lastRectTime = 0L;
            private static final long CLICK_INTERVAL = 300L;

            @Override
            public boolean onPlusIntercept(View v, final int count) {
                // 如果多次触发, 使用缓存数据
                if (System.currentTimeMillis() - lastRectTime > CLICK_INTERVAL) {
                    // Example: with lastRectTime at 0, clicks at 1000 ms and 1200 ms measure only
                    // at 1000, since 200 is not above 300. A click at 1400 is 400 ms after 1000,
                    // so the rect is measured again.
                    lastRectTime = System.currentTimeMillis();
                    v.getGlobalVisibleRect(visibleRect);
                }
                // The permission check comes after the rect update, so a refused click still
                // refreshes the cached rect.
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                // The cart click is reported before the view checks, so it is counted even when a
                // later check aborts the handler.
                CartReportHelper.reportClick("");
                if (v == null || v.getTag() == null || v.getParent() == null) {
                    return true;
                }

                // The NumberPeekLayout is expected exactly two levels above the plus button; any
                // other hierarchy ends the handler with no pick.
                ViewParent parent = v.getParent().getParent();
                if (parent == null) {
                    return true;
                }
                NumberPeekLayout peekLayout = parent instanceof NumberPeekLayout ? (NumberPeekLayout) parent : null;
                if (peekLayout == null) {
                    return true;
                }
                GoodsItemVO goodsItemVO = v.getTag() instanceof GoodsItemVO ? (GoodsItemVO) v.getTag() : null;
                if (goodsItemVO == null) {
                    return true;
                }
                // The cached rect goes along so that the pick callback can return it as its
                // result.
                addGoodsFromPeek(goodsItemVO, peekLayout, v, visibleRect, count);
                return true;
            }

            @Override
            public boolean onReduceIntercept(View v, final int count) {
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                CartReportHelper.reportClick("");
                if (v == null || v.getTag() == null || v.getParent() == null) {
                    return true;
                }

                ViewParent parent = v.getParent().getParent();
                if (parent == null) {
                    return true;
                }
                NumberPeekLayout peekLayout = parent instanceof NumberPeekLayout ? (NumberPeekLayout) parent : null;
                if (peekLayout == null) {
                    return true;
                }
                GoodsItemVO goodsItemVO = v.getTag() instanceof GoodsItemVO ? (GoodsItemVO) v.getTag() : null;
                if (goodsItemVO == null) {
                    return true;
                }
                // Minus delegates to confirmDeleteCount, which may first ask for confirmation
                // before anything is sent to the presenter.
                return confirmDeleteCount(goodsItemVO, peekLayout, v, count);
            }

            @Override
            public boolean onDialogIntercept(final NumberInputDialog dialog, View v, double number) {
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                CartReportHelper.reportClick("");
                if (v == null || v.getTag() == null) {
                    return false;
                }

                GoodsItemVO tag = v.getTag() instanceof GoodsItemVO ? (GoodsItemVO) v.getTag() : null;
                if (tag == null) {
                    return false;
                }
                ViewParent parent = v.getParent().getParent();
                if (parent == null) {
                    return false;
                }

                NumberPeekLayout peekLayout = parent instanceof NumberPeekLayout ? (NumberPeekLayout) parent : null;
                if (peekLayout == null) {
                    return false;
                }
                // The peek layout is passed on so the recounted value can be shown once the
                // presenter answers.
                return onNumberInput(tag, dialog, peekLayout, number);
            }

            @Override
            public void onCountChanged(View v, int count) { }
        };
    }

    /**
     * View-less variant; installs the same listeners as the constructor above, and both must be
     * kept in step.
     */
    public GoodsItemViewHolder2(Activity activity, GoodsMenuContract.MenuPresenterContract<?> presenter) {
        super(activity, presenter);
        // Same row-click flow as the first constructor: permission check, weighing pick or plain
        // add, then the monitor event.
        itemClickListener = new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                GoodsItemVO goodsItemVO = (GoodsItemVO) view.getTag();
                if (goodsItemVO == null) {
                    return;
                }

                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return;
                }
                KeyboardUtils.hideSoftInput(GoodsItemViewHolder2.this.activity, view.getApplicationWindowToken());
                //称重标品点击逻辑
                pickWeightGoods(goodsItemVO);

                Map<String, Object> params = new HashMap<>();
                params.put("name", goodsItemVO.getGoodsVO().getName());
                if (goodsItemVO.getGoodsVO().getMandatoryGroupId() > 0) {
                    params.put("mandatoryGroupId", goodsItemVO.getGoodsVO().getMandatoryGroupId());
                }
                MonitorHelper.reportEvent(goodsItemVO.getGoodsVO().getName() + "", params);
            }
        };

        selectListener = new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                GoodsItemVO item = (GoodsItemVO) view.getTag();
                if (item == null) {
                    return;
                }
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return;
                }

                KeyboardUtils.hideSoftInput(GoodsItemViewHolder2.this.activity, view.getApplicationWindowToken());
                GoodsItemViewHolder2.this.presenter.addGoodsItem(item);

                Map<String, Object> params = new HashMap<>();
                params.put("name", item.getGoodsVO().getName());
                if (item.getGoodsVO().getMandatoryGroupId() > 0) {
                    params.put("mandatoryGroupId", item.getGoodsVO().getMandatoryGroupId());
                }
                MonitorHelper.reportEvent(item.getGoodsVO().getName() + "", params);
            }
        };

        itemLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                GoodsItemVO clickVO = (GoodsItemVO) v.getTag();
                return EasyStockUtil.showEasyStockDialog(clickVO.isCombo(), clickVO.getGoodsVO().getId());
            }
        };
        // Same interception rule as the first constructor: a click passes only with permission and
        // a tagged GoodsItemVO that has a GoodsVO.
        peekChangeListener = new NumberPeekLayout.ClickInterceptor() {
            @Override
            public boolean onInterceptClick(NumberPeekLayout layout, View anchorView) {
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                if (layout == null || anchorView == null) {
                    return true;
                }
                GoodsItemVO item = layout.getTag() instanceof GoodsItemVO ? (GoodsItemVO) layout.getTag() : null;
                if (item == null || item.getGoodsVO() == null) {
                    return true;
                }
                return false;
            }
        };
        // Plus, minus and typed-number callbacks matching the first constructor. Each instance
        // keeps its own rect cache.
        peekClickListener = new NumberPeekLayout.PeekCallback() {
            private final Rect visibleRect = new Rect();
            private long lastRectTime = 0L;
            private static final long CLICK_INTERVAL = 300L;

            @Override
            public boolean onPlusIntercept(View v, final int count) {
                // 如果多次触发, 使用缓存数据
                if (System.currentTimeMillis() - lastRectTime > CLICK_INTERVAL) {
                    lastRectTime = System.currentTimeMillis();
                    v.getGlobalVisibleRect(visibleRect);
                }
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                CartReportHelper.reportClick("");
                if (v == null || v.getTag() == null || v.getParent() == null) {
                    return true;
                }

                ViewParent parent = v.getParent().getParent();
                if (parent == null) {
                    return true;
                }
                NumberPeekLayout peekLayout = parent instanceof NumberPeekLayout ? (NumberPeekLayout) parent : null;
                if (peekLayout == null) {
                    return true;
                }
                GoodsItemVO goodsItemVO = v.getTag() instanceof GoodsItemVO ? (GoodsItemVO) v.getTag() : null;
                if (goodsItemVO == null) {
                    return true;
                }
                addGoodsFromPeek(goodsItemVO, peekLayout, v, visibleRect, count);
                return true;
            }

            @Override
            public boolean onReduceIntercept(View v, final int count) {
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                CartReportHelper.reportClick("");
                if (v == null || v.getTag() == null || v.getParent() == null) {
                    return true;
                }

                ViewParent parent = v.getParent().getParent();
                if (parent == null) {
                    return true;
                }
                NumberPeekLayout peekLayout = parent instanceof NumberPeekLayout ? (NumberPeekLayout) parent : null;
                if (peekLayout == null) {
                    return true;
                }
                GoodsItemVO goodsItemVO = v.getTag() instanceof GoodsItemVO ? (GoodsItemVO) v.getTag() : null;
                if (goodsItemVO == null) {
                    return true;
                }
                return confirmDeleteCount(goodsItemVO, peekLayout, v, count);
            }

            @Override
            public boolean onDialogIntercept(final NumberInputDialog dialog, View v, double number) {
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.NEW_ORDER)) {
                    return true;
                }
                CartReportHelper.reportClick("");
                if (v == null || v.getTag() == null) {
                    return false;
                }

                GoodsItemVO tag = v.getTag() instanceof GoodsItemVO ? (GoodsItemVO) v.getTag() : null;
                if (tag == null) {
                    return false;
                }
                ViewParent parent = v.getParent().getParent();
                if (parent == null) {
                    return false;
                }

                NumberPeekLayout peekLayout = parent instanceof NumberPeekLayout ? (NumberPeekLayout) parent : null;
                if (peekLayout == null) {
                    return false;
                }
                return onNumberInput(tag, dialog, peekLayout, number);
            }

            @Override
            public void onCountChanged(View v, int count) { }
        };
    }

    /**
     * Hides the keyboard, then asks the presenter to add the item. The lambda binds the layout,
     * the count from the plus click and the cached rect so the result can update this row.
     */
    private void addGoodsFromPeek(GoodsItemVO vo, final NumberPeekLayout layout, final View v, final Rect rect, final int count) {
        KeyboardUtils.hideSoftInput(activity, v.getApplicationWindowToken());
        presenter.addGoodsItemWithCallback(vo,
                (state, cancel) -> onPickResultWithRect(layout, count, rect, vo, state, cancel));
    }

    /**
     * Handles the presenter's answer to a plus pick. A missing or disabled state puts back the
     * count from the click and returns the rect. A cancel refreshes the order and returns false.
     * Otherwise the count is re-read through getPickCount, shown on the layout, stored as the
     * GoodsVO picking count and reported. Example: state enabled with cancel null reaches the
     * recount branch, because a null cancel counts as not cancelled.
     */
    private Object onPickResultWithRect(NumberPeekLayout peekLayout,
                                   int count,
                                   Rect rect,
                                   GoodsItemVO item,
                                   ItemState state,
                                   Boolean cancel) throws Exception {
        // getEnabled() is a Boolean, so null is treated the same as false.
        if (state == null || state.getEnabled() == null || !state.getEnabled()) {
            peekLayout.setCount(count);
            return rect;
        }

        // The cancel flag is only looked at once the state is enabled.
        if (cancel != null && cancel) {
            presenter.onOrderChanged();
            return false;
        }

        //点餐时，重置数量
        int countNum = getPickCount(item);
        // The layout shows the count GoodsManager holds after the pick, not the count passed in,
        // so it matches the stored goods.
        peekLayout.setCount(countNum);
        item.getGoodsVO().setPickingCount(countNum);
        presenter.onGoodsCountChanged(item.getGoodsVO().getId(), false);
        // The event adds the recounted quantity to the name and the optional mandatory group id.
        Map<String, Object> params = new HashMap<>();
        params.put("name", item.getGoodsVO().getName());
        params.put("count", countNum);
        if (item.getGoodsVO().getMandatoryGroupId() > 0) {
            params.put("mandatoryGroupId", item.getGoodsVO().getMandatoryGroupId());
        }
        MonitorHelper.reportEvent(item.getGoodsVO().getName() + "", params);
        return rect;
    }

    /**
     * Minus handling. When hasMandatoryGroup is true for this holder's items and count is 1 or
     * lower, deleteGoods waits for the confirm dialog's right button; otherwise it runs at once.
     * Example: count 1 with a mandatory group shows the dialog, while count 2 calls deleteGoods
     * directly. Returns true on both paths.
     */
    private boolean confirmDeleteCount(final GoodsItemVO goodsItemVO, final NumberPeekLayout peekLayout,
        final View v, final int count) {
        if (hasMandatoryGroup(getGoodsItems()) && count <= 1) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setConfirmTitle("此菜品为必点菜，是否删除？");
            confirmDialog.setLeftText("");
            confirmDialog.setRightText("");
            // Only the right button's listener calls deleteGoods; no other way of closing the
            // dialog reaches the presenter.
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    deleteGoods(goodsItemVO, peekLayout, v, count);
                }
            });
            confirmDialog.show();
            return true;
        }
        deleteGoods(goodsItemVO, peekLayout, v, count);
        return true;
    }

    /**
     * Hides the keyboard and sends a checked add for the item; the result goes to
     * onPickResultWithView with the minus count and the clicked view.
     */
    private void deleteGoods(GoodsItemVO goodsItemVO, NumberPeekLayout peekLayout, View v, int count) {
        KeyboardUtils.hideSoftInput(activity, v.getApplicationWindowToken());
        presenter.addGoodsItemChecked(goodsItemVO,
                (state, cancel) -> onPickResultWithView(peekLayout, count, v, goodsItemVO, state, cancel));
    }

    /**
     * Same branching as onPickResultWithRect, but returns the view instead of the rect and does
     * not write a picking count into the GoodsVO.
     */
    private Object onPickResultWithView(NumberPeekLayout peekLayout,
                                   int count,
                                   View v,
                                   GoodsItemVO item,
                                   ItemState state,
                                   Boolean cancel) throws Exception {
        // A missing or null-enabled state counts as disabled, and the layout goes back to the
        // count from the minus click.
        if (state == null || state.getEnabled() == null || !state.getEnabled()) {
            peekLayout.setCount(count);
            return v;
        }

        if (cancel != null && cancel) {
            presenter.onOrderChanged();
            return false;
        }

        //点餐时，重置数量
        int countNum = getPickCount(item);
        peekLayout.setCount(countNum);
        GoodsDealHelper.getGoodsDealCount(item.getGoodsVO());
        presenter.onGoodsCountChanged(item.getGoodsVO().getId(), false);
        Map<String, Object> params = new HashMap<>();
        params.put("name", item.getGoodsVO().getName());
        params.put("count", countNum);
        if (item.getGoodsVO().getMandatoryGroupId() > 0) {
            params.put("mandatoryGroupId", item.getGoodsVO().getMandatoryGroupId());
        }
        MonitorHelper.reportEvent(item.getGoodsVO().getName() + "", params);
        return v;
    }

    /**
     * Rounds the typed value to a whole count and checks it against the rounded minimum. It then
     * picks, first asking for confirmation when a mandatory group is present and the count is
     * zero. Always returns false. Example: 2.4 becomes 2 and 2.5 becomes 3.
     */
    private boolean onNumberInput(final GoodsItemVO item, final NumberInputDialog dialog, final NumberPeekLayout peekLayout,
                               double number) {
        if (item == null) {
            return false;
        }
        GoodsVO goodsVO = item.getGoodsVO();
        if (goodsVO == null) {
            return false;
        }
        boolean hasMandatoryGroup = hasMandatoryGroup(getGoodsItems());
        // Adding 0.5 before the int cast rounds half up for non-negative input, because the cast
        // truncates toward zero.
        final int countNum = (int) (number + 0.5);
        int minCount = (int) (goodsVO.getMinCount() + 0.5);
        // The minimum applies only without a mandatory group. Example: minCount 3 and input 2
        // shows the minimum as a toast and stops. Input 0 also shows the toast but falls through
        // and picks zero.
        if (!hasMandatoryGroup && countNum < minCount) {
            MobileToastUtils.show(minCount + "");
            if (countNum != 0) {
                return false;
            }
        }

        // Zero on a mandatory-group item closes the number dialog first, then asks for
        // confirmation; pickGoods runs only from the right button.
        if (hasMandatoryGroup && countNum == 0) {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }

            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setConfirmTitle("此菜品为必点菜，是否删除？");
            confirmDialog.setLeftText("");
            confirmDialog.setRightText("");
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    pickGoods(item, countNum, dialog, peekLayout, presenter);
                }
            });
            confirmDialog.show();
        } else {
            pickGoods(item, countNum, dialog, peekLayout, presenter);
        }
        return false;
    }


    /**
     * Public and static, using only its arguments: sends a checked add through the given presenter
     * and handles the result in onStaticPickResult.
     */
    public static void pickGoods(final GoodsItemVO item, final int countNum, final NumberInputDialog dialog,
            final NumberPeekLayout peekLayout, GoodsMenuContract.MenuPresenterContract<?> presenter) {
        presenter.addGoodsItemChecked(item,
                (state, cancel) -> onStaticPickResult(dialog, presenter, item, peekLayout, countNum, state, cancel));
    }

    /**
     * Handles a typed-number pick result and returns false on every path. A null state leaves the
     * dialog open. A disabled state with a weight of zero or more writes that weight into the
     * dialog, and any disabled state returns with the dialog open. An enabled state refreshes the
     * order on cancel or recounts and reports otherwise, then dismisses the dialog.
     */
    static Object onStaticPickResult(NumberInputDialog dialog, GoodsMenuContract.MenuPresenterContract presenter,
        GoodsItemVO item,
        NumberPeekLayout peekLayout,
        int countNum,
        ItemState state,
        Boolean cancel) throws Exception {
        if (state == null) {
            return false;
        }
        // A null getEnabled counts as false.
        boolean enabled = state.getEnabled() != null && state.getEnabled();
        if (!enabled && state.getWeight() >= 0 && dialog != null) {
            dialog.setValue(state.getWeight());
            return false;
        }

        if (!enabled) {
            return false;
        }

        if (cancel != null && cancel) {
            presenter.onOrderChanged();
        } else {
            //点餐时，重置数量
            int count = getPickCount(item);
            peekLayout.setCount(count);
            item.getGoodsVO().setPickingCount(count);
            presenter.onGoodsCountChanged(item.getGoodsVO().getId(), false);
            Map<String, Object> params = new HashMap<>();
            params.put("name", item.getGoodsVO().getName());
            // The event reports the typed count, not the recounted value shown on the layout.
            params.put("count", countNum);
            if (item.getGoodsVO().getMandatoryGroupId() > 0) {
                params.put("mandatoryGroupId", item.getGoodsVO().getMandatoryGroupId());
            }
            MonitorHelper.reportEvent(item.getGoodsVO().getName() + "", params);
        }

        // Reached after both the cancel and the success branches, so an enabled result always
        // closes a given dialog.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        return false;
    }

    /**
     * Counts order goods in TEMP status whose spu id equals goodsId, skipping null entries and
     * inner dishes; the result is true only for two or more. A missing order or empty goods map
     * gives false. Example: three TEMP entries for the id, one an inner dish, count 2 and give
     * true.
     */
    private boolean hasMultipleTempGoods(long goodsId) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if(order == null || EmptyUtils.isEmptyObject(order.getGoodsMap())){
            return false;
        }
        int tempCount = 0;
        for(IGoods goods : order.getGoodsMap().values()){
            if(goods == null || goods.isInnerDish() || goods.getStatus() != GoodsStatusEnum.TEMP || goods.getSpuId() != goodsId){
                continue;
            }
            tempCount ++;
        }
        return tempCount > 1;
    }

    /**
     * Reads the current count from GoodsManager. Goods with exactly one sku and a mandatory group
     * id above zero are resolved by table id, group id and sku id; all others by goods id alone.
     * Example: two skus with group 5 resolve by goods id. A null GoodsVO logs and gives 0.
     */
    private static int getPickCount(GoodsItemVO item) {
        if (item.getGoodsVO() == null) {
            LogHelper.info("");
            return 0;
        }
        //是单品套餐通过tableid增加数量,否则按照菜品id增加数量
        if (item.getGoodsVO().getSkus() != null && item.getGoodsVO().getSkus().size() == 1 &&
                item.getGoodsVO().getMandatoryGroupId() > 0) {
            return GoodsManager.getInstance().resolveGoods(
                    item.getGoodsVO().getTableId(),
                    item.getGoodsVO().getMandatoryGroupId(),
                    item.getGoodsVO().getSkuId());
        } else {
            return GoodsManager.getInstance().resolveGoods(item.getGoodsVO().getId());
        }
    }

    /**
     * Non-weighed goods go straight to presenter.addGoodsItem. Weighed goods open the
     * IPickGoodsService dialog with the spu id, the sku id of the first price entry and that
     * entry's startTime passed to setActualPrice. A missing link anywhere in that chain ends the
     * method without feedback.
     */
    private void pickWeightGoods(GoodsItemVO weightGoodsVO) {
        //称重标品点击逻辑
        if (weightGoodsVO == null) {
            return;
        }
        if (!weightGoodsVO.isWeight()) {
            presenter.addGoodsItem(weightGoodsVO);
            return;
        }
        final GoodsVO goodsVO = weightGoodsVO.getGoodsVO();
        if (goodsVO == null)
            return;
        GoodsSpu goodsSpu = goodsVO.getGoodsSpu();
        if (goodsSpu == null
                || EmptyUtils.isEmptyObject(goodsSpu.getSkus())
                || EmptyUtils.isEmptyObject(goodsVO.getGoodsSpuPriceList())){
            return;
        }
        // Only the first price-list entry is used; the casts require it to be a TimedGoods whose
        // goods field holds a GoodsSku.
        TimedGoods timedGoods = (TimedGoods) goodsVO.getGoodsSpuPriceList().get(0);
        if (timedGoods == null){
            return;
        }
        GoodsSku goodsSku = (GoodsSku) timedGoods.goods;
        if (goodsSku == null){
            return;
        }
        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.spuId(goodsSpu.getSpuId());
        params.skuId(goodsSku.getSkuId());
        params.setActualPrice(timedGoods.startTime);
        // showPickGoodsDialogOnce yields a Maybe. A value tells the presenter this goods count
        // changed, an error shows a toast, and completion without a value does nothing.
        ServiceLocator.getService(IPickGoodsService.class).showPickGoodsDialogOnce(params).subscribe(new DisposableMaybeObserver<IGoods>() {
            @Override
            public void onSuccess(IGoods value) {
                presenter.onGoodsCountChanged(goodsVO.getId(), false);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
