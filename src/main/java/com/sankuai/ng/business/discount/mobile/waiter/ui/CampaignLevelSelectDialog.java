/*
 * Bottom-sliding dialog in which the user picks one level of a campaign, reusing the goods-choose
 * layout with a two-column level grid. A caller creates it through newInstance, which stores the
 * choose parameter and the action listener in fields. onActivityCreated then passes both to the
 * presenter's chooseCampaignLevel, or dismisses the dialog when no parameter is set. Level taps go
 * to selectCampaign and the three buttons go to confirmSelect, loadData and cancelSelect. The
 * presenter answers through showCampaigns, showMessage, showWarning, showSubtitle, checkCampaign
 * and show2.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.presenter.CampaignActionListener;
import com.sankuai.ng.business.discount.mobile.presenter.CampaignLevelContract;
import com.sankuai.ng.business.discount.mobile.presenter.CampaignLevelPresenter;
import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.sdk.bean.CampaignLevelChooseParam;
import com.sankuai.ng.business.shoppingcart.vo.ExtendedCartItemGroup;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.GridSpacingItemDecoration;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * Extends BaseMvpDialogFragment directly rather than the goods base, so the layout setup, dialog
 * sizing and confirm-dialog Single are repeated here instead of inherited.
 */
public class CampaignLevelSelectDialog extends BaseMvpDialogFragment<CampaignLevelContract.Presenter> implements CampaignLevelContract.View2 {

    TextView titleText;
    RecyclerView levelRecyclerView;
    TextView chooseDescText;
    RadiusButton notParticipateButton;
    View confirmButton;
    View closeButton;

    LevelAdapter levelAdapter;
    /**
     * Set only through newInstance and not kept in the arguments bundle; if it is null when the
     * activity is created, the dialog closes at once.
     */
    CampaignLevelChooseParam chooseParam;

    @Override
    public CampaignLevelContract.Presenter createPresenter() {
        return createLevelPresenter();
    }

    /**
     * Same construction order as the goods dialog: an empty bundle, then the two fields, which
     * must be set before the fragment is attached.
     */
    public static CampaignLevelSelectDialog newInstance(CampaignLevelChooseParam chooseParam, CampaignActionListener listener) {
        Bundle args = new Bundle();

        CampaignLevelSelectDialog fragment = new CampaignLevelSelectDialog();
        fragment.setArguments(args);
        fragment.setChooseParam(chooseParam);
        fragment.setListener(listener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.discount_fragment_goods_choose, null);
        levelRecyclerView = rootView.findViewById(R.id.campaign_rv_dish);
        levelRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        levelRecyclerView.setHasFixedSize(true);//设置固定大小
        int spacingInPixels = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        // One 10dp spacing value is passed for the grid, unlike the separate left, right and inner
        // offsets the goods dialog uses.
        levelRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        titleText = rootView.findViewById(R.id.campaign_tv_title);
        chooseDescText = rootView.findViewById(R.id.campaign_tv_choose_desc);
        confirmButton = rootView.findViewById(R.id.campaign_btn_confrim);
        closeButton = rootView.findViewById(R.id.campaign_iv_close);
        notParticipateButton = rootView.findViewById(R.id.campaign_btn_not_participate);
        // Created before bindListeners runs, because that method registers the level click
        // callback on this adapter.
        levelAdapter = new LevelAdapter(getContext());
        levelRecyclerView.setAdapter(levelAdapter);
        bindListeners();
        return rootView;
    }

    private void bindListeners() {
        ViewUtils2.bindClick(notParticipateButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CampaignLevelSelectDialog.this.onDismissClicked(v);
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

        // Each tapped level group is passed unchanged to the presenter's selectCampaign.
        levelAdapter.setOnLevelClickListener(new LevelAdapter.OnLevelClickListener() {
            @Override
            public void onLevelClick(ExtendedCartItemGroup group) {
                getPresenter().selectCampaign(group);
            }
        });
    }

    void onConfirmClick(View v) {
        getPresenter().confirmSelect();
    }

    /**
     * The close icon reloads the presenter's data instead of closing the dialog.
     */
    void onCloseClick(View v) {
        getPresenter().loadData();
    }

    void onDismissClicked(View v) {
        getPresenter().cancelSelect();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (chooseParam == null) {
            dismiss();
            return;
        }
        // No cancel listener is installed here; the action listener reaches the presenter only
        // through chooseCampaignLevel.
        getDialog().setCanceledOnTouchOutside(false);
        getPresenter().chooseCampaignLevel(this.chooseParam, listener);
    }

    @Override
    public void show2() {
        // The presenter's show2 call closes this dialog.
        this.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        // The message is parsed as HTML before display, so tags in it render as styling rather
        // than as literal text.
        chooseDescText.setText(Html.fromHtml(msg));
    }

    @Override
    public void showCampaigns(List<ExtendedCartItemGroup> groups) {
        levelAdapter.setLevels(groups);
    }

    @Override
    public Single<Boolean> checkCampaign(String warning, String content, String type) {
        // Lazy, like the goods dialog's confirm: the dialog appears on subscription, the right
        // (confirm) button emits true and the left (cancel) emits false. Only warning is shown;
        // content and type are not read here.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setTitleText(warning);
                confirmDialog.setLeftTextRes(com.sankuai.ng.business.discount.mobile.waiter.R.string.posui_msg_dialog_cancel);
                confirmDialog.setRightTextRes(com.sankuai.ng.business.discount.mobile.waiter.R.string.posui_msg_dialog_confirm);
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
    public void showWarning(String warning) {
        // Warnings are written into the title view.
        titleText.setText(warning);
    }

    @Override
    public void showSubtitle(String subTitle) {
        // The subtitle becomes the label of the not-participate button.
        this.notParticipateButton.setText(subTitle);
    }

    private CampaignActionListener listener;

    private void setListener(CampaignActionListener listener) {
        this.listener = listener;
    }

    private void setChooseParam(CampaignLevelChooseParam chooseParam) {
        this.chooseParam = chooseParam;
    }


    public CampaignLevelContract.Presenter createLevelPresenter() {
        return new CampaignLevelPresenter();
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
        // 80% of the screen height, truncated to int: a 2400 px tall display gives 1920 px.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.8f);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only defers to the superclass; no listener is notified on dismiss here.
        super.onDismiss(dialog);
    }
}
