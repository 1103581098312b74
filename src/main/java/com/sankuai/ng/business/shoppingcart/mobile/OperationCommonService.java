/*
 * Builds the "more actions" menu for the mobile ordering pages and carries out two of those
 * actions when tapped. getMoreActions picks a builder by page type, then returns what
 * MoreActionManager's filter gives back for that raw list and the order. Each builder reads the
 * order (goods, dinner or snack, status, strikes, lock flag) and config values; the cart, dish and
 * pay pages all reuse getPickUpOptions for the save and load entries. getPickUpOptions rewrites
 * the label and hint of the loadOrder item held on OrderMenuActions, so whichever page built its
 * menu last decides that text, and applyMoreAction's label match reads it. applyMoreAction checks
 * permission first, then opens the fetch page or submits the current order.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.shoppingcart.mobile.option.ActionPermissionChecker;
import com.sankuai.ng.business.shoppingcart.mobile.option.MoreActionManager;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.business.shoppingcart.mobile.utils.CustomDiscountHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.utils.TableUtil;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.LockTableType;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.rmsconfig.config.thrift.model.business.UniversalOrderCommonBusinessSettingTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the service locator under the key operationCommonService, so callers reach it
 * through IOperationCommonService.
 */
@ServiceInterface(interfaceClass = IOperationCommonService.class, key = "operationCommonService")
public class OperationCommonService implements IOperationCommonService {

    public static final String LOG_TAG = "OperationCommonService";

    @Override
    public List<MoreActionItem> getMoreActions(Order order, PageTypeEnum pageType) {
        // Starts empty so that an unknown page type yields an empty list, never null.
        List<MoreActionItem> options = new ArrayList<>();
        List<MoreActionItem> items = null;
        if (PageTypeEnum.DISH == pageType) {
            items = getDishPageOptions(order, pageType);
        } else if (PageTypeEnum.SHOPPING_CART == pageType) {
            items = getShoppingCartOptions(order, pageType);
        } else if (PageTypeEnum.ORDER == pageType) {
            items = getOrderDetailOptions(order);
        } else if (PageTypeEnum.PAY == pageType) {
            // The pay page offers only the save and load order entries.
            items = getPickUpOptions(order, pageType);
        } else {
            // An unmatched page type, including null, skips the filter and returns the empty list.
            LogHelper.error(LOG_TAG, "PageTypeEnum类型错误，找不到对应页面");
            return options;
        }
        // Callers get the filtered result, not the raw list the builder produced.
        options = MoreActionManager.getInstance().filter(items, order);
        LogHelper.info(LOG_TAG, "过滤后的操作按钮,options=", GsonUtils.toJson(options));
        return options;

    }

    @Override
    public void applyMoreAction(MoreActionItem item, PageTypeEnum pageTypeEnum) {
        // If the permission check fails, nothing else happens: no navigation and no submit.
        if (!ActionPermissionChecker.checkPermission(item)) {
            return;
        }
        // On the dish page a label match is enough: after getPickUpOptions ran with a cart count
        // of 3, loadOrder's label is 取单(3单), and any item carrying that same label counts as load
        // order even if it is a different object. On other pages only the loadOrder instance
        // itself matches.
        if ((PageTypeEnum.DISH == pageTypeEnum &&
                org.apache.commons.lang.StringUtils.equals(item.label, OrderMenuActions.OrderActions.loadOrder.label)) || item == OrderMenuActions.OrderActions.loadOrder) {
            navigateToFetchOrder();
        } else if (item == OrderMenuActions.OrderActions.saveOrder) {
            invokeOrderService();
        }
    }

    private void navigateToFetchOrder() {
        // The router needs a live Activity as its context; without one the navigation is logged
        // and skipped.
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity == null) {
            LogHelper.error(LOG_TAG, "获取上下文为空");
            return;
        }
        com.sankuai.waimai.router.core.CompletionListener dataCallback = new com.sankuai.waimai.router.core.CompletionListener() {
            @Override
            public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest request) {
                // Both outcomes are only logged, the success at error level too; the callback does
                // nothing else.
                LogHelper.error("跳转取单页面成功");
            }

