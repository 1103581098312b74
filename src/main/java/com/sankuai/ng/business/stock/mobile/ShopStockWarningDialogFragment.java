/*
 * Shows the oversell warning dialog on mobile. A caller builds it with newInstance and a
 * WarningDialogParams, then calls show, which attaches it to the top activity's support
 * FragmentManager under the param's tag. Once the view exists, onViewCreated sets up two lists,
 * one for goods and one for cleared cooking methods, and then asks the presenter, a
 * ShopStockWarningTextProvider, to refreshWarning. showWarning takes a ShopStockWarningVO and
 * fills in the texts, lists and buttons. Button clicks and view teardown are reported to the
 * callback stored in the param, and hideWarning removes the fragment at once. Every step reads the
 * param, so it must be set before any of them run.
 */
package com.sankuai.ng.business.stock.mobile;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockWarningVO;
import com.sankuai.ng.business.stock.page.edit.shop.WarningContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 超卖提醒弹窗
 */
public class ShopStockWarningDialogFragment extends BaseMvpDialogFragment<WarningContract.WarningPresenter> implements IWarningDialog, WarningContract.WarningView {
    /**
     * Log tag for the error logs in this class, including those from the static removeFragment.
     */
    public static final String TAG111 = "ShopStockWarningDialogFragment";

    private RecyclerView goodsRecyclerView;
    private RecyclerView methodRecyclerView; //做法沽清展示
    /**
     * Both lists use the same adapter type; only methodAdapter has setHeaderEnabled(true).
     */
    private ShopStockWarningItemAdapter goodsAdapter;
    private ShopStockWarningItemAdapter methodAdapter;
    private TextView titleView;
    private TextView subtitleView;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView tipsView;
    private LinearLayout header;
    private LinearLayout methodHeader;

    /**
     * Held only in this field and not in the fragment arguments, so an instance created without
     * newInstance sees null here and is dismissed in onViewCreated.
     */
    private WarningDialogParams dialogParam;


    @Override
    public WarningContract.WarningPresenter createPresenter() {
        // The presenter is a new ShopStockWarningTextProvider, which supplies the dialog's texts.
        return applyWindowLayout();
    }

