/*
 * Shows a stock panel dialog for one goods entry and relays user actions to an EasyStockPresenter,
 * whose callbacks fill in the views. Either factory stores an EasyStockParams, built from
 * SaleDialogParams by buildParams when needed. The base class creates and attaches the presenter
 * in onCreate, then onViewCreated binds the views and hands those params to showStockParams. From
 * there the presenter drives the screen through the view callbacks: spec chips via showItems,
 * action buttons via showButtons, the goods line via showMessage, the tip via showResult, and
 * showProgress to resize the scroll area once laid out. Spec clicks, button clicks, the confirm
 * prompt and the number editor all report back to the presenter.
 */
package com.sankuai.ng.business.stock.mobile.page.easyStock;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sankuai.ng.business.stock.common.interfaces.IStockPanel;
import com.sankuai.ng.business.stock.common.interfaces.SaleDialogParams;
import com.sankuai.ng.business.stock.common.interfaces.StockCheckResultItem;
import com.sankuai.ng.business.stock.mobile.R;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.tag.TagFormatter;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.kmp.business.stock.bean.EasyStockParams;
import com.sankuai.ng.kmp.business.stock.bean.StockInfoSimpleTo;
import com.sankuai.ng.kmp.business.stock.bean.StockOperationButton;
import com.sankuai.ng.kmp.business.stock.StockPresenterView;
import com.sankuai.ng.kmp.business.stock.StockView;
import com.sankuai.ng.kmp.business.stock.presenter.EasyStockPresenter;
import com.sankuai.ng.kmp.business.stock.vo.EasyStockSpecVo;
import com.sankuai.ng.kmp.common.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EasyStockDialogFragment extends KMPBaseMvpDialogFragment implements IStockPanel, StockPresenterView {

    /**
     * Fragment tag used by show2 when adding this dialog.
     */
    public static final String TAG = "EasyStockDialogFragment";
    private TextView opButton1Text;
    private TextView opButton2Text;
    private TextView tipText;
    private TextView titleText;
    private TextView goodsText;
    private ImageView closeButton;
    private RelativeLayout titleLayout;
    private LinearLayout multiSpecLayout;
    private FlowLayout flowLayout;
    private ScrollView scrollView;
    private LinearLayout goodsLayout;
    private LinearLayout bottomLayout;
    private EasyStockFlowAdapter adapter;

    /**
     * Converts the sale-side parameters first; buildParams reads the clearing time from the config
     * service at this moment, not when the dialog is shown.
     */
    public static EasyStockDialogFragment newInstance(SaleDialogParams params) {
        EasyStockDialogFragment fragment = new EasyStockDialogFragment();
        EasyStockParams flowParams = buildParams(params);
        fragment.setParams(flowParams);
        return fragment;
    }

    public static EasyStockDialogFragment newInstance(EasyStockParams params) {
        EasyStockDialogFragment fragment = new EasyStockDialogFragment();
        fragment.setParams(params);
        return fragment;
    }

    private void setParams(EasyStockParams params) {
        this.params = params;
    }

    /**
     * Held only in this field and read once, in onDismissClicked, so a factory method must set it
     * before the view is created.
     */
    private EasyStockParams params;

    /**
     * Called by the base class in onCreate; the returned object is attached to this fragment and
     * cast to StockView at each later use.
     */
    @Override
    protected Presenter createPresenter() {
        return applyWindowLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The base result is discarded; attachToRoot is false so the inflated layout is returned
        // unattached.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.easy_stock_dialog_waiter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Despite its name, onDismissClicked binds all views and starts the presenter, so it needs
        // the inflated view passed in here.
        onDismissClicked(view);
    }

    /**
     * 初始化控件并绑定事件
     */
    private void onDismissClicked(View view) {
        // Every field is bound and the adapter attached before showStockParams runs, because the
        // presenter's callbacks write to these views and to the adapter.
        tipText = view.findViewById(R.id.tv_tip);
        titleText = view.findViewById(R.id.tv_title);
        goodsText = view.findViewById(R.id.tv_goods);
        opButton1Text = view.findViewById(R.id.tv_op_button1);
        opButton2Text = view.findViewById(R.id.tv_op_button2);
        closeButton = view.findViewById(R.id.easy_stock_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        scrollView = view.findViewById(R.id.scroll_view);
        multiSpecLayout = view.findViewById(R.id.multi_spec);
        flowLayout = view.findViewById(R.id.flowlayout);
        // Horizontal gap between chips: the 6dp dimension converted to whole pixels.
        flowLayout.setHSpaceing((int) getContext().getResources().getDimension(R.dimen.dp_6));
        titleLayout = view.findViewById(R.id.rl_title);
        goodsLayout = view.findViewById(R.id.ll_goods);
        bottomLayout = view.findViewById(R.id.ll_bottom);

        adapter = new EasyStockFlowAdapter();
        adapter.setOnItemClickListener(new EasyStockFlowAdapter.FlowItemClickListener() {
            @Override
            public void onItemClick(EasyStockSpecVo vo) {
                // The adapter does not change selection itself; the clicked spec goes to the
                // presenter, and the highlight follows each item's isSelect when items are set
                // again.
                StockView presenter = (StockView) getPresenter();
                presenter.showStockItem(vo);
            }
        });
        flowLayout.setAdapter(adapter);
        StockView presenter = (StockView) getPresenter();
        // Starts the presenter's round of view callbacks with the params stored by the factory.
        presenter.showStockParams(params);
    }

    /**
     * 计算 ScrollView 高度：取 FlowLayout 高度与剩余可用高度中的较小值
     */
    private void adjustScrollHeight() {
        int flowLayoutHeight = flowLayout.getMeasuredHeight();
        // Measured heights are only valid after a layout pass, which is why this runs from
        // showProgress through View.post. Example: a 2000px screen gives 1200; subtracting title
        // 100, goods 80, bottom 120, tip 60 and 70dp at density 3 (210) leaves 630, so a 400px
        // flow keeps 400 while a 900px flow is limited to 630 and scrolls.
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f - titleLayout.getMeasuredHeight()
                - goodsLayout.getMeasuredHeight() - bottomLayout.getMeasuredHeight() - tipText.getMeasuredHeight()
                - (int) getResources().getDimension(R.dimen.dp_70)); //0.6f - 适配弹框高度
        int adjustedHeight = Math.min(flowLayoutHeight, maxHeight);
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        layoutParams.height = adjustedHeight;
        // Reassigning the layout params makes the ScrollView take the new fixed height.
        scrollView.setLayoutParams(layoutParams);
    }

    /**
     * A null or empty list leaves both buttons exactly as the layout set them.
     */
    @Override
    public void showButtons(@NotNull List<? extends StockOperationButton> buttons) {
        if (CollectionUtils.isEmpty(buttons)) {
            return;
        }
        // The first button always gets text and a click that passes that entry to
        // showOperationButton.
        opButton1Text.setText(buttons.get(0).getName());
        ViewUtils2.bindClickListener(opButton1Text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StockView presenter = (StockView) getPresenter();
                presenter.showOperationButton(buttons.get(0));
            }
        });
        // The second button is made visible only with two or more entries; with one, its
        // visibility is left as it was, and entries past the second are ignored.
        if (buttons.size() >= 2) {
            opButton2Text.setVisibility(View.VISIBLE);
            opButton2Text.setText(buttons.get(1).getName());
            ViewUtils2.bindClickListener(opButton2Text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StockView presenter = (StockView) getPresenter();
                    presenter.showOperationButton(buttons.get(1));
                }
            });
        }
    }

    /**
     * When hidden, the adapter keeps its previous items; showing again replaces them with the
     * given list.
     */
    @Override
    public void showItems(boolean show, @NotNull List<EasyStockSpecVo> items) {
        if (show) {
            multiSpecLayout.setVisibility(View.VISIBLE);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        } else {
            multiSpecLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The tip's measured height is subtracted in adjustScrollHeight, so showing or hiding it
     * changes the scroll cap on the next resize.
     */
    @Override
    public void showResult(boolean show, @NotNull String result) {
        if (show) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(result);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies the presenter for createPresenter; a subclass can override it to return another
     * StockView.
     */
    protected StockView applyWindowLayout() {
        return new EasyStockPresenter();
    }

    /**
     * Asks for confirmation before the presenter acts on an operation button.
     */
    @Override
    public void showButton(@NotNull String message, @NotNull StockOperationButton button) {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setConfirmTitle(message);
        // The left ("cancel") button dismisses this whole stock dialog, not just the prompt,
        // allowing state loss so it also works after state is saved.
        dialog.setLeftText("取消");
        dialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // The right ("confirm") button passes the same button back through hideOperationButton.
        dialog.setRightText("确认");
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                StockView presenter = (StockView) getPresenter();
                presenter.hideOperationButton(button);
            }
        });
        dialog.show();
    }

    /**
     * Opens the number editor for the stock quantity. value is parsed with Double.valueOf, so it
     * must be numeric or a NumberFormatException is thrown. Input is capped at 99999.0, 3 decimals
     * and 9 characters. Example: value "12", hasPoint true and unit "kg" show "12.0" with "kg"
     * beside it; with hasPoint false no unit is shown and the editor keeps the base dialog's
     * display.
     */
    @Override
    public void showConfirm(@NotNull String value, boolean hasPoint, @NotNull String weightUnit) {
        EasyStockEditDialogFragment confirmDialog = new EasyStockEditDialogFragment();
        confirmDialog.setLastValue(Double.valueOf(value));
        confirmDialog.setTitleText(ResourceUtils.getString(R.string.easy_stock_inventory));
        confirmDialog.setMaxValue(99999.0);
        confirmDialog.setDialogCancelable(true);
        confirmDialog.setDoubleZeroEnabled(false);
        confirmDialog.setAutoClear(true);
        confirmDialog.setClearEnabled(true);
        confirmDialog.setDecimalDigits(3);
        confirmDialog.setMaxLength(9);
        confirmDialog.hasMaxDecimals(hasPoint);
        if(hasPoint) {
            confirmDialog.setUnit(weightUnit);
            confirmDialog.setInteractive(true);
        }
        confirmDialog.setDismissListener(new EasyStockEditDialogFragment.ConfirmListener() {
            @Override
            public void onClick(double value) {
                // The confirmed number goes to the presenter's showTotalAmount; closing without
                // confirming sends nothing.
                StockView presenter = (StockView) getPresenter();
                presenter.showTotalAmount(value);
            }
        });
        // Shown through this fragment's own fragment manager.
        confirmDialog.show(getFragmentManager());
    }

    @Override
    public void setStockFlag(long skuId, boolean stockFlag) {

    }

    /**
     * Writes the goods line. An empty or null tag gives plain text. Otherwise the tag is appended
     * as a placeholder and TagFormatter turns it into a styled label: message "Cola" and tag "Hot"
     * give template "Cola${Hot}", whose key "${Hot}" is rendered as a "Hot" chip with the button
     * color background and text size 0.85f.
     */
    @Override
    public void showMessage(@NotNull String message, @NotNull String tag) {
        if (tag == null || tag.equals("")) {
            goodsText.setText(message);
            return;
        }
        StringBuilder builder = new StringBuilder(message);
        List<TagItem> keys = new ArrayList<>();
        TagItem tagItem = new TagItem();
        String prefix = "${" + tag + "}";
        builder.append(prefix);
        tagItem.setKey(prefix);
        tagItem.setText(tag);
        tagItem.setBackgroundColor(ResourceUtils.getColor(R.color.NcButtonColor));
        tagItem.setTopMargin(ResourceUtils.getColor(R.color.NcButtonColor));
        tagItem.setLeftMargin(1);
        tagItem.setTextSize(0.85f);
        keys.add(tagItem);

        SpannableStringBuilder spannableString = TagFormatter.createWithTemplate(keys, builder.toString()).build();
        goodsText.setText(spannableString);
        // LinkMovementMethod lets clickable spans in the formatted text respond to touches.
        goodsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showAdvancedSettingText(@NotNull String message) {

    }

    /**
     * Shows the dialog on the current top activity; if that is not a FragmentActivity, nothing is
     * shown.
     */
    @Override
    public void show2() {
        Activity topActivity = ActivityUtils.getCurrentActivity();
        if(topActivity instanceof FragmentActivity) {
            show(((FragmentActivity) topActivity).getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Used here to size the scroll area: posting defers adjustScrollHeight until after the pending
     * layout pass, when measured heights are set; before the view exists the call does nothing.
     */
    @Override
    public void showProgress() {
        if (getView() != null) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    adjustScrollHeight();
                }
            });
        }
    }

    /**
     * The error text replaces the title.
     */
    @Override
    public void showError(@NotNull String message) {
        titleText.setText(message);
    }

    /** 工具方法 */
    private static EasyStockParams buildParams(SaleDialogParams params) {
        // params.getItems() must be non-null, since toStockInfoList iterates it directly.
        EasyStockParams flowParams = new EasyStockParams();
        flowParams.setSkuIds(toStockInfoList(params.getItems()));
        flowParams.setGoodsType(params.getItemType().getType());
        flowParams.setCombo(params.isCombo());
        flowParams.setWeight(params.getWeight());
        flowParams.setGoodsName(params.getTitle());
        flowParams.setUnitName(params.getUnitName());
        flowParams.setClearingTime(getClearingTime());
        return flowParams;
    }

    private static List<StockInfoSimpleTo> toStockInfoList(List<StockCheckResultItem> list) {
        List<StockInfoSimpleTo> to = new ArrayList<>();
        for (StockCheckResultItem item : list) {
            // Each id is converted with Long.valueOf and stored with the item's name and unit.
            to.add(new StockInfoSimpleTo(Long.valueOf(item.getId()), item.getName(), item.getUnit()));
        }
        return to;
    }

    private static int getClearingTime() {
        // Falls back to 0 when the business config is null; the service and the
        // getBusinessConfig() result are used without checks.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getConfig();
        return businessConfig2 == null ? 0 : businessConfig2.getNumber();
    }

}