            @Override
            public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest request, int resultCode) {
                LogHelper.error("跳转取单页面失败");
            }
        };
        // Starts the route to /order/fetch from the current activity, with the callback above
        // attached.
        new com.sankuai.waimai.router.common.ContextPageRequest(activity, "/order/fetch").onComplete(dataCallback).start();
    }

    private void invokeOrderService() {
        IOrderCommonService orderService = ServiceLocator.getService(IOrderCommonService.class);
        // Submits the order held by OrderDataCenter, not anything taken from the tapped item; both
        // the service and the order must be present, otherwise it only logs.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (orderService != null && order != null) {
            orderService.submitOrder(order);
        } else {
            LogHelper.error(LOG_TAG, "订单服务为空");
        }
    }

    /**
     * 购物车操作
     * ⑴购物车中有商品时：包含菜品操作+优惠
     * ⑵正餐开台之后：除⑴外还包含 转台、并台、取消订单/取消开台、锁台/解锁
     * ⑶另追加存取单按钮
     */
    public List<MoreActionItem> getShoppingCartOptions(Order order, PageTypeEnum pageTypeEnum) {
        List<MoreActionItem> options = new ArrayList<>();
        // Goods actions appear only when the count of temp goods is above zero.
        final int goodsCount = OrderHelper.countTempGoods(order);
        //有商品操作
        if (goodsCount > 0) {
            options.add(OrderMenuActions.GoodsActions.packGoods);
            //正餐 临点
            if (order.isOnDinnerProcess()) {
                options.add(OrderMenuActions.GoodsActions.laterGoods);
            }
            //正餐、快餐 加急
            if (order.isOnDinnerProcess() || order.isSnack()) {
                options.add(OrderMenuActions.GoodsActions.rush);
            }
            options.add(OrderMenuActions.GoodsActions.deleteGoods);
            //备注权限控制
            if (PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.GOODS_COMMENT, false)) {
                options.add(OrderMenuActions.GoodsActions.dishRemark);
            }
            //赠菜
            options.add(OrderMenuActions.GoodsActions.presentGoods);
        }
        // A null discount option is simply left out; the order detail page uses the same helper.
        MoreActionItem discountItem = CustomDiscountHelper.resolveOrderDiscountOption(order);
        if (discountItem != null) {
            options.add(discountItem);
        }
        //正餐 开台之后显示
        if (order.isOnDinnerProcess()) {
            //未划菜时显示桌台操作
            if (!OrderHelper.hasStrikes(order)) {
                options.add(OrderMenuActions.TableActions.shareTable);
                options.add(OrderMenuActions.TableActions.transferTable);
                options.add(OrderMenuActions.TableActions.mergeTable);
                // Status ORDERED gives cancel order; any other status gives cancel table.
                options.add(order.getBase().getStatus() == OrderStatusEnum.ORDERED
                    ? OrderMenuActions.OrderActions.cancelOrder : OrderMenuActions.TableActions.cancelTable);
            }
            // 已锁台显示解锁，否则按配置显示锁台
            if (order.getBase().isLocked()) {
                // A locked order always shows unlock, whatever the config. An unlocked one shows
                // lock only when TableUtil.isManualLock is true.
                options.add(OrderMenuActions.TableActions.unlockTable);
                LogHelper.info(LOG_TAG, "购物车-显示解锁桌台按钮");
            } else if (TableUtil.isManualLock()) {
                //锁台按钮
                options.add(OrderMenuActions.TableActions.lockTable);
                LogHelper.info(LOG_TAG, "购物车-开启锁台按钮");
            } else {
                LogHelper.info(LOG_TAG, "购物车-配置决定不开启锁台");
            }
        }
        //存取单按钮
        List<MoreActionItem> pickUpOptions = getPickUpOptions(order, pageTypeEnum);
        // Save and load entries are appended last, after goods, discount and table actions.
        options.addAll(pickUpOptions);
        LogHelper.info(LOG_TAG, "购物车-开启锁台点击顶部更多操作按钮,options=", GsonUtils.toJson(options));
        // A monitor event is reported each time this cart menu is built.
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "点击顶部更多操作", (Throwable) null);
        return options;
    }

    /**
     * 订单详情页操作
     */
    public List<MoreActionItem> getOrderDetailOptions(Order order) {
        List<MoreActionItem> options = new ArrayList<>();

        // 迟出菜单，由等叫配置决定
        ConfigsTO configsTO = DealDataService.getInstance().getConfigService().getBaseConfig().getConfigs();
        // The config is read through a chain of nested objects; if any level is null, the later
        // goods entry is left out.
        if (configsTO != null && configsTO.getPosBusinessSettingConfig() != null && configsTO.getPosBusinessSettingConfig().getExtendCommonBusinessSetting() != null) {
            UniversalOrderCommonBusinessSettingTO settingTO = configsTO.getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting();
            // Only an order wait number of exactly 1 turns on later goods.
            if (settingTO != null && settingTO.getOrderWaitNumberSetting() != null && settingTO.getOrderWaitNumberSetting().getOrderWaitNumber() == 1) {
                options.add(OrderMenuActions.GoodsActions.laterGoods);
            }
        }

        // 催菜与开始上菜拆分时分别显示
        if (isSplitUrgeAndServe()) {
            // When the horn flag is true, urge and start serving are two separate entries; when it
            // is false, the single urgeGoods entry stands in for both.
            options.add(OrderMenuActions.GoodsActions.urgeDish);
            options.add(OrderMenuActions.GoodsActions.startDish);
        } else {
            options.add(OrderMenuActions.GoodsActions.urgeGoods);
        }
        options.add(OrderMenuActions.GoodsActions.transferGoods);
        options.add(OrderMenuActions.GoodsActions.returnGoods);
        // Strike goods is offered only when isBusinessSettingEnabled returns false.
        if (!BusinessConfigHelper.isBusinessSettingEnabled()) {
            options.add(OrderMenuActions.GoodsActions.strikeGoods);
        }
        options.add(OrderMenuActions.GoodsActions.presentGoods);

        MoreActionItem discountItem = CustomDiscountHelper.resolveOrderDiscountOption(order);
        if (discountItem != null) {
            options.add(discountItem);
        }
        //未划菜时显示桌台操作
        if (order.getBase() != null && !OrderHelper.hasStrikes(order)) {
            // This page always offers cancel order, unlike the cart and dish pages, which choose
            // by status. The null check on the base guards only this block; a null order would
            // already have failed in the discount helper above.
            options.add(OrderMenuActions.TableActions.shareTable);
            options.add(OrderMenuActions.TableActions.transferTable);
            options.add(OrderMenuActions.TableActions.mergeTable);
            options.add(OrderMenuActions.OrderActions.cancelOrder);
        }
        //锁台、解锁
        TableUtil.LockOptMenu lockOptMenu = TableUtil.getLockOptMenu(order);
        // TableUtil.getLockOptMenu decides; any value other than LOCK or UNLOCK adds neither
        // entry.
        if (lockOptMenu == TableUtil.LockOptMenu.LOCK) {
            options.add(OrderMenuActions.TableActions.lockTable);
        }
        if (lockOptMenu == TableUtil.LockOptMenu.UNLOCK) {
            options.add(OrderMenuActions.TableActions.unlockTable);
        }

        //始终显示补打账单
        options.add(OrderMenuActions.OrderActions.reprintBill);
        LogHelper.info(LOG_TAG, "订单详情页点击顶部更多操作按钮,options=", GsonUtils.toJson(options));

        return options;
    }

    /**
     * 存取单按钮，仅对已创建且未划菜的快餐订单展示
     *
     * @param order        当前订单
     * @param pageTypeEnum 页面类型
     * @return 可操作选项
     */
    public List<MoreActionItem> getPickUpOptions(Order order, PageTypeEnum pageTypeEnum) {
        List<MoreActionItem> options = new ArrayList<>();
        // The order itself must be non-null, because it is dereferenced here; a missing base gives
        // an empty list.
        if (order.getBase() == null) {
            return options;
        }

        //服务员POS不显示存取单
        if ("com.sankuai.erp.ng.waiter.pos".equals(AppInfo.packageName)) {
            // When AppInfo.packageName equals this package name, the list stays empty.
            return options;
        }
        //订单状态 为 created
        if (order.getBase().getStatus() != OrderStatusEnum.CREATED) {
            // Any status other than CREATED hides both entries.
            LogHelper.info(LOG_TAG, "订单状态为已创建时才会显示存取单按钮");
            return options;
        }
        //快餐单
        if (order.getBase().getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD) {
            // 未划菜时才展示
            if (order.getBase().getStrikeCount() == 0) {
                // Save and load are decided on their own, so either one can appear without the
                // other. Orders that are not FAST_FOOD, or that have a strike count other than
                // zero, return an empty list without logging.
                if (order.getGoodsMap() != null && order.getGoodsMap().size() > 0) {
                    options.add(OrderMenuActions.OrderActions.saveOrder);
                } else {
                    LogHelper.info(LOG_TAG, "当前没有商品不展示存单按钮");
                }
                if (order.getCartCount() > 0) {
                    // With a cart count of 3, the dish page sets the label to 取单(3单) with no hint,
                    // while other pages set 取单 with hint 3. This mutates the loadOrder item held
                    // on OrderMenuActions, so the last call wins.
                    if (PageTypeEnum.DISH == pageTypeEnum) {
                        OrderMenuActions.OrderActions.loadOrder.setLabel("取单(" + (order.getCartCount()) + "单)");
                        OrderMenuActions.OrderActions.loadOrder.setHint(null);
                    } else {
                        OrderMenuActions.OrderActions.loadOrder.setLabel("取单");
                        OrderMenuActions.OrderActions.loadOrder.setHint(String.valueOf(order.getCartCount()));
                    }
                    options.add(OrderMenuActions.OrderActions.loadOrder);
                } else {
                    LogHelper.info(LOG_TAG, "存单数量为0不展示取单按钮");
                }
            }
        }

        return options;
    }

    /**
     * 点餐页操作
     * 快餐：只展示存取单
     * 正餐：转台/并台/取消订单或取消开台（已划菜则隐藏），以及锁台/解锁
     */
    public List<MoreActionItem> getDishPageOptions(Order order, PageTypeEnum pageTypeEnum) {
        List<MoreActionItem> options = new ArrayList<>();
        // A null order gives an empty list, so no lock or pick-up entries are built.
        if (order == null) {
            return options;
        }
        //修改订单状态中隐藏桌台操作
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            // While a modify order exists, no entries are offered at all.
            LogHelper.info(LOG_TAG, "扫码点餐接单前修改订单，不支持桌台操作");
            return options;
        }
        //快餐只展示存取单
        if (order.isSnack()) {
            // Snack orders return only the pick-up entries; the lock and unlock logic below is
            // never reached for them.
            LogHelper.info(LOG_TAG, "快餐只展示存取单");
            List<MoreActionItem> pickUpOptions = getPickUpOptions(order, pageTypeEnum);
            options.addAll(pickUpOptions);
            return options;
        }
        options.add(OrderMenuActions.TableActions.shareTable);
        options.add(OrderMenuActions.TableActions.transferTable);
        options.add(OrderMenuActions.TableActions.mergeTable);
        // The same status choice as on the cart page: ORDERED gives cancel order, otherwise cancel
        // table.
        options.add(order.getBase().getStatus() == OrderStatusEnum.ORDERED
            ? OrderMenuActions.OrderActions.cancelOrder : OrderMenuActions.TableActions.cancelTable);
        //已划菜则隐藏桌台操作
        if (OrderHelper.hasStrikes(order)) {
            // The clear removes only the four table entries added just above; lock and unlock are
            // added afterwards, so they survive strikes.
            options.clear();
        }
        if (order.getBase().isLocked()) {
            options.add(OrderMenuActions.TableActions.unlockTable);
        } else {
            // Here lock is offered when the lock table type is neither NONE nor NONE_LOCK, which
            // differs from the cart page's TableUtil.isManualLock check.
            BusinessConfig2 config = DealDataService.getBusinessConfigService().getDefaultConfig();
            if (config != null && config.getLockTable() != null &&
                config.getLockTable().getLockTableType() != LockTableType.NONE &&
                config.getLockTable().getLockTableType() != LockTableType.NONE_LOCK) {
                options.add(OrderMenuActions.TableActions.lockTable);
            }
        }
        LogHelper.info(LOG_TAG, "点餐页点击顶部更多操作按钮,options=", GsonUtils.toJson(options));
        return options;
    }

    /**
     * Reads split_urge_and_serve from the horn business config on every call.
     */
    private boolean isSplitUrgeAndServe() {
        return HornConfigCenter.getInstance().businessConfig.split_urge_and_serve;
    }
}
