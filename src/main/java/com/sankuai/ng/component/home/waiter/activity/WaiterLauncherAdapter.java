/*
 * Renders the waiter home launcher as a grid of tiles and sends each tile tap to a page. The list
 * of WaiterLauncherItemEnum values passed to setItems drives getItemCount and binding. Each bound
 * tile gets its name, an icon from getIcon, and a count badge that shows only on RECEIVE_ORDER
 * when orderNum is positive. Taps go through handleItemClick, which checks training-mode
 * availability first and then opens a router page, an MRN container page or the goods menu, or
 * hands items it doesn't handle itself to WaiterLauncherItemRegistry. setOrderNum rebinds every
 * tile, while setItems only swaps the list reference.
 */
package com.sankuai.ng.component.home.waiter.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerProxy;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.InitProxy;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.component.home.R;
import com.sankuai.ng.component.home.waiter.config.WaiterLauncherItemEnum;
import com.sankuai.ng.component.home.waiter.config.WaiterLauncherItemRegistry;
import com.sankuai.ng.component.home.waiter.config.WaiterLauncherTrainingModeUtil;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;
import com.sankuai.waimai.router.core.RouteRequest;

import java.util.HashMap;
import java.util.List;

class WaiterLauncherAdapter extends RecyclerView.Adapter<WaiterLauncherAdapter.ViewHolder> {
    private static final String TAG = "WaiterLauncherAdapter";

    /**
     * Stays null until setItems is called; getItemCount and onBindViewHolder treat null the same
     * as an empty list, which gives zero tiles.
     */
    private List<WaiterLauncherItemEnum> items = null;

    private Context context;

    /**
     * Pending count shown on the receive-order tile; zero or a negative value hides the badge.
     */
    private int orderNum = 0;


    public WaiterLauncherAdapter(Context context) {
        this.context = context;
    }

