/*
 * Base for a bottom-sliding dialog fragment in which the waiter picks goods for a campaign, with
 * every decision delegated to a presenter of type P. A caller must set the choose parameter and
 * the cancel callback through the setters before the fragment reaches onActivityCreated. There the
 * presenter is initialized with both; without the parameter the dialog dismisses itself instead.
 * The presenter fills the view through setGoodsList, setBottomTip and showConfirmDialog, and the
 * buttons and CartItemOperator methods send user actions back to it. Metrics are reported when the
 * page is entered and when it first shows with focus.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.discount.presenter.CartItemOperator;
import com.sankuai.ng.business.discount.presenter.CampaignOperateContract;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * The class implements both the presenter's view contract and CartItemOperator, and the same
 * instance is handed to CampaignGoodsAdapter in onCreateView.
 */
public abstract class BaseCampaignGoodsSelectDialog<P extends CampaignOperateContract.Presenter> extends BaseMvpDialogFragment<P> implements CampaignOperateContract.View2<P>,
        CartItemOperator {

    /**
     * These view references are assigned in onCreateView and stay null before it runs, so
     * view-contract calls such as setBottomTip only work after the view exists.
     */
    protected TextView titleText;
    protected RecyclerView goodsRecyclerView;
    protected TextView chooseDescText;
    protected RadiusButton notParticipateButton;
    protected View confirmButton;
    protected View closeButton;

    /**
     * Created in onCreateView; setGoodsList dereferences it directly and throws
     * NullPointerException if called earlier.
     */
    protected CampaignGoodsAdapter goodsAdapter;
    /**
     * Held only in this field, never in the arguments bundle, so a fragment rebuilt by the system
     * reaches onActivityCreated with it null and dismisses itself.
     */
    protected DiscountGoodsChooseParam chooseParam;

    protected void setCancelListener(GoodsRetreatCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Fired by the dialog's cancel listener (touches outside are disabled) and also passed to the
     * presenter in init; it may be null, which both uses tolerate here.
     */
    protected GoodsRetreatCallback cancelListener;

    protected void setChooseParam(DiscountGoodsChooseParam chooseParam) {
        this.chooseParam = chooseParam;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BizIdHelper.getInstance().refreshBizIdByKey("MENU_DISCOUNT");
        // Sent once per fragment creation, before any view exists; the matching END action is sent
        // on the first focused display in onViewCreated.
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MENU_DISCOUNT")
                .withAction("DISCOUNT_MENU_CAMPAIGN_GOODS_START").withDesc("进入促销菜品选择页")
                .build());
    }

    @Override
    public void onPause() {
        super.onPause();
        BizIdHelper.getInstance().refreshBizIdByKey("MENU_DISCOUNT");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the page-shown metric once, the first time the window gains focus
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    LogHelper.monitor(pageName,"onWindowFocusChanged:" + hasFocus);
                    // Both chooseParam and its campaign are checked because the campaign type's
                    // title goes into the report; until they are present the listener stays
                    // registered and runs again on the next focus change.
                    if (hasFocus && chooseParam != null && chooseParam.getCampaign()!= null) {
                        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MENU_DISCOUNT")
                                .withAction("DISCOUNT_MENU_CAMPAIGN_GOODS_END")
                                .putExtMap("type", chooseParam.getCampaign().getCampaignType().getTitle()+"").withDesc("促销菜品选择页展示完成")
                                .build());
                        // Unregistering after the first qualifying report keeps later focus gains
                        // from sending duplicate END metrics.
                        view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    }
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.discount_fragment_goods_choose, null);
        goodsRecyclerView = rootView.findViewById(R.id.campaign_rv_dish);
        // Two-column grid; the decoration below is given 15dp left and right offsets and a 10dp
        // spacing.
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        goodsRecyclerView.setHasFixedSize(true);//设置固定大小
        final int rightOffset = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
        final int leftOffset = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
        final int space = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        goodsRecyclerView.addItemDecoration(new GoodsItemDecoration(leftOffset, rightOffset, space));

        titleText = rootView.findViewById(R.id.campaign_tv_title);
        chooseDescText = rootView.findViewById(R.id.campaign_tv_choose_desc);
        confirmButton = rootView.findViewById(R.id.campaign_btn_confrim);
        closeButton = rootView.findViewById(R.id.campaign_iv_close);
        notParticipateButton = rootView.findViewById(R.id.campaign_btn_not_participate);

        // The adapter receives the dialog itself, which implements CartItemOperator besides the
        // view contract.
        goodsAdapter = new CampaignGoodsAdapter(getContext(), this);
        goodsRecyclerView.setAdapter(goodsAdapter);
        // Must run after the findViewById calls above, because bindClick receives these button
        // references.
        initListeners();
        return rootView;
    }

    /**
     * Protected so subclasses can change the bindings; each button forwards to a package-private
     * handler that calls exactly one presenter method.
     */
    protected void initListeners() {
        ViewUtils2.bindClick(notParticipateButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseCampaignGoodsSelectDialog.this.onDismissClicked(v);
            }
        });

        ViewUtils2.bindClick(confirmButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick(v);
            }
        });

        ViewUtils2.bindClick(closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
    }


    /**
     * The close icon maps to the presenter's onBestChoiceClick rather than to a direct dismiss.
     */
    void onCloseClick(View v) {
        getPresenter().onBestChoiceClick();
    }

    void onConfirmClick(View v) {
        getPresenter().confirm();
    }

    /**
     * The not-participate button goes to onCancelClick; its label is set by subclasses, for
     * example setSelected in CampaignGoodsSelectDialog.
     */
    void onDismissClicked(View v) {
        getPresenter().onCancelClick();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enforces the call order: with no choose parameter the presenter cannot be initialized,
        // so the dialog closes before any listener or init call.
        if (chooseParam == null) {
            dismiss();
            return;
        }

        // Only a cancel triggers the callback; exit closes through dismiss, which does not fire an
        // OnCancelListener.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onComplete();
                }
            }
        });
        // Outside touches are disabled so a stray tap cannot cancel the choice and fire the
        // callback above.
        getDialog().setCanceledOnTouchOutside(false);
        // Runs last, after the dialog and its cancel listener are configured, so the presenter
        // starts with a fully set-up view.
        getPresenter().init(chooseParam, cancelListener);
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    public int getDialogWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getDialogHeight() {
        // 80% of the screen height, truncated to int: a 1920 px tall display gives 1536 px.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.8f);
    }

    @Override
    public void showFailToast(String msg) {
        showToast(msg);
    }

    /**
     * 共餐: the share-meal entry of this chooser hands the action to the presenter.
     */
    @Override
    public void shareMeal() {
        getPresenter().shareMeal();
    }

    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void exit() {
        dismiss();
    }

    @Override
    public void setGoodsList(List<CartItemGoods> goodsGroups) {
        // Replaces the adapter's groups; requires onCreateView to have run first.
        goodsAdapter.setGoodsGroups(goodsGroups);
    }

    @Override
    public Single<Boolean> showConfirmDialog(String title, String rightButtonText, String leftButtonText) {
        // Nothing is shown until the Single is subscribed, and each subscription builds and shows
        // a new ConfirmDialog. The right button emits true and the left false; once the emitter
        // has succeeded, later clicks are ignored by RxJava.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setConfirmTitle(title);
                confirmDialog.setLeftText(leftButtonText);
                confirmDialog.setRightText(rightButtonText);
                confirmDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        emitter.onSuccess(false);
                    }
                });
                confirmDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        emitter.onSuccess(true);
                    }
                });
                confirmDialog.show();
            }
        });
    }

    @Override
    public void setBottomTip(String title) {
        // The contract's bottom tip is written into the title text view.
        titleText.setText(title);
    }

    /**
     * Left empty in this base class and not overridden in CampaignGoodsSelectDialog; the same
     * holds for unselect below.
     */
    @Override
    public void updateSelected(CartItem selectCartItem) {

    }

    @Override
    public void unselect(CartItem deselectCartItem) {

    }

    /**
     * The plus button: the presenter adds one of the item.
     */
    @Override
    public void addOne(CartItem selectCarItem) {
        getPresenter().onPlusClick(selectCarItem);
    }

    @Override
    public void shareMeal(CartItem selectCarItem) {
        // The item argument is not used; this overload behaves exactly like shareMeal().
        getPresenter().shareMeal();
    }

    @Override
    public void removeOne(CartItem cartItem) {
        // The minus action forwards the same item to the presenter's minusOne.
        getPresenter().minusOne(cartItem);
    }
}
