package com.sankuai.erp.waiter.ng.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.platform.util.StatusBarUtil;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.ActionBuilder;
import com.sankuai.erp.waiter.ng.action.builder.CancelOrderAction;
import com.sankuai.erp.waiter.ng.action.builder.LineDishAction;
import com.sankuai.erp.waiter.ng.action.builder.ModifyWeightAction;
import com.sankuai.erp.waiter.ng.action.builder.RefundDishAction;
import com.sankuai.erp.waiter.ng.action.builder.ServeNowAction;
import com.sankuai.erp.waiter.ng.action.builder.TransferDishAction;
import com.sankuai.erp.waiter.ng.action.builder.UnboxDishAction;
import com.sankuai.erp.waiter.ng.action.builder.UrgeDishAction;
import com.sankuai.erp.waiter.ng.base.BaseView;
import com.sankuai.erp.waiter.ng.base.MsgFragmentActivity;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.campaign.CampaignChooseFragment;
import com.sankuai.erp.waiter.ng.campaign.factory.CampaignFactory;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils;
import com.sankuai.erp.waiter.ng.checkoutnew.CheckoutCalculator;
import com.sankuai.erp.waiter.ng.checkoutnew.main.CheckoutActivity;
import com.sankuai.erp.waiter.ng.databinding.NwActivityOrderBinding;
import com.sankuai.erp.waiter.ng.dish.menu.DishActivity;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishSpannableBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.data.event.CartChangeEvent;
import com.sankuai.erp.waiter.ng.dish.menu.factory.DishFactory;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCartUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.env.config.EnvConfig;
import com.sankuai.erp.waiter.ng.event.action.ClearVipEvent;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberLoginActivity;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardUtils;
import com.sankuai.erp.waiter.ng.order.adapter.OrderDishAdapter;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.order.model.OrderViewModel;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.table.TableComment;
import com.sankuai.erp.waiter.ng.table.TableOperationManager;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.ng.widget.WaiterToast;
import com.sankuai.erp.waiter.ng.widget.dialog.CancelOrderDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.DishRefundsDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.DishTransferDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.LaterDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.RefundsAddDishDialog;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.platform.ui.LoadingDialog;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderActivity extends MsgFragmentActivity
        implements BaseView {
    /**
     * Redirect target checked by the PatchProxy.isSupport guard at the top of every method here.
     * When PatchProxy reports support, the call goes to PatchProxy.accessDispatch and the local
     * body is skipped; otherwise the body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Preference key that showGuide sets to false once the guide overlay has been shown.
     */
    private static final String KEY_NEED_SHOW_GUIDE = "needShowGuide";
    /**
     * Fragment tags for the cancel-order and refund-add-on dialogs, used when showOrderCancel and
     * showRefundsAddDish put them on the support fragment manager.
     */
    private static final String TAG_CANCEL_ORDER = "tag_cancel_order";
    private static final String TAG_REFUNDS_ADD_DISH = "tag_refunds_add_dish";
    private static final String TAG_OPS_DISH = "TAG_OPS_DISH";
    private static final String TAG_OPS_ORDER = "TAG_OPS_ORDER";
    private static final String TAG = OrderActivity.class.getSimpleName();
    /**
     * Set once in initData from the intent extra and not re-read in onNewIntent. It goes to
     * checkout, to the campaign update action and to ModifyWeightAction; the other actions read
     * vm.getTableInfo() instead.
     */
    protected TableInfo mTableInfo;
    /**
     * Holds the loaded order, table and dish lists. Every observer and action in this activity
     * reads from it, so it must be created before the binding and the init methods run.
     */
    private OrderViewModel vm;
    /**
     * Created on the first refreshNormal or refreshRefunds and updated in place through setDishes
     * afterwards, so each RecyclerView keeps a single adapter.
     */
    private OrderDishAdapter mOrderAdapter;
    private OrderDishAdapter mRefundsAdapter;
    private NwActivityOrderBinding binding;
    /**
     * Created lazily by showLoading and reused for later calls. The vm.loading observer shows and
     * dismisses it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * One comment renderer kept for the life of the page; updateUI gives it the newest order and
     * re-attaches it to tableCommentLayout on every emission.
     */
    private TableComment mTableComment;
    /**
     * Built on the first weight edit by initNumberInputWindow, then given a new title, text,
     * amount, validator and listener for each dish in showModifyWeight.
     */
    private WaiterNumberInputPopupWindowFragment mNumberInputPopupWindowFragment;
    /**
     * Built in the constructor so the same instance can be handed to campaignView each time
     * bindCart reports campaigns to show.
     */
    private CampaignChooseFragment.OnConfirmListener mCampaignChooseCallback;

    /**
     * Sets up the fields that do not depend on views. When the redirect guard takes over, the body
     * returns before mTableComment and mCampaignChooseCallback are assigned.
     */
    public OrderActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        this.mTableComment = new TableComment();
        // Runs after the user confirms a campaign selection. The edited order dto becomes an
        // update request that is sent with the table from mTableInfo.
        this.mCampaignChooseCallback = new CampaignChooseFragment.OnConfirmListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onConfirm(List<Long> useCampaignIds, Order dto, DishCart cart) {
                if (PatchProxy.isSupport(new Object[]{useCampaignIds, dto, cart}, this, changeQuickRedirect, false,
                        "", 4611686018427387904L, new Class[]{List.class, Order.class,
                                DishCart.class},
                        Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{useCampaignIds, dto, cart}, this, changeQuickRedirect,
                            false, "",
                            new Class[]{List.class, Order.class, DishCart.class},
                            Void.TYPE);
                } else {
                    // DishUtils.buildUpdateReq turns the whole edited order into the request, so
                    // the campaign choices go out together with the order state held in dto.
                    ActionDispatcher.dispatch(new ActionBuilder<OrderTO>(OrderActivity.this.mTableInfo,
                            DishUtils.buildUpdateReq(dto)) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onFailure(String errorMsg) {
                            if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L,
                                    new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                        new Class[]{String.class}, Void.TYPE);
                            } else {
                                // Shows the server's error text when it has one; the order is not
                                // reloaded on failure, so the screen keeps its previous state.
                                WaiterToast.showError(TextUtils.isEmpty(errorMsg) ? "" : errorMsg);
                            }
                        }

                        @Override
                        public void onSuccess(OrderTO result) {
                            if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L, new Class[]{OrderTO.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                        new Class[]{OrderTO.class}, Void.TYPE);
                            } else {
                                // 购物车里的赠菜已随订单下单，不再留给这个订单
                                DishCartManager.getInstance().remove(dto.getOrderId());
                                // The cart entry for this order is removed first, then the reload
                                // makes orderLiveData emit again, which re-runs updateUI and
                                // rebinds the campaign view to the saved order.
                                OrderActivity.this.vm.loadOrder();
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "",
                    new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        LoganLogger.info(TAG, "进入订单页面");
        this.vm = new OrderViewModel();
        this.binding = DataBindingUtil.setContentView(this, R.layout.nw_activity_order);
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.vm);
        // Checked after the binding is set but before any observer is registered, so a page that
        // must close never loads the order.
        if (EnvConfig.needFinish()) {
            finish();
            return;
        }
        // Observers are registered and the table info is handed over before hideGuide triggers the
        // first vm.loadOrder, so the first emission already reaches updateUI and the member views.
        initMemberBus();

        initView();
        initData();
        hideGuide();
        EventTracker.writePageView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this), "",
                null);

    }

    /**
     * Switches the title-bar member entry against the member card on each order emission, and
     * listens for ClearVipEvent so that clearing a member from elsewhere reloads this order.
     */
    public void initMemberBus() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        vm.orderLiveData.observe(this, order -> {
            // An order with a member hides the login entry and shows the card; without one, the
            // entry returns and the card is set back to logged out.
            if (MemberCardUtils.hasMember(order)) {
                binding.titleBar.findViewById(R.id.tv_member).setVisibility(View.GONE);
                binding.memberCardView.setVisibility(View.VISIBLE);
            } else {
                binding.titleBar.findViewById(R.id.tv_member).setVisibility(View.VISIBLE);
                binding.memberCardView.setVisibility(View.GONE);
                binding.memberCardView.setLogin(false);
            }

            if (order != null) {
                // A new subscription is added to the inherited disposable container on every
                // non-null emission. Each one compares the event's orderId with the order captured
                // at that emission and reloads only when they match.
                disposable.add(RxBus.getInstance().observe(ClearVipEvent.class)
                        .subscribe((clearVipEvent) -> {
                            if (TextUtils.equals(clearVipEvent.orderId, order.orderId)) {
                                vm.loadOrder();
                            }
                        }));
            }

        });
    }


    /**
     * Feeds the member card from two sources: every non-null order is passed to setOrder, and
     * cardInfoLiveData decides the login state. A null card info logs the card out even if an
     * order is present.
     */
    private void initMemberCardView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }

        vm.orderLiveData.observe(this, order -> {
            if (order != null) {
                binding.memberCardView.setOrder(order);
            }
        });

        vm.cardInfoLiveData.observe(OrderActivity.this, cardInfoDTO -> {
            if (cardInfoDTO != null) {
                binding.memberCardView.setCardInfoDTO(cardInfoDTO, this);
                binding.memberCardView.setLogin(true);
            } else {
                binding.memberCardView.setLogin(false);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.isSupport(new Object[]{intent}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{intent}, this, changeQuickRedirect, false, "",
                    new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        super.onNewIntent(intent);
        vm.loadOrder();
    }

    /**
     * Reads the TableInfo parcelable that the launching screen put under this key. If the extra is
     * missing, mTableInfo and the view model's table are null, and refreshCommon then skips the
     * header.
     */
    private void initData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        mTableInfo = getIntent().getParcelableExtra("TRANS_TABLE_OPEN_TO_DETAIL");
        LoganLogger.info(TAG, "" + JsonUtils.toJson(mTableInfo));
        vm.setTableInfo(mTableInfo);
    }

    /**
     * Opens the shared action dialog with the grouped labels. The callback receives the tapped
     * label text, routes it through onDishMoreOptionItemClick, and then dismisses the fragment
     * with state loss allowed, so a click that arrives after state is saved does not throw.
     */
    private void showDishActionWindow(List<List<String>> itemsList, OrderDishBean mCurrentBean) {
        if (PatchProxy.isSupport(new Object[]{itemsList, mCurrentBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{List.class, OrderDishBean.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{itemsList, mCurrentBean}, this, changeQuickRedirect, false, "",
                    new Class[]{List.class, OrderDishBean.class}, Void.TYPE);
            return;
        }
        DishDialogManager.getInstance().showActionDialog(getSupportFragmentManager(), itemsList, true, (fragment, str) -> {
            onDishMoreOptionItemClick(mCurrentBean, str);
            fragment.dismissAllowingStateLoss();
        });
        EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                null, "");

    }

    /**
     * Menu items are identified by their shown text. A tap matches an action only when the title
     * equals the localized string for that resource id, so two actions must not share the same
     * label text.
     */
    private boolean isActionEquals(String itemTitle, int labelStringId) {
        if (PatchProxy.isSupport(new Object[]{itemTitle, new Integer(labelStringId)}, this, changeQuickRedirect, false,
                "", 4611686018427387904L, new Class[]{String.class, int.class},
                Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{itemTitle, new Integer(labelStringId)}, this,
                    changeQuickRedirect, false, "", new Class[]{String.class, int.class}, Boolean.TYPE)).booleanValue();
        }
        return TextUtils.equals(itemTitle, ResourceUtils.getString(labelStringId));
    }

    /**
     * Returns the fragment already under the tag when its class is exactly fragmentClass. For a
     * missing tag, or a subclass or other class under that tag, a new instance is made through the
     * no-argument constructor. If that throws, the exception is logged and whatever the lookup
     * found, possibly null, is returned.
     */
    public static <T extends Fragment> T instantiateFragment(FragmentManager manager, String tag, Class<T> fragmentClass) {
        if (PatchProxy.isSupport(new Object[]{manager, tag, fragmentClass}, null, changeQuickRedirect, true, "",
                4611686018427387904L,
                new Class[]{FragmentManager.class, String.class, Class.class}, Fragment.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{manager, tag, fragmentClass}, null, changeQuickRedirect,
                    true, "", new Class[]{FragmentManager.class, String.class, Class.class},
                    Fragment.class);
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null || fragment.getClass() != fragmentClass) {
            try {
                fragment = fragmentClass.newInstance();
            } catch (Exception e) {
                LoganLogger.exception(e);
            }
        }
        return (T) fragment;
    }

    /**
     * Wires the title bar and bottom buttons, connects vm.loading to the loading dialog, names the
     * two dish cards, and registers the observer that drives updateUI.
     */
    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.NcSelectedBackgroundColor));
        // The back view closes the page directly, without a result code for the caller.
        binding.titleBar.findViewById(R.id.view_back).setOnClickListener(v -> finish());
        binding.titleBar.findViewById(R.id.tv_action).setOnClickListener(v -> {
            LoganLogger.info(TAG, "点击下拉菜单");
            showMorePopupWindow(v);
        });
        binding.titleBar.findViewById(R.id.tv_member).setOnClickListener(v -> {
            LoganLogger.info(TAG, "");
            // Starts member login with the order currently held by the view model, which may still
            // be null before the first load.
            MemberLoginActivity.toMemberLogin(this, vm.getOrder());
        });
        binding.btnAction.setOnClickListener(v -> {
            // Asks the view model to print the prepayment bill, using this activity as context.
            vm.printPrepayBill(OrderActivity.this);
            LoganLogger.info(TAG, "");
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        });
        // An empty listener makes the comment row clickable, so taps on it are consumed by the
        // row.
        binding.commentLayout.setOnClickListener(v -> {
        });
        binding.btnAddDish.setOnClickListener(v -> {
            gotoAddDish(mTableInfo);
            LoganLogger.info(TAG, "");
        });
        binding.btnCheckout.setOnClickListener(v -> {
            LoganLogger.info(TAG, "");
            // When some dishes are still held back, the waiter confirms first with a count of
            // waiting dishes; otherwise checkout opens at once.
            if (vm.hasNonServingDishes()) {
                showCheckoutConfirm();
            } else {
                gotoCheckout();
            }
        });

        // A true value shows the loading dialog and a false one hides it; both calls return early
        // while the activity is finishing.
        vm.loading.observe(this, loading -> {
            if (loading) {
                showLoading();
            } else {
                dismissLoading();
            }
        });

        ((TextView) binding.normalDishCard.findViewById(R.id.tv_card_title)).setText(R.string.nw_order_dishes);
        ((TextView) binding.refundDishCard.findViewById(R.id.tv_card_title)).setText(R.string.nw_order_refunds_dishes);
        // Stays hidden until refreshRefunds finds at least one refunded dish.
        binding.refundDishCard.setVisibility(View.GONE);

        // Every order the view model publishes, including null, goes through updateUI; null only
        // shows a toast.
        vm.orderLiveData.observe(this,
                order -> {
                    updateUI(order);
                }
        );

        // 会员入口
        initMemberCardView();
    }

    /**
     * Rebuilds the page from one order emission. A null order stops with a toast. An order whose
     * status is neither CREATED nor ORDERED hands over to onOrderChanged and skips all refreshing.
     * A null base skips only the header; the lists still refresh. refreshCommon runs before the
     * union check because showUnionView then hides totals that refreshCommon may have just shown.
     */
    private void updateUI(Order order) {
        if (PatchProxy.isSupport(new Object[]{order}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{Order.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{order}, this, changeQuickRedirect, false, "",
                    new Class[]{Order.class}, Void.TYPE);
            return;
        }
        LoganLogger.info(TAG, "开始更新界面");
        if (order == null) {
            ToastUtils.show("订单信息为空");
            LoganLogger.error(TAG, "订单信息为空");
            return;
        }
        if (order.base != null) {
            // Example: an order that is neither CREATED nor ORDERED hits this branch, and
            // onOrderChanged is told to jump with the change message; the lists are not redrawn
            // for it.
            if (order.base.status != OrderStatusEnum.CREATED.getStatus()
                    && order.base.status != OrderStatusEnum.ORDERED.getStatus()) {
                onOrderChanged(true, R.string.nw_order_msg_change_jump);
                return;
            }
            refreshCommon();
        }
        refreshNormal();
        refreshRefunds();
        //检查是否联台订单
        if (vm.isUnionOrder()) {
            showUnionView();
        } else {
            hideUnionView();
        }

        // bindCart returns whether there is campaign content for this order. Only then are the
        // view and divider shown and the confirm callback attached.
        if (binding.campaignView.bindCart(order, true)) {
            binding.campaignDivider.setVisibility(View.VISIBLE);
            binding.campaignView.setVisibility(View.VISIBLE);
            binding.campaignView.setOnCampaignChooseCallback(mCampaignChooseCallback);
        } else {
            binding.campaignView.setVisibility(View.GONE);
            binding.campaignDivider.setVisibility(View.GONE);
        }
        // Renders the order's table comment in the read-only VIEW theme inside tableCommentLayout.
        mTableComment.setOrder(order)
                .setTheme(TableComment.Theme.VIEW)
                .attachTo(binding.tableCommentLayout);
    }

    /**
     * Puts the page into read-only mode for a union order: the action menus, add-dish and checkout
     * are disabled, campaigns and totals are hidden, the union label is shown and member display
     * is withdrawn.
     */
    private void showUnionView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.warn("");
        //禁用右上角操作
        binding.titleBar.findViewById(R.id.tv_action).setVisibility(View.INVISIBLE);
        binding.btnAction.setVisibility(View.INVISIBLE);

        //禁用加菜和去结账
        binding.btnAddDish.setEnabled(false);
        binding.btnCheckout.setEnabled(false);

        //隐藏设置活动
        binding.campaignView.hideCampaign();

        //隐藏合计
        binding.tvTotal.setVisibility(View.GONE);
        binding.tvOriginalAmount.setVisibility(View.GONE);
        binding.tvTotalLabel.setVisibility(View.GONE);

        //联台展示
        SpannableString tips = new DishSpannableBuilder()
                .setText(ResourceUtils.getString(R.string.nw_order_union_flag) + ' ')
                .setRelativeSize(0.9f).build();
        binding.unionLayout.setVisibility(View.VISIBLE);
        binding.tvUnionTips.setVisibility(View.VISIBLE);
        binding.tvUnionTips.setText(tips);
        binding.tvUnionTips.setMovementMethod(LinkMovementMethod.getInstance());

        //撤销会员展示
        binding.memberCardView.setLogin(false);

        SpannableString tips2 = new DishSpannableBuilder()
                .setText(ResourceUtils.getString(R.string.nw_order_union_flag) + ' ')
                .setRelativeSize(0.9f).build();

        binding.tvUnionTips.setText(tips2);
        binding.tvUnionTips.setMovementMethod(LinkMovementMethod.getInstance());

        // 会员相关
        binding.titleBar.findViewById(R.id.tv_member).setVisibility(View.GONE);

        // Disabling the customer count blocks the diner-count dialog set up in refreshCommon.
        binding.tvCustomerCount.setEnabled(false);

    }

    /**
     * Undoes showUnionView for a normal order. tvOriginalAmount is not touched here because
     * refreshCommon has already decided its visibility for this emission.
     */
    private void hideUnionView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.warn("");
        //展示右上角
        binding.titleBar.findViewById(R.id.tv_action).setVisibility(View.VISIBLE);
        binding.btnAction.setVisibility(View.VISIBLE);

        //启用加菜以及去结账
        binding.btnAddDish.setEnabled(true);
        binding.btnCheckout.setEnabled(true);

        //展示设置活动
        binding.campaignView.showCampaign();

        //展示合计
        binding.tvTotal.setVisibility(View.VISIBLE);
        binding.tvTotalLabel.setVisibility(View.VISIBLE);

        //隐藏联台展示
        binding.unionLayout.setVisibility(View.GONE);
        binding.tvUnionTips.setVisibility(View.INVISIBLE);

        //恢复显示会员
        if (MemberCardUtils.hasMember(vm.getOrder())) {
            binding.memberCardView.setLogin(true);

            // 会员相关
            binding.titleBar.findViewById(R.id.tv_member).setVisibility(View.GONE);
        } else {
            binding.memberCardView.setLogin(false);

            // 会员相关
            binding.titleBar.findViewById(R.id.tv_member).setVisibility(View.VISIBLE);
        }

        binding.tvCustomerCount.setEnabled(true);
    }

    /**
     * Covers the content with the guide layout and stores false under KEY_NEED_SHOW_GUIDE at once.
     * Tapping the guide calls hideGuide, which also loads the order.
     */
    private void showGuide() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.info(TAG, "");
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.INVISIBLE);
        PreferenceHelper.getCommonPreferences().edit().putBoolean(KEY_NEED_SHOW_GUIDE, false).apply();
        binding.guideLayout.setOnClickListener(v -> {
            hideGuide();
        });
        EventTracker.writeModelView(AppContextHolder.getPageInfoKey(this), "",
                null, "");

    }

    /**
     * Shows the content, hides the guide and reloads the order. onCreate calls it directly, so
     * each call is also a fresh vm.loadOrder.
     */
    private void hideGuide() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        binding.guideLayout.setVisibility(View.INVISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        vm.loadOrder();

    }

    /**
     * Warns how many dishes are still waiting, counted by DishUtils.countWaitingDishes from the
     * current dishes, and goes to checkout only when the waiter confirms.
     */
    private void showCheckoutConfirm() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.info(TAG, "有稍后上菜菜品，展示去结账确认弹窗");
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_goto_checkout_warning, DishUtils.countWaitingDishes(vm.getCurrentDishes())));
        // The dialog is shown before its listener is set; the listener is only read when the
        // waiter taps later.
        confirmDialog.setStyle(1);
        DialogUtils.showSafely(confirmDialog);
        confirmDialog.setOnConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    gotoCheckout();
                }
            }
        });
    }

    /**
     * Opens checkout for this table with request code 3. onActivityResult reloads the order only
     * when checkout also returns result code 3.
     */
    private void gotoCheckout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        Intent intent = new Intent(this, CheckoutActivity.class);
        intent.putExtra("table_info", mTableInfo);
        startActivityForResult(intent, 3);
        EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                null, "");

    }

    /**
     * Fills the header from the view model and does nothing unless order base, table info and
     * order are all present. Amounts come from CheckoutCalculator.calculate(order, false) rather
     * than the raw order, so campaign reductions are taken into account.
     */
    private void refreshCommon() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.info(TAG, "刷新公共区域");
        OrderBase info = vm.getOrderBase();
        TableInfo tableInfo = vm.getTableInfo();
        Order order = vm.getOrder();
        List<OrderDishBean> normal = vm.getCurrentDishes();
        if (info != null && tableInfo != null && order != null) {
            OrderCalculateResult calculateResult = CheckoutCalculator.calculate(order, false);

            LoganLogger.info(TAG, "" + JsonUtils.toJson(calculateResult));
            long goodsAmout = calculateResult.getGoodsAmount();

            binding.tvOriginalAmount.setText(MoneyUtils.format(goodsAmout, true));
            // The goods amount is shown struck through only when it differs from the reduction
            // base price. Example: goods 5000 and reduction base 4500 show 5000 struck through
            // above the total; equal values hide the line. The strike flag stays set once added,
            // but the GONE branch hides the view.
            if (goodsAmout != calculateResult.getReductionBasePrice()) {
                binding.tvOriginalAmount.setPaintFlags(binding.tvOriginalAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvOriginalAmount.setVisibility(View.VISIBLE);
            } else {
                binding.tvOriginalAmount.setVisibility(View.GONE);
            }

            binding.tvDishCount.setText(String.format("", DishUtils.countDishes(normal)));
            long receiveable = 0;
            // Receivable falls back to 0 when the calculated order or its base is missing, so the
            // total then shows zero or a negative service-fee offset.
            if (calculateResult.getOrder() != null && calculateResult.getOrder().getBase() != null) {
                receiveable = calculateResult.getOrder().getBase().getReceivable();
            }
            // 重新计算合计金额
            if (order.serviceFee != null && order.serviceFee.valid && order.serviceFee.totalPrice != 0) {
                // 总价减去服务费
                binding.tvTotal.setText(MoneyUtils.format(receiveable - order.serviceFee.totalPrice, true));
            } else {
                binding.tvTotal.setText(MoneyUtils.format(receiveable, true));
            }


            // The fee row shows whenever a rule exists. A valid fee uses normal colors; an invalid
            // one turns translucent and shows the reason text and the invalid icon.
            if (order.serviceFee != null && order.serviceFee.rule != null) {
                binding.serviceFeeLayout.setVisibility(View.VISIBLE);
                if (order.serviceFee.valid) {
                    binding.serviceFeeLayout.setBackgroundColor(ResourceUtils.getColor(R.color.NcWhite));
                    binding.tvServiceFeeDesc.setTextColor(ResourceUtils.getColor(R.color.NcTitleColor));
                    binding.tvServiceFeeDesc.setText(ResourceUtils.getString(R.string.nw_dish_service_fee_desc));
                    binding.tvServiceFeeReason.setVisibility(View.GONE);
                    binding.ivServiceFeeInvalid.setVisibility(View.GONE);
                } else {
                    binding.serviceFeeLayout.setBackgroundColor(ResourceUtils.getColor(R.color.Nc40TransparentWhiteColor));
                    binding.tvServiceFeeDesc.setTextColor(ResourceUtils.getColor(R.color.NcButtonColor));
                    binding.tvServiceFeeDesc.setText(ResourceUtils.getString(R.string.nw_dish_service_fee_desc));
                    binding.tvServiceFeeReason.setVisibility(View.VISIBLE);
                    binding.tvServiceFeeReason.setText(order.serviceFee.reason);
                    binding.ivServiceFeeInvalid.setVisibility(View.VISIBLE);
                }
            } else {
                binding.serviceFeeLayout.setVisibility(View.GONE);
            }
            //餐桌备注
            binding.tvComment.setText(info.comment);
            // An empty or null comment hides the whole comment row instead of showing a blank
            // line.
            if (TextUtils.isEmpty(info.comment)) {
                binding.commentLayout.setVisibility(View.GONE);
            } else {
                binding.commentLayout.setVisibility(View.VISIBLE);
            }
            binding.tvOrderName.setText(info.orderName);
            binding.tvOpenTime.setText(DateUtils.formatDateTime(tableInfo.getOpenTime()));
            String tableName = tableInfo.getTableName();
            if (!TextUtils.isEmpty(tableName)) {
                // A union order with a positive union count wraps the table name in the union
                // format with that count; an empty name leaves the previous text in place.
                if (vm.isUnionOrder() && tableInfo.getUnionNum() > 0) {
                    tableName = ResourceUtils.getString(R.string.nw_order_union_table_name,
                            tableInfo.getUnionNum(), tableName);
                }
                binding.tvTableName.setText(tableName);
            }
            binding.tvCustomerCount.setText(String.format("", info.customerCount));
            // A new listener replaces the old one on every refresh. It opens the diner-count
            // editor with the table name and count from tableInfoLiveData, using an empty name and
            // 0 when no table is loaded, and reloads the order on success.
            binding.tvCustomerCount.setOnClickListener(new DialogClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onViewClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                            4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                                new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    TableOperationManager.getInstance()
                            .modifyDinerCount(OrderActivity.this,
                                    OrderActivity.this.vm.tableInfoLiveData.getValue() == null ? "" :
                                            OrderActivity.this.vm.tableInfoLiveData.getValue().getTableName(),
                                    info.orderId,
                                    OrderActivity.this.vm.tableInfoLiveData.getValue() == null ? 0 :
                                            OrderActivity.this.vm.tableInfoLiveData.getValue().getCustomersCount())
                            .subscribe(RxUtils.nextSubscriber(result -> OrderActivity.this.refreshOrder()));
                }
            });
            // Union orders show the sub-order time from the view model instead of the base order
            // time.
            if (vm.isUnionOrder()) {
                binding.tvOrderTime.setText(DateUtils.formatDateTime(vm.getSubOrderTime()));
            } else {
                binding.tvOrderTime.setText(DateUtils.formatDateTime(info.orderTime));
            }
        }
    }

    /**
     * Shows refunded dishes read-only: this adapter gets no click listeners. The single-column
     * GridLayoutManager and adapter are attached once, and later calls only swap the data and
     * order status.
     */
    private void refreshRefunds() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.info(TAG, "");
        List<OrderDishBean> items = vm.getRefundDishes();

        if (mRefundsAdapter == null) {
            mRefundsAdapter = new OrderDishAdapter(items, vm.getOrderStatus());
            final RecyclerView view = (RecyclerView) binding.refundDishCard.findViewById(R.id.rv_dish);
            final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            view.setLayoutManager(layoutManager);
            view.setAdapter(mRefundsAdapter);
        } else {
            mRefundsAdapter.setDishes(items, vm.getOrderStatus());
        }
        // The card follows the list: an empty refund list hides it, any refund shows it.
        if (items.isEmpty()) {
            binding.refundDishCard.setVisibility(View.GONE);
        } else {
            binding.refundDishCard.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the active dishes sorted by the view model. The first call attaches the adapter and
     * its listeners, and later calls reuse them with new data.
     */
    private void refreshNormal() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.info(TAG, "");
        List<OrderDishBean> items = vm.getSortedDishes();

        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderDishAdapter(items, vm.getOrderStatus());
            final RecyclerView view = (RecyclerView) binding.normalDishCard.findViewById(R.id.rv_dish);
            final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            view.setLayoutManager(layoutManager);
            view.setAdapter(mOrderAdapter);
            // Tap and long press both open the dish action menu; the long-press listener returns
            // true so the press is consumed and no tap follows.
            mOrderAdapter.setOnItemClickListener((adapter, view1, position) -> onDishItemClick(adapter, position));
            mOrderAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
                onDishItemClick(adapter, position);
                return true;
            });

            // A child view tap opens the weight editor directly for that dish, skipping the action
            // menu.
            mOrderAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
                if (adapter.getItem(position) != null && adapter.getItem(position) instanceof OrderDishBean) {
                    showModifyWeight((OrderDishBean) adapter.getItem(position), true);
                }
            });

        } else {
            mOrderAdapter.setDishes(items, vm.getOrderStatus());
        }

        if (items.isEmpty()) {
            binding.normalDishCard.setVisibility(View.GONE);
        } else {
            binding.normalDishCard.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens the action menu for the tapped row. Union orders are read-only, so taps are ignored,
     * and rows that are not OrderDishBean are skipped without a message.
     */
    private void onDishItemClick(BaseQuickAdapter adapter, int position) {
        if (PatchProxy.isSupport(new Object[]{adapter, new Integer(position)}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{BaseQuickAdapter.class, int.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter, new Integer(position)}, this, changeQuickRedirect, false,
                    "", new Class[]{BaseQuickAdapter.class, int.class}, Void.TYPE);
            return;
        }
        if (vm.isUnionOrder()) {
            LoganLogger.warn("该订单为联台订单，无法被点击");
            return;
        }
        if (adapter.getItem(position) instanceof OrderDishBean) {
            OrderDishBean mCurrentBean = (OrderDishBean) adapter.getItem(position);
            if (mCurrentBean == null || mCurrentBean.dish == null) {
                ToastUtils.show("选择商品为空");
            } else {
                LoganLogger.info(TAG, "点击了菜品条目--" + mCurrentBean.dish.name);
                showDishActionWindow(getDishActions(mCurrentBean), mCurrentBean);
            }
        }
    }

    /**
     * Builds the three menu groups for one dish. Example: a serving dish that is not yet lined, is
     * a weight dish and is in no campaign gives [modify weight], [line, urge, transfer], [refund].
     * A dish with performanceStatus 1 shows undo-line instead of line and urge. Group one can end
     * up empty.
     */
    @NonNull
    private List<List<String>> getDishActions(@NonNull final OrderDishBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, List.class);
        }
        List<List<String>> itemsList = new ArrayList<>();
        //第一组:撤销装盒，修改称重
        itemsList.add(new ArrayList<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                if (DishCartUtils.canCancelBox(bean)) {
                    add(ResourceUtils.getString(R.string.nw_order_action_cancel_box));
                }
                if (DishUtils.isWeightDish(bean)) {
                    add(ResourceUtils.getString(R.string.nw_order_action_modify_weight));
                }
            }
        });
        //第二组:立即，划菜，催菜，转菜
        itemsList.add(new ArrayList<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                if (!bean.dish.isServing) {
                    add(ResourceUtils.getString(R.string.nw_order_action_right_now));
                }
                if (bean.dish.performanceStatus == 1) {
                    add(ResourceUtils.getString(R.string.nw_order_action_undo_line_dish));
                } else {
                    if (bean.dish.isServing) {
                        add(ResourceUtils.getString(R.string.nw_order_action_line_dish));
                    }
                    if (bean.dish.isServing) {
                        add(ResourceUtils.getString(R.string.nw_order_action_urge_dish));
                    }
                }
                // Campaign dishes get no transfer item; showOrderTransfer removes them from the
                // batch list in the same way.
                Order dto = vm.getOrder();
                if (dto == null || !CampaignUtils.isCampaignDish(dto.getDiscounts(), bean)) {
                    add(ResourceUtils.getString(R.string.nw_order_action_transfer_dish));
                }
            }
        });
        //退菜
        itemsList.add(new ArrayList<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                add(ResourceUtils.getString(R.string.nw_order_action_refunds));
                // Refunding add-ons is offered only for NORMAL goods that have add-ons, which
                // showRefundsAddDish needs as bean.children.
                if (bean.dish.type == GoodsTypeEnum.NORMAL.getType() &&
                        !CollectionUtils2.isEmpty(DishUtils.getAddons(bean))) {
                    add(ResourceUtils.getString(R.string.nw_order_action_refunds_add));
                }
            }
        });
        return itemsList;
    }

    /**
     * Builds the title-bar menu from the current order. The serving group is empty when there are
     * no current dishes; table operations and order cancel are always offered.
     */
    private List<List<String>> getOrderActions() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], List.class);
        }
        List<List<String>> itemsList = new ArrayList<>();
        //第一组：立即，划菜，催菜，转菜
        itemsList.add(new ArrayList<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                // Transfer is offered whenever dishes exist, even if all of them are campaign
                // dishes, which showOrderTransfer then filters out of the selection.
                if (!CollectionUtils2.isEmpty(vm.getCurrentDishes())) {
                    if (vm.hasNonServingDishes()) {
                        add(ResourceUtils.getString(R.string.nw_order_action_right_now));
                    }
                    if (vm.hasServingDishes()) {
                        add(ResourceUtils.getString(R.string.nw_order_action_line_dish));
                        add(ResourceUtils.getString(R.string.nw_order_action_urge_dish));
                    }
                    add(ResourceUtils.getString(R.string.nw_order_action_transfer_dish));
                }
            }
        });
        //第二组：共享，转台，合并桌台
        itemsList.add(new ArrayList<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                add(ResourceUtils.getString(R.string.nw_order_action_share_table));
                add(ResourceUtils.getString(R.string.nw_order_action_change_table));
                add(ResourceUtils.getString(R.string.nw_order_action_merge_table));
            }
        });
        //第三组:撤销订单
        itemsList.add(new ArrayList<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                add(ResourceUtils.getString(R.string.nw_order_action_cancel_order));
            }
        });
        return itemsList;
    }

    /**
     * Needs a dish with add-ons. The dialog gets 1 for a weight dish and the ordered count
     * otherwise, because a weight dish's count does not describe portions.
     */
    private void showRefundsAddDish(OrderDishBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        if (bean == null || bean.children == null || bean.dish == null) {
            WaiterToast.showInfo("该商品为空或加料为空");
            return;
        }
        RefundsAddDishDialog dialog = RefundsAddDishDialog.newInstance(bean, bean.dish.name, bean.dish.isWeight ? 1 : bean.dish.count);
        dialog.show(getSupportFragmentManager(), TAG_REFUNDS_ADD_DISH);
        dialog.setSubmitListener((view, refunds, reason) -> {
            // The refund is sent only from the callback handed to the campaign check. A true
            // return only logs; a false return means neither the log nor the request comes from
            // this listener.
            if (showCampaignInValidDialog(refunds, 2, (newOrder) -> showRefundsAddDishConfirm(refunds, reason))) {
                LoganLogger.warn("");
            }
        });
    }

    /**
     * Sends the add-on refund. The order id and version are read when the campaign callback runs,
     * not when the dialog opened, so a reload in between sends the newer version.
     */
    private void showRefundsAddDishConfirm(List<OrderDishBean> refunds, String reason) {
        if (PatchProxy.isSupport(new Object[]{refunds, reason}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{List.class, String.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{refunds, reason}, this, changeQuickRedirect, false, "",
                    new Class[]{List.class, String.class}, Void.TYPE);
            return;
        }
        String orderId = vm.getOrderId();
        int orderVersion = vm.getOrderVersion();
        ActionDispatcher.dispatch(new RefundDishAction(vm.getTableInfo(),
                GoodsReqBuilder.buildOperateReq(orderId, refunds, reason, orderVersion)) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(String errorMsg) {
                if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                            new Class[]{String.class}, Void.TYPE);
                } else {
                    showFailedToastWithReason(errorMsg, R.string.nw_order_action_refunds_add_dish_failed);
                }
            }

            @Override
            public void onSuccess(Integer result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                            new Class[]{Integer.class}, Void.TYPE);
                } else {
                    // Success reloads the order so both dish cards show the refunded add-ons.
                    WaiterToast.showSuccess(R.string.nw_order_action_refunds_add_dish_success);
                    vm.loadOrder();
                }
            }
        });
    }

    /**
     * Replays a planned change on a deep copy of the order and lets CampaignFactory check its
     * campaign effect. It returns false without checking when no order is loaded or the list is
     * empty. Callers pass 1 from transfer, 2 from both refund flows and 4 from unboxing; only 4
     * leaves needConfirm unset.
     */
    private boolean showCampaignInValidDialog(List<OrderDishBean> refunds, int operation,
            DishFactory.DinnerCheckCallback callbacks) {
        if (PatchProxy.isSupport(new Object[]{refunds, new Integer(operation), callbacks}, this, changeQuickRedirect,
                false, "", 4611686018427387904L,
                new Class[]{List.class, int.class, DishFactory.DinnerCheckCallback.class},
                Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{refunds, new Integer(operation), callbacks}, this,
                    changeQuickRedirect, false, "",
                    new Class[]{List.class, int.class, DishFactory.DinnerCheckCallback.class},
                    Boolean.TYPE)).booleanValue();
        }
        Order oldDto = vm.orderLiveData.getValue();
        if (oldDto != null && !CollectionUtils2.isEmpty(refunds)) {
            // The deep copy keeps the live order in orderLiveData untouched while the copy is
            // edited.
            Order newDto = ObjectConverter.deepCopy(oldDto, Order.class);
            //订单重置
            DishMenuManager.getInstance().reset(newDto);
            DishMenuManager.getInstance().setOrder(newDto);
            //构造最新的购物车
            DishCart newCart = DishCartManager.getInstance()
                    .getCart(newDto.getOrderId()).copy();
            newCart.setCalculate(false);
            // Every copied goods item is marked TEMP, then added to the cart from the last index
            // down to the first, with its campaign flag taken from the copy's discounts.
            for (OrderGoods good : newDto.goods) {
                good.setStatus(GoodsStatusEnum.TEMP.getType());
            }
            if (!CollectionUtils2.isEmpty(newDto.getGoods())) {
                for (int i = CollectionUtils2.size(newDto.getGoods()) - 1; i >= 0; --i) {
                    OrderGoods goods = newDto.getGoods().get(i);
                    OrderDishBean temp = new OrderDishBean();
                    temp.dish = goods;
                    temp.isCampaign = CampaignUtils.isCampaignDish(newDto.getDiscounts(), temp);
                    newCart.addDish(temp, false, false);
                }
            }
            //处理退的菜
            for (OrderDishBean refund : refunds) {
                // Goods are matched by their no field; a refund with no match in the copy is
                // skipped.
                OrderGoods goods = CollectionUtils2.find(newDto.goods, (item) -> TextUtils.equals(item.no, refund.dish.no));
                if (goods == null) {
                    continue;
                }
                CartChangeEvent event;
                // Example: 3 ordered and 3 refunded is a full refund, so event type 2 and the row
                // leaves the cart. 3 ordered and 1 refunded gives type 3 and the cart row is set
                // to 3 − 1 = 2. A partial refund with no cart row is skipped before any event
                // runs.
                if (goods.count == refund.dish.count) {
                    event = new CartChangeEvent.Builder()
                            .type(2)
                            .dish(refund).build();
                    //商品全退
                    CollectionUtils2.removeIf(newCart.getDishes(), c -> TextUtils.equals(c.dish.no, refund.dish.no));
                } else {
                    event = new CartChangeEvent.Builder()
                            .type(3)
                            .dish(refund).build();
                    OrderDishBean cartGoods = CollectionUtils2.find(newCart.getDishes(), cartDish -> TextUtils.equals(cartDish.dish.no, refund.dish.no));
                    if (cartGoods == null) {
                        continue;
                    }
                    cartGoods.dish.count = goods.count - refund.dish.count;
                }
                // DishFactory applies the event to the copied cart and order with sync false; each
                // refund is applied in turn, so later ones see earlier results.
                new DishFactory.Builder().cart(newCart)
                        .order(newDto).sync(false).
                        event(event).build().execute();
            }

            // The builder gets both orders so the check can compare the order before and after the
            // change; the result of check() becomes this method's return value.
            CampaignFactory.Builder builder = CampaignFactory.builder()
                    .callback(callbacks)
                    .newOrder(newDto)
                    .dishes(refunds)
                    .oldOrder(oldDto)
                    .operation(operation);
            if (4 != operation) {
                builder.needConfirm(true);
            }
            return builder.build().check();
        }
        return false;
    }

    /**
     * Refunds one dish through DishRefundsDialog. The confirmed selection goes through the
     * campaign check with operation 2 before showRefundDishConfirm sends it.
     */
    private void showRefundDish(OrderDishBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        ArrayList<OrderDishBean> dataList = new ArrayList<>();
        dataList.add(bean);
        DishRefundsDialog dialog = DishRefundsDialog.newInstance(dataList);
        dialog.setConfirmListener((view, refunds, toTable, reason) -> {
            if (showCampaignInValidDialog(refunds, 2, (newOrder) -> showRefundDishConfirm(refunds, reason))) {
                LoganLogger.warn("");
            }
        });
        dialog.show(getSupportFragmentManager(), DishRefundsDialog.TAG);
    }

    /**
     * Sends the confirmed refund with the order version read now. An empty order id stops with a
     * toast before any request is built.
     */
    private void showRefundDishConfirm(List<OrderDishBean> refunds, String reason) {
        if (PatchProxy.isSupport(new Object[]{refunds, reason}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{List.class, String.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{refunds, reason}, this, changeQuickRedirect, false, "",
                    new Class[]{List.class, String.class}, Void.TYPE);
            return;
        }
        String orderId = vm.getOrderId();
        int orderVersion = vm.getOrderVersion();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showRes(R.string.nw_order_empty_oder);
            return;
        }
        ActionDispatcher.dispatch(new RefundDishAction(vm.getTableInfo(),
                GoodsReqBuilder.buildOperateReq(orderId, refunds, reason, orderVersion)) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Integer result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                            new Class[]{Integer.class}, Void.TYPE);
                } else {
                    // Success reloads, which moves the refunded dish from the order card to the
                    // refund card.
                    WaiterToast.showSuccess(R.string.nw_order_action_refunds_dish_success);
                    vm.loadOrder();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                            new Class[]{String.class}, Void.TYPE);
                } else {
                    showFailedToastWithReason(errorMsg, R.string.nw_order_action_refunds_dish_failed);
                }
            }
        });
    }

    /**
     * Builds the title-bar menu again on every tap, so it always matches the dishes as they are
     * now.
     */
    private void showMorePopupWindow(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "",
                    new Class[]{View.class}, Void.TYPE);
            return;
        }
        DishDialogManager.getInstance().showActionDialog(getSupportFragmentManager(), getOrderActions(), true, (fragment, action) -> {
            onItemClick(action);
            fragment.dismissAllowingStateLoss();
        });
    }

    /**
     * Opens the menu screen for this table with request code 4. Any result code 4 closes this page
     * in onActivityResult, whatever the request code was.
     */
    public void gotoAddDish(TableInfo mTableInfo) {
        if (PatchProxy.isSupport(new Object[]{mTableInfo}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{TableInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mTableInfo}, this, changeQuickRedirect, false, "",
                    new Class[]{TableInfo.class}, Void.TYPE);
            return;
        }
        DishActivity.launchForResult(this, vm.getTableInfo(), 4);
        EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                null, "");

    }

    @Override
    public void showLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setMessage("");
        mLoadingDialog.show();
    }

    @Override
    public void showWifiNoConnectDialog(DialogInterface.OnClickListener listener) {
    }

    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {
    }

    @Override
    public void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "",
                    new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setMessage(message);
        mLoadingDialog.show();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{Integer.TYPE, Integer.TYPE, Intent.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                    changeQuickRedirect, false, "",
                    new Class[]{Integer.TYPE, Integer.TYPE, Intent.class},
                    Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (3 == resultCode && 3 == requestCode) {
            //需要重新加载订单
            vm.loadOrder();
        } else if (4 == resultCode) {
            finish();
        }
    }

    /**
     * Routes a dish-menu label to its handler. Line and undo-line share showDishLine, which checks
     * performanceStatus again to pick the direction. Transfer wraps the single dish in a list
     * because the transfer dialog takes a batch.
     */
    private void onDishMoreOptionItemClick(OrderDishBean mCurrentBean, String itemTitle) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean, itemTitle}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class, String.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mCurrentBean, itemTitle}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class, String.class}, Void.TYPE);
            return;
        }
        if (mCurrentBean == null || mCurrentBean.dish == null) {
            return;
        }
        LoganLogger.info(TAG, "点击了单品菜单--" + itemTitle);
        if (isActionEquals(itemTitle, R.string.nw_order_action_cancel_box)) {
            showUnBoxConfirmDialog(mCurrentBean);
        } else if (isActionEquals(itemTitle, R.string.nw_order_action_modify_weight)) {
            showModifyWeight(mCurrentBean, false);
        } else if (isActionEquals(itemTitle, R.string.nw_order_action_urge_dish)) {
            showDishUrge(mCurrentBean);
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this),
                    "", null, "");
        } else if (isActionEquals(itemTitle, R.string.nw_order_action_refunds)) {
            showRefundDish(mCurrentBean);
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this),
                    "", null, "");
        } else if (isActionEquals(itemTitle, R.string.nw_order_action_transfer_dish)) {
            ArrayList<OrderDishBean> dataList = new ArrayList<>();
            dataList.add(mCurrentBean);
            showDishTransfer(dataList);
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this),
                    "", null, "");
        } else if (isActionEquals(itemTitle, R.string.nw_order_action_line_dish)
                || isActionEquals(itemTitle, R.string.nw_order_action_undo_line_dish)) {
            showDishLine(mCurrentBean);
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this),
                    "", null, "");
        } else if (isActionEquals(itemTitle, R.string.nw_order_action_right_now)) {
            showDishRightNow(mCurrentBean);
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this),
                    "", null, "");

        } else if (isActionEquals(itemTitle, R.string.nw_order_action_refunds_add)) {
            showRefundsAddDish(mCurrentBean);
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this),
                    "", null, "");

        }
    }

    /**
     * Routes a title-bar menu label. The serving actions here run on batches chosen in
     * LaterDialog, while the table actions go to TableOperationManager.
     */
    private void onItemClick(String action) {
        if (PatchProxy.isSupport(new Object[]{action}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action}, this, changeQuickRedirect, false, "",
                    new Class[]{String.class}, Void.TYPE);
            return;
        }
        LoganLogger.info(TAG, "点击了批量菜单-更多操作按钮：" + action);
        if (isActionEquals(action, R.string.nw_order_action_right_now)) {
            showOrderRightNow();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        } else if (isActionEquals(action, R.string.nw_order_action_urge_dish)) {
            showOrderUrge();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        } else if (isActionEquals(action, R.string.nw_order_action_transfer_dish)) {
            showOrderTransfer();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        } else if (isActionEquals(action, R.string.nw_order_action_line_dish)) {
            showOrderLine();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        } else if (isActionEquals(action, R.string.nw_order_action_cancel_order)) {
            showOrderCancel();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        } else if (isActionEquals(action, R.string.nw_order_action_share_table)) {
            shareTable();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        } else if (isActionEquals(action, R.string.nw_order_action_merge_table)) {
            mergeTable();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        } else if (isActionEquals(action, R.string.nw_order_action_change_table)) {
            changeTable();
            EventTracker.writeModelClick(AppContextHolder.getPageInfoKey(this), "",
                    null, "");

        }
    }

    /**
     * Creates or reuses the popup under a fixed tag and sets its input limits: up to 9 digits, 3
     * decimals, values from 0.001 to 99999.0. The title set here is replaced by the dish name in
     * showModifyWeight.
     */
    private void initNumberInputWindow() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        mNumberInputPopupWindowFragment = PopupWindowFragment.obtain(
                getSupportFragmentManager(), "NumberInputPopupWindowFragment",
                WaiterNumberInputPopupWindowFragment.class);
        mNumberInputPopupWindowFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        mNumberInputPopupWindowFragment.setTitle(ResourceUtils.getString(R.string.nw_menu_weight_dish));
        mNumberInputPopupWindowFragment.setDecimalEnabled(true);
        mNumberInputPopupWindowFragment.setMaxDigits(9);
        mNumberInputPopupWindowFragment.setMaxAmount(99999.0);
        mNumberInputPopupWindowFragment.setMaxDecimals(3);
        mNumberInputPopupWindowFragment.setMinAmount(0.001);
    }

    /**
     * Validates a typed weight before it is confirmed. Dishes that are not weight dishes, and
     * dishes whose sku is not in the cached menu, are always accepted.
     */
    private WaiterNumberInputPopupWindowFragment.AmountValidator getOnValueCheckListener(OrderDishBean mCurrentBean) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class},
                WaiterNumberInputPopupWindowFragment.AmountValidator.class)) {
            return (WaiterNumberInputPopupWindowFragment.AmountValidator) PatchProxy.accessDispatch(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, WaiterNumberInputPopupWindowFragment.AmountValidator.class);
        }
        return new WaiterNumberInputPopupWindowFragment.AmountValidator() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean isValid(double currentGram) {
                if (PatchProxy.isSupport(new Object[]{new Double(currentGram)}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{Double.TYPE}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Double(currentGram)}, this,
                            changeQuickRedirect, false, "", new Class[]{Double.TYPE}, Boolean.TYPE)).booleanValue();
                }
                if (!DishUtils.isWeightDish(mCurrentBean)) {
                    return true;
                }
                OrderDishBean cacheDish = DishMenuManager.getInstance().findBySkuId(mCurrentBean.dish.skuId);
                if (cacheDish != null) {
                    // A completed clone takes the menu's extra data so the minimum weight and
                    // stock are worked out from the menu entry without changing the order row.
                    OrderDishBean cartDish = mCurrentBean.cloneCompleted();
                    cartDish.extra = cacheDish.extra;
                    double minGram = DishUtils.getMinWeight(cartDish);
                    // 小于起售
                    if (currentGram < minGram) {
                        // The toast shows the minimum formatted with pattern 0.###, so 0.5 shows
                        // as 0.5 and 2.000 as 2, and the value is rejected.
                        ToastUtils.show("" + NumberUtils.format(minGram, "0.###"));
                        return false;
                    }
                    // Stock is checked against the entered weight; when it fails, the stock tip is
                    // shown and false keeps the popup open.
                    boolean isValid = SellingOffManager.getInstance().checkStock(cartDish, currentGram);
                    if (!isValid && mNumberInputPopupWindowFragment != null) {
                        ToastUtils.show(
                                SellingOffManager.getInstance().getStockTip(cartDish));
                    }
                    return isValid;
                }
                return true;
            }
        };

    }

    /**
     * Builds the confirm handler for one dish. The request changes only this dish, by its no
     * field, to the entered count, and carries the order id and version read at confirm time.
     */
    private WaiterNumberInputPopupWindowFragment.NumberInputListener getOnInputNumberPopupWindowListener(OrderDishBean bean, boolean isFromCheckout) {
        if (PatchProxy.isSupport(new Object[]{bean, new Byte(isFromCheckout ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class, Boolean.TYPE},
                WaiterNumberInputPopupWindowFragment.NumberInputListener.class)) {
            return (WaiterNumberInputPopupWindowFragment.NumberInputListener) PatchProxy.accessDispatch(new Object[]{bean, new Byte(isFromCheckout ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class, Boolean.TYPE}, WaiterNumberInputPopupWindowFragment.NumberInputListener.class);
        }
        return new WaiterNumberInputPopupWindowFragment.NumberInputListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onConfirm(double count, String description, double price) {
                if (PatchProxy.isSupport(new Object[]{new Double(count), description, new Double(price)}, this, changeQuickRedirect, false,
                        "", 4611686018427387904L, new Class[]{Double.TYPE, String.class, Double.TYPE},
                        Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Double(count), description, new Double(price)}, this,
                            changeQuickRedirect, false, "",
                            new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE);
                    return;
                }
                // Anything thrown while building or sending the request is logged only; the waiter
                // sees no message for it.
                try {
                    if (bean == null || bean.dish == null) {
                        return;
                    }
                    GoodsWeightModifyReq req = new GoodsWeightModifyReq();
                    req.orderId = vm.getOrderId();
                    req.orderVersion = vm.getOrderVersion();
                    List<GoodsWeightModifyTO> to = new ArrayList<>();
                    to.add(new GoodsWeightModifyTO(bean.dish.no, count));
                    req.goods = to;
                    ActionDispatcher.dispatch(new ModifyWeightAction(mTableInfo, req) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onFailure(String errorMsg) {
                            if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                        new Class[]{String.class}, Void.TYPE);
                            } else {
                                WaiterToast.showError(TextUtils.isEmpty(errorMsg) ? "" : errorMsg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                        new Class[]{Integer.class}, Void.TYPE);
                            } else {
                                // Success reloads so the new weight and price show in the list.
                                vm.loadOrder();
                            }
                        }
                    });
                } catch (Exception e) {
                    LoganLogger.exception(e);
                }
            }
        };
    }

    /**
     * Before unboxing, looks for goods that must be refunded with it: the first matching child,
     * and then the first match among each child's own children. Nothing found gives a plain
     * confirm dialog. Otherwise the campaign check runs with operation 4, and the plain dialog is
     * used only when the check returns false.
     */
    private void showUnBoxConfirmDialog(OrderDishBean mCurrentBean) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        List<OrderDishBean> refunds = new ArrayList<>();
        //在加料中查找需要一并退掉的商品
        OrderDishBean isRefundBoil = CollectionUtils2.find(mCurrentBean.children, OrderCartUtils::isRefundGoods);
        if (isRefundBoil != null) {
            refunds.add(isRefundBoil);
        }
        //在下一级加料中查找需要一并退掉的商品
        if (!CollectionUtils2.isEmpty(mCurrentBean.children)) {
            for (OrderDishBean other : mCurrentBean.children) {
                if (CollectionUtils2.isEmpty(other.children)) {
                    continue;
                }
                OrderDishBean refundBoilTmp = CollectionUtils2.find(other.children, OrderCartUtils::isRefundGoods);
                if (refundBoilTmp == null) {
                    continue;
                }
                refunds.add(refundBoilTmp);
            }
        }

        if (CollectionUtils2.isEmpty(refunds)) {
            //普通情况下
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_unbox_warning));
            confirmDialog.setOnConfirmListener(new DialogClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onViewClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                            4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                                new Class[]{View.class}, Void.TYPE);
                    } else {
                        unBoxInternal(mCurrentBean);
                    }
                }
            });
            confirmDialog.show();
        } else if (showCampaignInValidDialog(refunds, 4, (newOrder) -> {
            unBoxInternal(mCurrentBean);
        })) {
            LoganLogger.warn("");
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_unbox_warning));
            confirmDialog.setOnConfirmListener(new DialogClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onViewClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                            4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                                new Class[]{View.class}, Void.TYPE);
                    } else {
                        unBoxInternal(mCurrentBean);
                    }
                }
            });
            confirmDialog.show();
        }
    }

    /**
     * Sends the unbox request for this dish alone with an empty reason; an empty order id stops
     * with a toast.
     */
    private void unBoxInternal(OrderDishBean mCurrentBean) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        String orderId = vm.getOrderId();
        int orderVersion = vm.getOrderVersion();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showRes(R.string.nw_order_empty_oder);
            return;
        }
        GoodsOperateReq req = GoodsReqBuilder.buildOperateReq(orderId,
                Collections.singletonList(mCurrentBean), "", orderVersion);
        ActionDispatcher.dispatch(new UnboxDishAction(vm.getTableInfo(), req) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(String errorMsg) {
                if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                            new Class[]{String.class}, Void.TYPE);
                } else {
                    showFailedToastWithReason(errorMsg, R.string.nw_order_action_unbox_dish_failed);
                }

            }

            @Override
            public void onSuccess(Integer result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                            new Class[]{Integer.class}, Void.TYPE);
                } else {
                    WaiterToast.showSuccess(R.string.nw_order_action_unbox_dish_success);
                    vm.loadOrder();
                }
            }
        });
    }

    /**
     * Prepares the shared weight popup for this dish: the price-per-unit text, the current weight
     * as the starting value and a minimum above zero. The validator and listener are replaced on
     * each call so they refer to this dish. The popup is shown on the fragment manager of the top
     * activity, which must be a FragmentActivity.
     */
    private void showModifyWeight(OrderDishBean mCurrentBean, boolean isFromCheckout) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean, new Byte(isFromCheckout ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class, Boolean.TYPE},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mCurrentBean, new Byte(isFromCheckout ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (null == mNumberInputPopupWindowFragment) {
            initNumberInputWindow();
        }
        String desc = ResourceUtils.getString(R.string.nw_menu_weight_price_tip,
                NumberUtils.formatMoney(mCurrentBean.dish.price, NumberUtils.MONEY_UNIT.RMB, (String[]) null), mCurrentBean.dish.unit);
        mNumberInputPopupWindowFragment.setTitle(mCurrentBean.dish.name);
        mNumberInputPopupWindowFragment.setContentText(desc);
        // Set again on every call, so the lower bound is 0.001 no matter what the popup held
        // before.
        mNumberInputPopupWindowFragment.setMinAmount(0.001);//设置不能为0
        mNumberInputPopupWindowFragment.setAmount(mCurrentBean.dish.weight);

        mNumberInputPopupWindowFragment.setAmountValidator(getOnValueCheckListener(mCurrentBean));
        mNumberInputPopupWindowFragment.setNumberInputListener(getOnInputNumberPopupWindowListener(mCurrentBean, isFromCheckout));

        mNumberInputPopupWindowFragment.show(((FragmentActivity) ResourceUtils.getTopActivity())
                .getSupportFragmentManager());
    }

    /**
     * Shares the table through TableOperationManager; on success jumpToTable runs before the
     * toast.
     */
    private void shareTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        TableOperationManager.getInstance()
                .pickUpTable(this, vm.getTableInfo())
                .subscribe(RxUtils.nextSubscriber(comboTO -> {
                    jumpToTable();
                    WaiterToast.showSuccess(R.string.nw_order_action_share_table_success);
                }));
    }

    /**
     * Merges tables the same way as sharing: jumpToTable first, then the success toast.
     */
    private void mergeTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        TableOperationManager.getInstance()
                .combineTables(this, vm.getTableInfo())
                .subscribe(RxUtils.nextSubscriber(comboTO -> {
                    jumpToTable();
                    WaiterToast.showSuccess(R.string.nw_order_action_merge_table_success);
                }));
    }

    /**
     * Changes table, showing the toast first and calling jumpToTable 500 ms later through
     * AppContextHolder.postDelayed.
     */
    private void changeTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        TableOperationManager.getInstance()
                .transferTable(this, vm.getTableInfo())
                .subscribe(RxUtils.nextSubscriber(comboTO -> {
                    WaiterToast.showSuccess(R.string.nw_order_action_change_table_success);
                    AppContextHolder.postDelayed(this::jumpToTable, 500L);
                }));
    }

    /**
     * Only serving dishes can be urged. With none, a toast and no dialog; otherwise the
     * LaterDialog selection goes to the shared urge confirm.
     */
    private void showOrderUrge() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        List<OrderDishBean> orderDishBeens = vm.getServingDishes();
        if (orderDishBeens.isEmpty()) {
            ToastUtils.show("没有需要操作的菜品");
            return;
        }

        LaterDialog dialog = new LaterDialog(this, orderDishBeens);
        dialog.setTitle(R.string.nw_order_action_urge_dish);
        dialog.show();
        dialog.setOnConfirmListener(dishes -> {
            showUrgeConfirm(dishes);
        });
    }

    /**
     * Urges one dish through the same confirm used for batches.
     */
    private void showDishUrge(OrderDishBean mCurrentBean) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        if (mCurrentBean == null || mCurrentBean.dish == null) {
            LoganLogger.info(TAG, "菜品数据为空");
            return;
        }
        ArrayList<OrderDishBean> dishes = new ArrayList<>();
        dishes.add(mCurrentBean);
        showUrgeConfirm(dishes);
    }

    /**
     * The dialog is shown before its listener is set. On confirm, the order id and version are
     * read at that moment, and an empty id stops with a toast.
     */
    private void showUrgeConfirm(ArrayList<OrderDishBean> dishes) {
        if (PatchProxy.isSupport(new Object[]{dishes}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{ArrayList.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishes}, this, changeQuickRedirect, false, "",
                    new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_urge_dish_warning));
        confirmDialog.show();
        confirmDialog.setOnConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                String orderId = vm.getOrderId();
                int orderVersion = vm.getOrderVersion();
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtils.showRes(R.string.nw_order_empty_oder);
                    return;
                }
                ActionDispatcher.dispatch(new UrgeDishAction(vm.getTableInfo(), GoodsReqBuilder.buildOperateReq(
                        orderId, dishes, "", orderVersion)) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(String errorMsg) {
                        if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    new Class[]{String.class}, Void.TYPE);
                        } else {
                            showFailedToastWithReason(errorMsg, R.string.nw_order_action_urge_dish_failed);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    new Class[]{Integer.class}, Void.TYPE);
                        } else {
                            // Success reloads so the urged state shows in the list.
                            WaiterToast.showSuccess(R.string.nw_order_action_urge_dish_success);
                            vm.loadOrder();

                        }
                    }
                });
            }
        });
    }

    /**
     * Batch lining offers only serving dishes and always lines them; undoing a line is possible
     * only from a single dish's menu.
     */
    private void showOrderLine() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        List<OrderDishBean> orderDishBeens = vm.getServingDishes();
        if (orderDishBeens.isEmpty()) {
            ToastUtils.show("没有需要操作的菜品");
            return;
        }
        LaterDialog dialog = new LaterDialog(this, orderDishBeens);
        dialog.setTitle(R.string.nw_order_action_line_dish);
        dialog.show();
        dialog.setOnConfirmListener(dishes -> {
            showLineDishConfirm(dishes);
        });
    }

    /**
     * performanceStatus 1 marks a lined dish, so the same menu path undoes it; any other value
     * lines it.
     */
    private void showDishLine(OrderDishBean mCurrentBean) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        if (mCurrentBean == null || mCurrentBean.dish == null) {
            LoganLogger.info(TAG, "菜品数据为空");
            return;
        }
        ArrayList<OrderDishBean> dishes = new ArrayList<>();
        dishes.add(mCurrentBean);
        if (mCurrentBean.dish.performanceStatus == 1) {
            showUndoLineDishConfirm(dishes);
        } else {
            showLineDishConfirm(dishes);
        }
    }

    /**
     * The message names the dish when one is chosen and gives the count when several are. The
     * false flag in LineDishAction marks a line, not an undo.
     */
    private void showLineDishConfirm(ArrayList<OrderDishBean> dishes) {
        if (PatchProxy.isSupport(new Object[]{dishes}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{ArrayList.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishes}, this, changeQuickRedirect, false, "",
                    new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (dishes.size() > 1) {
            confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_line_dish_warning_multi, dishes.size()));
        } else {
            confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_line_dish_warning, dishes.get(0).dish.name));
        }
        confirmDialog.show();
        confirmDialog.setOnConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                String orderId = vm.getOrderId();
                int orderVersion = vm.getOrderVersion();
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtils.showRes(R.string.nw_order_empty_oder);
                    return;
                }
                ActionDispatcher.dispatch(new LineDishAction(vm.getTableInfo(),
                        GoodsReqBuilder.buildOperateReq(orderId, dishes, "", orderVersion), false) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(String errorMsg) {
                        if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    new Class[]{String.class}, Void.TYPE);
                        } else {
                            showFailedToastWithReason(errorMsg, R.string.nw_order_action_lined_failed);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    new Class[]{Integer.class}, Void.TYPE);
                        } else {
                            // Success reloads so the lined state shows in the list.
                            WaiterToast.showSuccess(R.string.nw_order_action_lined_success);
                            vm.loadOrder();

                        }
                    }
                });
            }
        });
    }

    /**
     * Mirrors showLineDishConfirm with the undo texts and passes true to LineDishAction.
     */
    private void showUndoLineDishConfirm(ArrayList<OrderDishBean> dishes) {
        if (PatchProxy.isSupport(new Object[]{dishes}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{ArrayList.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishes}, this, changeQuickRedirect, false, "",
                    new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (dishes.size() > 1) {
            confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_undo_line_dish_warning_multi, dishes.size()));
        } else {
            confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_undo_line_dish_warning, dishes.get(0).dish.name));
        }
        confirmDialog.show();
        confirmDialog.setOnConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                String orderId = vm.getOrderId();
                int orderVersion = vm.getOrderVersion();
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtils.showRes(R.string.nw_order_empty_oder);
                    return;
                }
                ActionDispatcher.dispatch(new LineDishAction(vm.getTableInfo(),
                        GoodsReqBuilder.buildOperateReq(orderId, dishes, "", orderVersion), true) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(String errorMsg) {
                        if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    new Class[]{String.class}, Void.TYPE);
                        } else {
                            showFailedToastWithReason(errorMsg, R.string.nw_order_action_undo_lined_failed);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    new Class[]{Integer.class}, Void.TYPE);
                        } else {
                            WaiterToast.showSuccess(R.string.nw_order_action_undo_lined_success);
                            vm.loadOrder();
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the current dish list so that removing campaign dishes does not change the view
     * model's list, then lets the waiter pick from what remains.
     */
    private void showOrderTransfer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        List<OrderDishBean> orderDishBeens = new ArrayList<>(vm.getCurrentDishes());
        if (orderDishBeens.isEmpty()) {
            ToastUtils.show("没有需要操作的菜品");
            return;
        }

        Order order = vm.getOrder();
        if (order != null && !CollectionUtils2.isEmpty(order.discounts)) {
            //移除参与活动的菜品
            CollectionUtils2.removeIf(orderDishBeens, dish -> CampaignUtils.isCampaignDish(order.discounts, dish));
        }

        LaterDialog dialog = new LaterDialog(this, orderDishBeens);
        dialog.setTitle(R.string.nw_order_action_transfer_dish);
        dialog.show();
        dialog.setOnConfirmListener((dishes) -> {
            showDishTransfer(dishes);
        });
    }

    /**
     * Opens the transfer dialog for the chosen dishes. An empty confirmation shows a toast.
     * Otherwise operation 1 goes through the campaign check, and the request is built inside its
     * callback with the target table, target no and the order version read at that moment.
     */
    private void showDishTransfer(ArrayList<OrderDishBean> dishes) {
        if (PatchProxy.isSupport(new Object[]{dishes}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{ArrayList.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishes}, this, changeQuickRedirect, false, "",
                    new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        final DishTransferDialog dialog = DishTransferDialog.newInstance(dishes, vm.getTableInfo());
        dialog.show(getSupportFragmentManager(), DishTransferDialog.TAG);
        dialog.setConfirmListener((view, refunds, toTable, targetNo) -> {
            if (!CollectionUtils2.isEmpty(refunds)) {
                if (showCampaignInValidDialog(refunds, 1, (newOrder) -> {
                    GoodsTransferReq req = GoodsReqBuilder.buildTransferReq(
                            vm.getOrderId(), refunds, targetNo, vm.getOrderVersion(), toTable);

                    ActionDispatcher.dispatch(new TransferDishAction(vm.getTableInfo(), req) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onFailure(String errorMsg) {
                            if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                        new Class[]{String.class}, Void.TYPE);
                            } else {
                                showFailedToastWithReason(errorMsg, R.string.nw_order_action_transfer_dish_failed);
                            }
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                        new Class[]{Integer.class}, Void.TYPE);
                            } else {
                                // Success reloads so the transferred dishes leave this order's
                                // list.
                                WaiterToast.showSuccess(R.string.nw_order_action_transfer_dish_success);
                                vm.loadOrder();

                            }
                        }
                    });
                })) {
                    LoganLogger.warn("");
                }
            } else {
                ToastUtils.show("选择的菜品为空");
            }
        });
    }

    /**
     * Offers the dishes that are not yet serving for release; with none, a toast and no dialog.
     */
    private void showOrderRightNow() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        List<OrderDishBean> orderDishBeens = vm.getNonServingDishes();
        if (orderDishBeens.isEmpty()) {
            ToastUtils.show("没有需要操作的菜品");
            return;
        }

        LaterDialog dialog = new LaterDialog(this, orderDishBeens);
        dialog.setTitle(R.string.nw_order_action_right_now);
        dialog.show();
        dialog.setOnConfirmListener(dishes -> {
            showRightNowConfirm(dishes);
        });
    }

    /**
     * Releases one dish through the same confirm used for batches.
     */
    private void showDishRightNow(OrderDishBean mCurrentBean) {
        if (PatchProxy.isSupport(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mCurrentBean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        if (mCurrentBean == null || mCurrentBean.dish == null) {
            LoganLogger.info(TAG, "菜品数据为空");
            return;
        }
        ArrayList<OrderDishBean> dishes = new ArrayList<>();
        dishes.add(mCurrentBean);
        showRightNowConfirm(dishes);

    }

    /**
     * One dish gets a message with its name; any other count uses the multi-dish text with that
     * count.
     */
    private void showRightNowConfirm(ArrayList<OrderDishBean> dishes) {
        if (PatchProxy.isSupport(new Object[]{dishes}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{ArrayList.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishes}, this, changeQuickRedirect, false, "",
                    new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        String confirmTitle = "";
        if (dishes.size() == 1) {
            OrderDishBean dishBean = dishes.get(0);
            if (dishBean != null) {
                confirmTitle = ResourceUtils.getString(R.string.nw_order_action_right_now_warning, dishBean.dish.name);
            }
        } else {
            confirmTitle = ResourceUtils.getString(R.string.nw_order_action_right_now_warning_multi, dishes.size());

        }
        confirmDialog.setMessage(confirmTitle);
        confirmDialog.show();
        confirmDialog.setOnConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                String orderId = vm.getOrderId();
                int orderVersion = vm.getOrderVersion();
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtils.showRes(R.string.nw_order_empty_oder);
                    return;
                }
                // ServeNowAction gets the dishes with an empty reason and the version read on
                // confirm; success reloads.
                ActionDispatcher.dispatch(new ServeNowAction(vm.getTableInfo(),
                        GoodsReqBuilder.buildOperateReq(orderId, dishes, "", orderVersion)) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(String errorMsg) {
                        if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    new Class[]{String.class}, Void.TYPE);
                        } else {
                            showFailedToastWithReason(errorMsg, R.string.nw_order_action_right_now_failed);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    new Class[]{Integer.class}, Void.TYPE);
                        } else {
                            WaiterToast.showSuccess(R.string.nw_order_action_right_now_success);
                            vm.loadOrder();
                        }
                    }
                });
            }
        });
    }

    /**
     * Needs both the order base and the table, otherwise a toast. The order id is taken when the
     * dialog opens. The reason dialog comes first, then a second confirm before CancelOrderAction
     * is sent with the current waiter's id and that reason.
     */
    private void showOrderCancel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        if (vm.getOrderBase() == null || vm.getTableInfo() == null) {
            ToastUtils.show("桌台或者订单为空");
            return;
        }
        String orderId = vm.getOrderBase().orderId;
        CancelOrderDialog dialog = CancelOrderDialog.newInstance(vm.getTableInfo().getTableName());
        dialog.show(getSupportFragmentManager(), TAG_CANCEL_ORDER);
        dialog.setListener((view, reason) -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_cancel_order_warning));
            confirmDialog.show();
            confirmDialog.setOnConfirmListener(new DialogClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onViewClick(View viewConfirm) {
                    if (PatchProxy.isSupport(new Object[]{viewConfirm}, this, changeQuickRedirect, false, "",
                            4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{viewConfirm}, this, changeQuickRedirect, false, "",
                                new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    ActionDispatcher.dispatch(new CancelOrderAction(vm.getTableInfo(),
                            orderId, WaiterUser.getInstance().getId(), reason) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(OrderTO result) {
                            if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L, new Class[]{OrderTO.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, "",
                                        new Class[]{OrderTO.class}, Void.TYPE);
                                return;
                            }
                            WaiterToast.showSuccessText("");
                            // After a successful cancel the order no longer exists, so the page
                            // leaves through jumpToTable.
                            jumpToTable();
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                    4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, "",
                                        new Class[]{String.class}, Void.TYPE);
                                return;
                            }
                            showFailedToastWithReason(errorMsg, "" + errorMsg);
                        }
                    });
                }
            });
        });

    }

    @Override
    public void refreshOrder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0],
                    Void.TYPE);
        } else {
            vm.loadOrder();
        }
    }

    @Override
    public String getOrderId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], String.class);
        }
        return vm.getOrderId();
    }

    @Override
    public void handleOrderMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, "",
                    new Class[]{Message.class}, Void.TYPE);
            return;
        }
        ResourceUtils.runOnUiThread(() -> {
            onOrderChanged(true, R.string.nw_order_msg_change_no_jump);
        });
    }

    /**
     * The server's reason is shown when it has text; otherwise the given resource string is shown,
     * so every failure shows something.
     */
    private void showFailedToastWithReason(String reason, int baseTips) {
        if (PatchProxy.isSupport(new Object[]{reason, new Integer(baseTips)}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{String.class, int.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{reason, new Integer(baseTips)}, this, changeQuickRedirect, false,
                    "", new Class[]{String.class, int.class}, Void.TYPE);
            return;
        }
        if (!TextUtils.isEmpty(reason)) {
            WaiterToast.showError(reason);
        } else {
            WaiterToast.showError(ResourceUtils.getString(baseTips));
        }
    }

    /**
     * Same rule with a ready-made fallback string instead of a resource id.
     */
    private void showFailedToastWithReason(String reason, String baseTips) {
        if (PatchProxy.isSupport(new Object[]{reason, baseTips}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{String.class, String.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{reason, baseTips}, this, changeQuickRedirect, false, "",
                    new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (!TextUtils.isEmpty(reason)) {
            WaiterToast.showError(reason);
        } else {
            WaiterToast.showError(baseTips);
        }
    }

    @Override
    public void onNetReconnect() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], Void.TYPE);
            return;
        }
        super.onNetReconnect();
        vm.loadOrder();
    }
}
