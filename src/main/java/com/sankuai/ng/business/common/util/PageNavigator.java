/*
 * Static entry points that open app pages through the page router. Each method takes the current
 * top Activity from ActivityUtils, and logs and returns when there is none. Otherwise it builds a
 * ContextPageRequest (or PageRequest) for a route path, attaches extras, registers a listener that
 * logs success or failure, and calls start(). Table data is read from the shared TableHolder and
 * order ids from OrderDataCenter at call time, so callers must fill those holders first.
 * jumpToGoodsMenuWithExtras is the one branching path: it reads option configs, Horn settings and
 * MRN init state to choose between launching an MRN container Activity by deep-link Intent and the
 * plain /goods/menu route.
 */
package com.sankuai.ng.business.common.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mrn.init.state.MrnInitStateManager;
import com.sankuai.ng.business.common.service.data.TableHolder;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.InitProxy;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.waimai.router.common.ContextPageRequest;
import com.sankuai.waimai.router.common.PageRequest;
import com.sankuai.waimai.router.core.CompletionListener;
import com.sankuai.waimai.router.core.RouteRequest;

import java.util.Map;

/**
 * Holder of static navigation methods only; the private constructor keeps it from being
 * instantiated, and no method keeps state of its own between calls.
 */
public final class PageNavigator {

    private static final String TAG = "pageUtil";

    /**
     * Passed to the request's from() in jumpToLinkPage; no other method here uses it.
     */
    public static final int ACTION_TYPE = 2;

    private PageNavigator() {
    }