    /**
     * Lets the first bind show a badge before any setOrderNum call arrives.
     */
    public WaiterLauncherAdapter(Context context, int orderNum) {
        this.context = context;
        this.orderNum = orderNum;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.launcher_item, parent, false);
        // Tiles are sized in code rather than by the layout file: height is width times
        // getItemRatio. For example, a 1080px short side with a 70px xn70 gives a width of 505 and
        // a height of (int)(0.94 × 505) = 474.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getItemWidth(), (int) (getItemRatio() * getItemWidth()));
        // Right and bottom margins only, so the gaps between tiles come from each tile's own
        // trailing edge.
        params.setMargins(0, 0, (int) ResourceUtils.getResources().getDimension(R.dimen.xn10), (int) ResourceUtils.getResources().getDimension(R.dimen.yn10));
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    // 两列布局：屏幕宽度减去边距后平分
    protected int getItemWidth() {
        // Using the short side gives the same width in portrait and landscape; the float result is
        // truncated toward zero by the int cast.
        return (int) ((ScreenUtils.getScreenSize().shortSide - ResourceUtils.getResources().getDimension(R.dimen.xn70)) / 2);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against binding before setItems or after an empty list is set.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        //设置按钮文字和图标
        WaiterLauncherItemEnum wlie = items.get(position);
        holder.itemName.setText(wlie.getLauncherItemName());
        holder.icon.setImageDrawable(getIcon(items.get(position)));
        // Every branch sets the badge visibility explicitly, because a recycled holder may still
        // show a badge from an earlier RECEIVE_ORDER binding.
        if (wlie == WaiterLauncherItemEnum.RECEIVE_ORDER) {
            if (orderNum > 0) {
                holder.orderBadge.setVisibility(View.VISIBLE);
                holder.orderBadge.setText(String.valueOf(orderNum));
            } else {
                holder.orderBadge.setVisibility(View.GONE);
            }
        } else {
            holder.orderBadge.setVisibility(View.GONE);
        }
        //设置按钮点击事件
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClick(items.get(position));
            }
        });
    }


    /**
     * 模块数量
     */
    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    /**
     * count is unboxed into the int field, so it must be non-null; notifyDataSetChanged rebinds
     * all tiles because the badge tile's position is not tracked.
     */
    public void setOrderNum(Integer count) {
        this.orderNum = count;
        notifyDataSetChanged();
    }

    /**
     * Only stores the reference without notifying, so a caller has to trigger a refresh before the
     * grid redraws.
     */
    public void setItems(List<WaiterLauncherItemEnum> items) {
        this.items = items;
    }

    /**
     * The six built-in items use bundled drawables; any other item gets its icon from the
     * registry.
     */
    private Drawable getIcon(WaiterLauncherItemEnum wlie) {
        switch (wlie) {
            case TABLE:
                return ResourceUtils.getDrawable(R.drawable.launcher_table);
            case SHOPPINGCART:
                return ResourceUtils.getDrawable(R.drawable.launcher_dinner);
            case RECEIVE_ORDER:
                return ResourceUtils.getDrawable(R.drawable.launcher_order);
            case ORDER:
                return ResourceUtils.getDrawable(R.drawable.launcher_orders);
            case CALL_NUMBER:
                return ResourceUtils.getDrawable(R.drawable.lancher_call);
            case SETTING:
                return ResourceUtils.getDrawable(R.drawable.home_setting);
            default:
                // 其他入口的图标由配置类提供
                return WaiterLauncherItemRegistry.getIconDrawable(wlie);
        }
    }

    private void handleItemClick(WaiterLauncherItemEnum wlie) {
        // The training-mode check runs before any navigation, so an unavailable item only logs and
        // shows a toast.
        if (!WaiterLauncherTrainingModeUtil.isAvailableInCurrentMode(wlie)) {
            LogHelper.info(TAG, "{method = enterLauncherModel, 训练模式下无法使用，模块：}"+wlie);
            ToastUtils.show("训练模式无法使用该功能");
            return;
        }
        switch (wlie) {
            case TABLE:
                // 打开桌台页
                openTablePage();
                break;
            case SHOPPINGCART:
                // 打开点餐页
                openGoodsMenu();
                break;

            case RECEIVE_ORDER:
                // 打开接单页
                openTableOrder();
                break;

            case ORDER: // 跳转订单管理页面
                openOrderList();
                break;

            case CALL_NUMBER: // 跳转叫号页
                openCallNumber();
                break;

            case SETTING:
                openSettings();
                break;
            default:
                // When the registry reports that it could not launch the item, the table page
                // opens instead.
                if (!WaiterLauncherItemRegistry.launchItem(wlie, context)) {
                    openTablePage();
                }
                break;
        }
    }

    private void openTablePage() {
        // Routes by path through the router; the completion listener only logs the outcome and
        // does not retry.
        new com.sankuai.waimai.router.common.ContextPageRequest(context, "/table/main").onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
            @Override
            public void onRequestSuccess(@NonNull RouteRequest request) {
                LogHelper.error("跳转桌台页面成功");
            }

            @Override
            public void onRequestError(@NonNull RouteRequest request, int resultCode) {
                LogHelper.error("跳转桌台页面失败");
            }
        }).start();
    }

    private void openGoodsMenu() {
        // The body runs only when the "MrnModuleInit" step is enabled.
        InitProxy.getInstance().runIfEnabled("MrnModuleInit", new Runnable() {
            @Override
            public void run() {
                //跳转点餐时，初始化唯一bizID
                BizIdHelper.getInstance().refreshBizIdByKey("GOODS_MENU");
                RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                        .withAction("M_GOODS_MENU_LAUNCHER_SNACK_START")
                        .withDesc("从launcher进入点餐页").build());
                PageNavigator.jumpToGoodsMenuWithExtras(new HashMap<>(), null);
            }
        }, true);
    }

    private void openTableOrder() {
        String path = "/launcher/tableorder";
        // Chooses the route: "/launcher/tableorder" by default, or "/launcher/tableorder/mrn" when
        // manual acceptance applies.
        if (canUseAcceptOrder()) {
            path = path + "/mrn";
        }
        new com.sankuai.waimai.router.common.ContextPageRequest(context, path).onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
            @Override
            public void onRequestSuccess(@NonNull RouteRequest request) {
                LogHelper.error("跳转点餐页面成功");
            }

            @Override
            public void onRequestError(@NonNull RouteRequest request, int resultCode) {
                LogHelper.error("跳转桌台页面失败");
            }
        }).start();
    }

    private void openOrderList() {
        // Without the order-view ability, the user gets a toast and the order list is not opened.
        if (!Permissions2.ofAbility(Permissions.Orders.ORDER_VIEW).checkAbility2()) {
            ToastUtils.show("暂无查看权限");
            return;
        }
        MrnContainerProxy.INSTANCE
                .openPage(context, 1, null, "waiter-order", "waiter-order",
                        "rmswaiterphone://erp.provider.example/OrderListPage");
    }


    /**
     * 是否使用手动接单：仅服务员App，且配置 manual_waiter_accept_order 为1
     *
     * @return 是否采用手动接单
     */
    public boolean canUseAcceptOrder() {
        // Any app whose package name differs from this constant returns false without reading the
        // config.
        if (!"com.sankuai.erp.ng.waiter".equals(AppInfo.packageName)) {
            return false;
        }
        try {
            // 配置值为1时启用
            int value = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig("manual_waiter_accept_order"));
            return value == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "canUseAcceptOrder, is null or convert failed");
        }
        return false;
    }

    private void openSettings() {
        new com.sankuai.waimai.router.common.ContextPageRequest(context, "/launcher/settings").onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
            @Override
            public void onRequestSuccess(@NonNull RouteRequest request) {
                LogHelper.error("跳转点餐页面成功");
            }

            @Override
            public void onRequestError(@NonNull RouteRequest request, int resultCode) {
                LogHelper.error("跳转桌台页面失败");
            }
        }).start();
    }

    private void openCallNumber() {
        MrnContainerProxy.INSTANCE
                .openPage(context, 1, null, "waiter-callnumber", "waiter-callnumber",
                        "rmswaiter://erp.provider.example/CallNumberPage");
    }

    private void openCouponConsume() {
        MrnContainerProxy.INSTANCE
                .openPage(context, 1, null, "boss-app-mkt-coupon-consume", "boss-app-mkt-coupon-consume",
                        "rmswaiter://erp.provider.example/CouponConsume");
    }

    /**
     * Height-to-width ratio for a tile; it is protected so a subclass can override it together
     * with getItemWidth.
     */
    protected double getItemRatio() {
        return 0.94;
    }

    /**
     * Caches the tile's child views; taps are attached to clickArea rather than to the whole item
     * view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickArea;
        public ImageView icon;
        public TextView itemName;
        public TextView orderBadge;

        public ViewHolder(View view) {
            super(view);
            clickArea = (LinearLayout) view.findViewById(R.id.launcher_item_click_area);
            icon = (ImageView) view.findViewById(R.id.waiter_launcher_iv);
            itemName = (TextView) view.findViewById(R.id.launcher_item_name);
            orderBadge = (TextView) view.findViewById(R.id.launcher_order_num);
        }

    }
}
