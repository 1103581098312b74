/*
 * Static helpers that open other screens through the router library, each starting from the
 * activity currently on top. Every method gets that activity from ActivityUtils and returns after
 * an error log if there is none. Otherwise it builds a page request for a fixed route path, adds
 * any extras, attaches a listener that only logs the outcome, and calls start(). The checkout and
 * cart methods also read the current order from the OrderDataCenter singleton and, when the table
 * service is registered through ServiceLocator, look up that order's table to pass along. Those
 * two methods therefore need a current order with a table already loaded.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.waimai.router.common.ContextPageRequest;
import com.sankuai.waimai.router.common.PageRequest;
import com.sankuai.waimai.router.core.CompletionListener;
import com.sankuai.waimai.router.core.RouteRequest;

import static com.sankuai.ng.common.log.LogHelper.error;
import static com.sankuai.ng.common.log.LogHelper.info;

public final class PageUtil {
    /**
     * Log tag used by the null-context guards and by some of the completion listeners.
     */
    private static final String TAG = "pageUtil";
    /**
     * Origin value passed to from() in jumpToLinkPage; the other requests in this class do not set
     * one.
     */
    public static final int FLAG_DEFAULT = 2;

    /**
     * Private constructor, so the class is only used through its static methods.
     */
    private PageUtil(){}

    /**
     * 跳转到提单页面
     */
    public static void jumpToConfirmOrder() {
        // The top activity is the context for the request, so navigation starts from whatever
        // screen is current; when there is none, the call does nothing apart from the log and
        // throws nothing.
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // No extras are sent to the confirm page. The listener only logs, so the caller gets no
        // success or failure result back.
        new ContextPageRequest(activity, "/order/confirm").onComplete(new CompletionListener() {
            @Override
            public void onRequestSuccess(@NonNull RouteRequest result) {
                error("跳转提单页成功");
            }

            @Override
            public void onRequestError(@NonNull RouteRequest result, int code) {
                error("跳转提单页失败");
            }
        }).start();
    }

    /**
     * 跳转结算页
     */
    public static void jumpToCheckoutWithTable(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // The request is kept in a variable rather than started inline so that the optional table
        // extra can be added before start().
        PageRequest builder = new ContextPageRequest(activity, "/checkout/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest result) {
                        error("跳转订单页成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest result, int code) {
                        error("跳转订单页失败");
                    }
                });

        TableTO tableTO = null;
        // If no table service is registered, tableTO stays null and checkout opens without table
        // data.
        ITableComponentWaiter componentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        if (componentWaiter != null) {
            // The table is looked up by the current order's table id plus the order id, so
            // OrderDataCenter's order and its table must be non-null whenever the service exists.
            tableTO = componentWaiter.findTable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(), OrderDataCenter.getInstance().getOrderId());
        }

        // The "tableTO" extra is only attached when the lookup found something, so the target page
        // must handle a missing key.
        if (tableTO != null) {
            builder.putExtra("tableTO", tableTO);
        }

        // start() comes last because extras added after it would not be part of the dispatched
        // request.
        builder.start();
    }


    /**
     * 跳转结算页:快餐模式
     */
    public static void jumpToCheckoutWithOrderType(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // Same checkout route as jumpToCheckoutWithTable, but it identifies the order by type and
        // id instead of by table.
        PageRequest builder = new ContextPageRequest(activity, "/checkout/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest result) {
                        error("跳转订单页成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest result, int code) {
                        error("跳转订单页失败");
                    }
                });
        // Marks the request as fast food and sends the current order id from OrderDataCenter. No
        // table lookup happens here.
        builder.putExtra("order_type", OrderBusinessTypeEnum.FAST_FOOD.getType());
        builder.putExtra("order_id", OrderDataCenter.getInstance().getOrderId());

        builder.start();
    }

    /**
     * 跳转购物车
     */
    public static void jumpToShoppingCart(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // The cart uses the same optional table lookup as table checkout, with the same need for a
        // loaded current order.
        PageRequest builder = new ContextPageRequest(activity, "/shopping/cart")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest result) {
                        error("跳转购物车成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest result, int code) {
                        error("跳转购物车失败");
                    }
                });

        TableTO tableTO = null;
        ITableComponentWaiter componentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        if (componentWaiter != null) {
            tableTO = componentWaiter.findTable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(), OrderDataCenter.getInstance().getOrderId());
        }

        if (tableTO != null) {
            builder.putExtra("tableTO", tableTO);
        }
        builder.start();
    }


    /**
     * 会员登录
     * @param order 当前订单
     */
    public static void jumpToMemberLogin(Order order) {
        Activity activity = ActivityUtils.getTopActivity();
        // A null order aborts the call with the same log line as a missing activity, so the log
        // alone does not tell the two cases apart.
        if(activity == null || order == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // Only the order id is sent, under "key_order", not the whole Order object. This method
        // uses PageRequest directly rather than ContextPageRequest.
        new PageRequest(activity,"/mobile/member/login").putExtra("key_order", order.getOrderId())
                .onComplete(new CompletionListener() {
            @Override
            public void onRequestSuccess(@NonNull RouteRequest result) {
                error("跳转会员登录页面成功");
            }

            @Override
            public void onRequestError(@NonNull RouteRequest result, int code) {
                error("跳转会员登录页面失败");
            }
        }).start();
    }


    /**
     * 跳转菜品搜索
     */
    public static void jumpToGoodsSearch(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // Opens goods search with no extras; the outcome is only logged.
        new ContextPageRequest(activity, "/goods/search")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest result) {
                        error("跳转菜品搜索页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest result, int code) {
                        error("跳转菜品搜索页面失败");
                    }
                })
                .start();
    }

    /**
     * 跳转桌台主页
     */
    public static void jumpToTableMain(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // Opens the table main page with no extras.
        new ContextPageRequest(activity, "/table/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest result) {
                        error(TAG, "跳转主页成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest result, int code) {
                        error(TAG, "跳转主页失败");
                    }
                }).start();
    }

    /**
     * 跳转launcher页面
     */
    public static void jumpToLauncher(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // Opens "/launcher/main"; jumpToLauncherPage starts the same route with the same empty
        // extras.
        new ContextPageRequest(activity, "/launcher/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest result) {
                        error(TAG, "跳转launcher成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest result, int code) {
                        error(TAG, "跳转launcher失败");
                    }
                }).start();
    }

    /**
     * Opens the menu for the given table. A null table makes the call return silently, with no log
     * and no navigation.
     */
    public static void jumpToMenu(TableTO tableTO){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        if(tableTO != null){
            info(TAG,"{method= jumpToOrder， table = }" +tableTO);
            new ContextPageRequest(activity, "/goods/menu")
                    .putExtra("tableTO",tableTO)
                    .onComplete(new CompletionListener() {
                        @Override
                        public void onRequestSuccess(@NonNull RouteRequest result) {
                            error("跳转点餐列表成功");
                        }

                        @Override
                        public void onRequestError(@NonNull RouteRequest result, int code) {
                            error("跳转点餐列表失败");
                        }
                    })
                    .start();
        }
    }

    /**
     * 跳转到连接页
     */
    public static void jumpToLinkPage(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // FLAG_ACTIVITY_NEW_TASK lets the loading page start in a new task. The two launch extras
        // are fixed strings, and from(FLAG_DEFAULT) sets the request origin to 2.
        new ContextPageRequest(activity, "/account/loading")
                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("intent_launch_from", "unknown")
                .putExtra("intent_launch_type", "launch_type_config")
                .from(FLAG_DEFAULT)
                .onComplete(new CompletionListener() {
                          @Override
                          public void onRequestSuccess(@NonNull RouteRequest result) {
                              error(TAG, "跳转链接页面成功");
                          }

                          @Override
                          public void onRequestError(@NonNull RouteRequest result, int code) {
                              error(TAG, "跳转链接页面失败");
                          }
                      })
                .start();
    }

    /**
     * 跳转到launcher页面
     */
    public static void jumpToLauncherPage(){
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null) {
            error(TAG, "获取上下文为空");
            return;
        }

        // Same route and extras as jumpToLauncher; only the log text differs.
        new ContextPageRequest(activity, "/launcher/main")
                .onComplete(new CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest result) {
                        error(TAG, "跳转launcher页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest result, int code) {
                        error(TAG, "跳转launcher页面失败");
                    }
                }).start();

    }

}