    /**
     * 跳转到提单页
     */
    public static void jumpToOrderConfirm() {
        // Every navigation needs a live Activity as launch context. With none on top no request
        // can be built, so the method logs and returns without navigating or notifying anyone.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        // The route path selects the target page. The listener only logs, so a failed jump shows
        // up in logs alone and the caller gets no result.
        new ContextPageRequest(activity, "/order/confirm")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest intent) {
                        LogHelper.error("跳转提单页成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest intent, int i) {
                        LogHelper.error("跳转提单页失败");
                    }
                }).start();
    }

    /**
     * 跳转到订单页面
     */
    public static void jumpToCheckout() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        PageRequest routerBuilder = new ContextPageRequest(activity, "/checkout/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest intent) {
                        LogHelper.error("跳转订单页成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest intent, int i) {
                        LogHelper.error("跳转订单页失败");
                    }
                });
        // The table is read from the shared TableHolder at call time. When none is set, the
        // checkout page opens without a tableTO extra, so the holder must be filled before calling
        // if the page needs table context.
        TableTO tableTO = TableHolder.getInstance().getTable();
        if (tableTO != null) {
            routerBuilder.putExtra("tableTO", tableTO);
        }
        // start() comes last so that every extra is attached before the router builds the launch.
        routerBuilder.start();
    }

    /**
     * 跳转到订单页面
     */
    public static void jumpToCheckoutWithOrder() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        PageRequest routerBuilder = new ContextPageRequest(activity, "/checkout/main")
        .onComplete(new CompletionListener() {
            @Override
            public void onRequestSuccess(@NonNull RouteRequest intent) {
                LogHelper.error("跳转订单页成功");
            }

            @Override
            public void onRequestError(@NonNull RouteRequest intent, int i) {
                LogHelper.error("跳转订单页失败");
            }
        });
        // Unlike jumpToCheckout, this variant passes no table. It marks the order as fast-food
        // type and takes the order id from the shared OrderDataCenter, so the current order must
        // already be set there.
        routerBuilder.putExtra("order_type",OrderBusinessTypeEnum.FAST_FOOD.getType());
        routerBuilder.putExtra("order_id",OrderDataCenter.getInstance().getOrderId());
        routerBuilder.start();
    }


    /**
     * 跳转到购物车
     */
    public static void jumpToShoppingCart() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        PageRequest routerBuilder = new ContextPageRequest(activity,
                "/shopping/cart")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest intent) {
                        LogHelper.error("跳转购物车成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest intent, int i) {
                        LogHelper.error("跳转购物车失败");
                    }
                });
        // Same table rule as jumpToCheckout: the extra is added only when TableHolder holds a
        // table.
        TableTO tableTO = TableHolder.getInstance().getTable();
        if (tableTO != null) {
            routerBuilder.putExtra("tableTO", tableTO);
        }
        routerBuilder.start();
    }

    /**
     * 跳转到会员登录页面
     */
    public static void jumpToMemberLogin(Order order) {
        Activity activity = ActivityUtils.getTopActivity();
        // A null order also aborts, since its id is the only extra the login page receives.
        if (activity == null || order == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        // Built as a plain PageRequest rather than a ContextPageRequest; the order id travels
        // under the key key_order.
        new PageRequest(activity,
                "/mobile/member/login")
                .putExtra("key_order", order.getOrderId())
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest intent) {
                        LogHelper.error("跳转会员登录页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest intent, int i) {
                        LogHelper.error("跳转会员登录页面失败");
                    }
                }).start();
    }

    /**
     * 跳转到菜品搜索页面
     */
    public static void jumpToGoodsSearch() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        new ContextPageRequest(activity,
                "/goods/search")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest intent) {
                        LogHelper.error("跳转菜品搜索页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest intent, int i) {
                        LogHelper.error("跳转菜品搜索页面失败");
                    }
                }).start();
    }

    /**
     * 跳转到主页面
     */
    public static void jumpToTableMain() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        new ContextPageRequest(activity,
                "/table/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest intent) {
                        LogHelper.error(TAG, "跳转主页成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest intent, int i) {
                        LogHelper.error(TAG, "跳转主页失败");
                    }
                }).start();
    }

    /**
     * 跳转到首页
     */
    public static void jumpToLauncher() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        new ContextPageRequest(activity,
                "/launcher/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest intent) {
                        LogHelper.error(TAG, "跳转launcher成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest intent, int i) {
                        LogHelper.error(TAG, "跳转launcher失败");
                    }
                }).start();
    }

    /**
     * 跳转到点餐(菜品列表)
     *
     * @param tableTO 餐桌信息
     */
    public static void jumpToGoodsMenu(TableTO tableTO) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        // A null table makes the call a no-op after the Activity check: no route starts and
        // nothing is logged.
        if (tableTO != null) {
            LogHelper.info(TAG, "{method= jumpToOrder， table = }" + tableTO);
            new ContextPageRequest(activity,
                    "/goods/menu")
                    .putExtra("tableTO", tableTO)
                    .onComplete(new CompletionListener() {
                        @Override
                        public void onRequestSuccess(@NonNull RouteRequest intent) {
                            LogHelper.error("跳转点餐列表成功");
                        }

                        @Override
                        public void onRequestError(@NonNull RouteRequest intent, int i) {
                            LogHelper.error("跳转点餐列表失败");
                        }
                    }).start();
        }
    }

    /**
     * Reads the manual_waiter_goods_menu_mrn option config as an integer, and only the value 1
     * turns MRN on. Example: "1" gives true and "0" gives false. A null or non-numeric value makes
     * parseInt throw NumberFormatException, which is caught, so the result is false.
     */
    public static boolean isUseGoodsMenuMrn() {
        try {
            final int goodsMenuMrn = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig("manual_waiter_goods_menu_mrn"));
            if (goodsMenuMrn == 1) {
                return true;
            }
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "isUseGoodsMenuMrnByEmis, is null or convert failed");
        }
        return false;
    }

    /**
     * Same parsing as isUseGoodsMenuMrn for the black config, but the match value is 2. "2"
     * returns true and rules out the MRN page in jumpToGoodsMenuWithExtras, while "1", null or
     * text returns false.
     */
    public static boolean isUseGoodsMenuMrnBlack() {
        try {
            final int goodsMenuMrn = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig("manual_waiter_goods_menu_mrn_black"));
            if (goodsMenuMrn == 2) {
                return true;
            }
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "isUseGoodsMenuMrnBlackByEmis, is null or convert failed");
        }
        return false;
    }

    /**
     * 跳转到点餐列表，满足条件时打开MRN点餐页面
     */
    public static void jumpToGoodsMenuWithExtras(final Map<String, Object> extras, final CompletionListener callback) {
        // Parses the extras map into local flags, then takes one of two launch paths: an MRN
        // container Activity opened by a deep-link Intent, or the /goods/menu route. On both paths
        // the same flags travel, as query parameters or as extras. A non-null callback hears
        // success on both paths, but only the route path reports errors to it. The Activity is
        // final because the Runnable in the MRN branch captures it.
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        LogHelper.info(TAG, "{method= jumpToOrder， extras = }" + extras);
        boolean isNewOder = false;
        boolean isFetchOrder = false;
        boolean isOrderTaking = false;
        boolean isFromCheckout = false;
        TableTO tableTO = null;
        long taskId = 0;
        long tableId = 0;
        String checkoutOrderId = null;
        // A null or empty map leaves every flag false, both ids at 0 and the table null, so the
        // page opens with no context. Values must have the cast types: a present flag key whose
        // value is null or not a Boolean throws on the cast or unboxing.
        if (!CollectionUtils.isEmpty(extras)) {
            //从结算页跳转到点餐列表页携带参数
            if (extras.containsKey("checkout")) {
                isFromCheckout = (boolean) extras.get("checkout");
                // checkout, newOrder and fetchOrder all read the same orderId key, so when several
                // of them are set, checkoutOrderId holds that single value.
                checkoutOrderId = (String) extras.get("orderId");
            }
            //新开一单
            if (extras.containsKey("newOrder")) {
                isNewOder = (boolean) extras.get("newOrder");
                checkoutOrderId = (String) extras.get("orderId");
            }
            //重新拉单
            if (extras.containsKey("fetchOrder")) {
                isFetchOrder = (boolean) extras.get("fetchOrder");
                checkoutOrderId = (String) extras.get("orderId");
            }

            //携带桌台信息
            if (extras.containsKey("tableTO")) {
                tableTO = (TableTO) extras.get("tableTO");
            }
            if (extras.containsKey("orderTaking")) {
                isOrderTaking = (boolean) extras.get("orderTaking");
                // When orderTaking is present, task_id and table_id must be present as Long. The
                // (long) cast throws on a missing value or on a different boxed type; for example,
                // a map holding Integer 7 under task_id fails here.
                taskId = (long) extras.get("task_id");
                tableId = (long) extras.get("table_id");
                LogHelper.info(TAG, "task_id = ", taskId);
                // Order-taking starts a modify session in ModifyOrderDataCenter and sets its
                // pending flag before any page opens. This shared state therefore changes
                // whichever branch runs, and even if the launch later fails.
                ModifyOrderDataCenter.getInstance().startModify(taskId, isOrderTaking);
                ModifyOrderDataCenter.getInstance().setPendingFlag(true);
            }
        }

        //下列条件满足走MRN页面逻辑
        final boolean isWaiter = AppInfo.appCode == 45;
        final boolean isSmartPOS = "com.sankuai.erp.ng.waiter.pos".equals(AppInfo.packageName);
        final boolean isEmisBlack = isUseGoodsMenuMrnBlack();

        final boolean isHornOpen = HornConfigCenter.getInstance().businessConfig.waiter_mrn_menu;
        final boolean isEmisOpen = isUseGoodsMenuMrn();
        final boolean isMrnInitSuccess = MrnInitStateManager.INSTANCE.isMrnInitSuccess();
        // Logs every deciding flag in one monitor line, so the branch that was taken can be traced
        // afterwards.
        LogHelper.monitor(TAG, String.format("isWaiter %s isEmisBlack %s isSmartPOS %s isHornOpen %s isMrnInitSuccess %s isEmisOpen %s  ",
                isWaiter, isEmisBlack, isSmartPOS, isHornOpen, isMrnInitSuccess, isEmisOpen));
        if (isWaiter && !isEmisBlack && !isSmartPOS && (isHornOpen || isEmisOpen) && isMrnInitSuccess) {
            // Query parameters are concatenated as plain text: the table's base id and order id
            // come first when a table was passed, then each set flag with its id, and the backup
            // URL last. Example: a table with base id 12 plus checkout true with orderId "A1" adds
            // &table_id=12, the table's order id, &isFromCheckout=true and &checkoutOrderId=A1.
            StringBuilder uriStringBuilder = new StringBuilder("rmswaiterphone://waiter.example?");
            uriStringBuilder.append("mrn_biz=rms");
            uriStringBuilder.append("&mrn_entry=goods-menu-waiter");
            uriStringBuilder.append("&mrn_component=goods-menu-waiter");
            if (tableTO != null) {
                uriStringBuilder.append("&table_id=" + tableTO.getTableBaseId());
                uriStringBuilder.append("&order_id=" + tableTO.getOrderId()); //桌台信息中的OrderID
            }

            //结算页面过来的
            if (isFromCheckout) {
                uriStringBuilder.append("&isFromCheckout=" + isFromCheckout);
                uriStringBuilder.append("&checkoutOrderId=" + checkoutOrderId);  //checkoutOrderId
            }
            //新开一单的
            if (isNewOder) {
                uriStringBuilder.append("&isNewOrder=" + isNewOder);
                uriStringBuilder.append("&checkoutOrderId=" + checkoutOrderId);
            }
            //重新拉单的
            if (isFetchOrder) {
                uriStringBuilder.append("&isFetchOrder=" + isFetchOrder);
                uriStringBuilder.append("&checkoutOrderId=" + checkoutOrderId);
            }
            if (isOrderTaking) {
                uriStringBuilder.append("&isFromOrderTaking=" + isOrderTaking);
                uriStringBuilder.append("&task_id=" + taskId);
                uriStringBuilder.append("&table_id=" + tableId);
            }
            uriStringBuilder.append("&mrn_backup_url=rmswaiter://waiter.example/GoodsMenuPage");
            String url = uriStringBuilder.toString();

            final Uri uri = Uri.parse(url);
            final Intent intent = new Intent();
            // CLEAR_TOP brings an existing instance of the target to the top and closes the
            // Activities above it; FORWARD_RESULT passes the caller's result target on to the
            // opened Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.setData(uri);
            intent.setAction(Intent.ACTION_VIEW);
            // The Intent is completed and started inside the Runnable handed to InitProxy under
            // the MrnModuleInit key. The component is set explicitly, so the Intent opens the
            // container Activity in this app's package.
            InitProxy.getInstance().runIfEnabled("MrnModuleInit", new Runnable() {
                @Override
                public void run() {
                    final ComponentName componentName = new ComponentName(AppInfo.packageName,
                            "com.sankuai.ng.business.goods.waiter.GoodsMenuMRNContainerActivity");
                    intent.setComponent(componentName);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // This request is built only to give the callback a RouteRequest for
                    // onRequestSuccess and is not started; the MRN path never calls
                    // onRequestError.
                    ContextPageRequest routerBuilder = new ContextPageRequest(activity,
                            "/goods/menu");
                    if (callback != null) {
                        callback.onRequestSuccess(routerBuilder);
                    }
                }
            }, true);

        } else {
            // Plain route path: the flags travel as extras under the same keys they were read
            // from, so the target page reads them back by those names.
            ContextPageRequest routerBuilder = new ContextPageRequest(activity,
                    "/goods/menu");
            if (tableTO != null) {
                routerBuilder.putExtra("tableTO", tableTO);
            }
            if (isFromCheckout) {
                routerBuilder.putExtra("checkout", isFromCheckout);
                routerBuilder.putExtra("orderId", checkoutOrderId);
            }

            if (isNewOder) {
                routerBuilder.putExtra("newOrder", isNewOder);
                routerBuilder.putExtra("orderId", checkoutOrderId);
            }
            if (isFetchOrder) {
                routerBuilder.putExtra("fetchOrder", isFetchOrder);
                routerBuilder.putExtra("orderId", checkoutOrderId);
            }

            if (isOrderTaking) {
                routerBuilder.putExtra("task_id", taskId);
                routerBuilder.putExtra("table_id", tableId);
                routerBuilder.putExtra("orderTaking", isOrderTaking);
            }
            // The listener logs, then forwards the success or the error code to the callback when
            // one was given.
            routerBuilder.onComplete(new CompletionListener() {
                @Override
                public void onRequestSuccess(@NonNull RouteRequest request) {
                    LogHelper.monitor(TAG, "跳转点餐列表成功");
                    if (callback != null) {
                        callback.onRequestSuccess(request);
                    }
                }

                @Override
                public void onRequestError(@NonNull RouteRequest request, int errorCode) {
                    LogHelper.error(TAG, "跳转点餐列表失败");
                    if (callback != null) {
                        callback.onRequestError(request, errorCode);
                    }
                }
            });
            routerBuilder.start();
        }
    }


    /**
     * 跳转到链接页面
     */
    public static void jumpToLinkPage() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        // Starts the /account/loading route in a new task, with fixed launch-source extras and
        // ACTION_TYPE as its source value.
        new ContextPageRequest(activity, "/account/loading")
                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("intent_launch_from", "unknown")
                .putExtra("intent_launch_type", "launch_type_config")
                .from(ACTION_TYPE)
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest request) {
                        LogHelper.error(TAG, "跳转链接页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest request, int errorCode) {
                        LogHelper.error(TAG, "跳转链接页面失败");
                    }
                }).start();
    }

    /**
     * Opens the same /launcher/main route as jumpToLauncher; the two differ only in their log
     * text.
     */
    public static void jumpToLauncherPage() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        new ContextPageRequest(activity, "/launcher/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest request) {
                        LogHelper.error(TAG, "跳转launcher页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest request, int errorCode) {
                        LogHelper.error(TAG, "跳转launcher页面失败");
                    }
                }).start();
    }
}
