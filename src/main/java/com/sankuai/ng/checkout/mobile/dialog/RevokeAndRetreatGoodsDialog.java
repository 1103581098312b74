/*
 * Builds a dialog that lists goods in a vertical RecyclerView through GroupRetreatGoodsAdapter,
 * under a title, a subtitle and an optional tip row, with a close icon and two buttons. Callers
 * configure everything through setters, and initViews reads those stored fields once, from
 * onCreate. The close icon and each button get a DebouncedClickListener that forwards to the
 * matching caller listener and dismisses the dialog only when that listener is set. The dialog
 * width comes from a fixed dimension resource rather than the base default.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.group.GroupRetreatGoodsAdapter;
import com.sankuai.ng.checkout.mobile.pay.group.RetreatGoodsItemVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.BaseDialog;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

/**
 * desc:团购撤单及退货弹框
 */
public class RevokeAndRetreatGoodsDialog extends BaseDialog {
    private static final String LOG_TAG = "RevokeAndRetreatGoodsDialog";

    private String title;
    private String subTitle;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * Controls only whether the tip row is shown. True makes it visible, and false, the default,
     * hides it with GONE so it takes no space.
     */
    private boolean showKoubeiTip;

    /**
     * Stays null unless setGoodsList was given a non-empty list, and it is passed to the adapter
     * as it stands.
     */
    private List<RetreatGoodsItemVO> goodsList;

    private DebouncedClickListener leftClickListener;
    private DebouncedClickListener rightClickListener;
    private DebouncedClickListener closeClickListener;

    public RevokeAndRetreatGoodsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ck_mobile_group_revoke_and_retreat_goods_layout);
        initViews();
    }

    /**
     * Runs once from onCreate, so every setter must be called before the dialog is first shown,
     * because later changes are never pushed to these views.
     */
    private void initViews() {
        TextView titleView = findViewById(R.id.tvTitle);
        TextView subTitleView = findViewById(R.id.tvSubTitle);
        ImageView closeImageView = findViewById(R.id.ivCloseImg);
        TextView leftButtonView = findViewById(R.id.btnLeft);
        TextView rightButtonView = findViewById(R.id.btnRight);
        LinearLayout koubeiTipView = findViewById(R.id.ll_tip_koubei);

        titleView.setText(title);
        subTitleView.setText(subTitle);
        leftButtonView.setText(leftButtonText);
        rightButtonView.setText(rightButtonText);
        koubeiTipView.setVisibility(showKoubeiTip ? View.VISIBLE : View.GONE);

        RecyclerView goodsListView = findViewById(R.id.rvGoodsList);
        // A LinearLayoutManager built with only a context uses vertical orientation, so the goods
        // stack from top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        goodsListView.setLayoutManager(layoutManager);
        GroupRetreatGoodsAdapter adapter = new GroupRetreatGoodsAdapter();
        adapter.setItems(goodsList);
        goodsListView.setAdapter(adapter);

        closeImageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // dismiss sits inside the null check, so with no close listener set, tapping the
                // icon leaves the dialog open.
                if (closeClickListener != null) {
                    closeClickListener.onSafeClick(v);
                    dismiss();
                }
            }
        });

        leftButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The left button follows the same rule: it closes the dialog only when a left
                // listener was provided.
                if (leftClickListener != null) {
                    leftClickListener.onSafeClick(v);
                    dismiss();
                }
            }
        });

        rightButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The right button also dismisses only when a right listener is set, and it does
                // so after that listener has run.
                if (rightClickListener != null) {
                    rightClickListener.onSafeClick(v);
                    dismiss();
                }
            }
        });
    }

    public void setShowKoubeiTip(boolean showTip) {
        showKoubeiTip = showTip;
    }

    public void setGoodsList(List<RetreatGoodsItemVO> goodsList) {
        // A null or empty list is logged and ignored, so any list stored earlier stays in place.
        if (CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(LOG_TAG, "[method = setData]: data is null");
            return;
        }
        this.goodsList = goodsList;
    }

    public void setLeftClickListener(DebouncedClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(DebouncedClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setCloseClickListener(DebouncedClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setMainTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setLeftButtonText(String text) {
        this.leftButtonText = text;
    }

    public void setRightButtonText(String text) {
        this.rightButtonText = text;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getDialogWidth() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.dp_320);
    }
}