    public static ShopStockWarningDialogFragment newInstance(WarningDialogParams param) {
        ShopStockWarningDialogFragment fragment = new ShopStockWarningDialogFragment();
        fragment.dialogParam = param;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_dialog_mobile_shop_warning, container, false);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_confirm);
        tipsView = view.findViewById(R.id.tv_tips);
        goodsRecyclerView = view.findViewById(R.id.rv);
        methodRecyclerView = view.findViewById(R.id.rv_method);
        header = view.findViewById(R.id.header);
        methodHeader = view.findViewById(R.id.header_method);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a param there is no data or callback, so the dialog logs an error and closes
        // itself, returning before initRecyclerViews and leaving both adapters unset.
        if (dialogParam == null) {
            LogHelper.error(TAG111, "必须设置 param");
            dismiss();
            return;
        }
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        goodsAdapter = new ShopStockWarningItemAdapter();
        methodAdapter = new ShopStockWarningItemAdapter();
        methodAdapter.setHeaderEnabled(true);
        // Animations are off on both lists, so a newly submitted list appears without change
        // animations.
        goodsRecyclerView.setItemAnimator(null);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last row gets a bottom gap of R.dimen.yn30: with 3 items, position 2
                // equals getItemCount() - 1 and gets the gap, while positions 0 and 1 get 0.
                outRect.set(0, 0, 0, parent.getChildAdapterPosition(view) == goodsAdapter.getItemCount() - 1 ? getResources().getDimensionPixelSize(R.dimen.yn30) : 0);
            }
        });
        goodsRecyclerView.setAdapter(goodsAdapter);

        //做法沽清展示
        methodRecyclerView.setItemAnimator(null);
        methodRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        methodRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, parent.getChildAdapterPosition(view) == methodAdapter.getItemCount() - 1 ? getResources().getDimensionPixelSize(R.dimen.yn30) : 0);
            }
        });
        methodRecyclerView.setAdapter(methodAdapter); //做法沽清展示

        // The presenter request comes last, after both adapters are attached, because showWarning
        // submits lists to them.
        getPresenter().refreshWarning(dialogParam);

    }


    public WarningContract.WarningPresenter applyWindowLayout() {

        return new ShopStockWarningTextProvider();
    }

    @Override
    public int getDialogWidth() {
        // Fixed dialog width, taken from R.dimen.dp_300.
        return getResources().getDimensionPixelSize(R.dimen.dp_300);
    }

    @Override
    public void showWarning(final ShopStockWarningVO warning) {
        // Each list and its header are hidden when that list is empty, so an empty method list
        // leaves only the goods section.
        goodsRecyclerView.setVisibility(warning.getGoodsList().size() == 0 ? View.GONE : View.VISIBLE);
        methodRecyclerView.setVisibility(warning.getMethodList().size() == 0 ? View.GONE : View.VISIBLE);

        header.setVisibility(warning.getGoodsList().size() == 0 ? View.GONE : View.VISIBLE);
        methodHeader.setVisibility(warning.getMethodList().size() == 0 ? View.GONE : View.VISIBLE);

        titleView.setText(warning.getTitle());
        subtitleView.setText(warning.getSubtitle());
        tipsView.setText(warning.getLinkText());
        // The tips line is hidden when the link text is null or empty.
        tipsView.setVisibility(StringUtils.isEmpty(warning.getLinkText()) ? View.GONE : View.VISIBLE);

        goodsAdapter.submitList(warning.getGoodsList());
        methodAdapter.submitList(warning.getMethodList());

        // Without a left button the cancel view is gone and gets no new listener; when shown, a
        // click does not dismiss the dialog by itself, and only the callback decides what happens.
        if (warning.hasLeftButton()) {
            cancelButton.setText(warning.getLeftButtonText());
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogParam.getCallback() != null) {
                        dialogParam.getCallback().onCancel(ShopStockWarningDialogFragment.this);
                    }
                }
            });
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        // The confirm button is always shown, and its click depends on isBlockOrderProcess: true
        // calls onOk, false calls onConfirm, and nothing happens when no callback is set.
        confirmButton.setText(warning.getRightButtonText());
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogParam.getCallback() != null) {
                    if (warning.isBlockOrderProcess()) {
                        dialogParam.getCallback().onOk(ShopStockWarningDialogFragment.this);
                    } else {
                        dialogParam.getCallback().onConfirm(ShopStockWarningDialogFragment.this);
                    }
                }
            }
        });

    }

    @Override
    public void setCallback(IWarningDialog.WarningDialogCallback listener) {
        // Needs a dialog created by newInstance with a non-null param, because the callback is
        // stored on that param.
        dialogParam.setCallback(listener);
    }


    @Override
    public void show() {
        // Shows only when the top activity is a FragmentActivity and a param exists; otherwise it
        // just logs an error.
        FragmentManager fragmentManager = getTopFragmentManager();
        if (fragmentManager != null && dialogParam != null) {
            show(fragmentManager, dialogParam.getTag());
            return;
        }

        LogHelper.error(TAG111, "展示当前ShopStockWarningDialogFragment失败");
    }

    @Override
    public void hideWarning() {
        // Removal goes through removeFragment, which commits at once and allows state loss, so it
        // also runs after the activity has saved its state.
        removeFragment(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Fires onDismiss whenever the view is torn down, whatever closed the dialog, including
        // hideWarning.
        if (dialogParam != null && dialogParam.getCallback() != null) {
            dialogParam.getCallback().onDismiss(this);
        }
    }

    @Nullable
    public static FragmentManager getTopFragmentManager() {
        // Returns null when there is no top activity or it is not a FragmentActivity.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            return ((FragmentActivity) activity).getSupportFragmentManager();
        } else {
            return null;
        }
    }

    public static boolean removeFragment(Fragment fragment) {
        try {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            // Matches by identity, so it returns true only when this exact instance is found. A
            // fragment that is not found returns false, and any exception, such as a null manager,
            // is logged and also returns false.
            for (Fragment diff : fragmentManager.getFragments()) {
                if (diff == fragment) {
                    fragmentManager.beginTransaction().remove(diff).commitNowAllowingStateLoss();
                    return true;
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG111, "关闭弹窗失败", e);
        }

        return false;
    }


}
