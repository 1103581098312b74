/*
 * Bottom-sliding dialog that lists mandatory goods groups and lets the user close or confirm them,
 * with a presenter supplying the data. setMandatoryGroups must be called before the view is
 * created, or onViewCreated dismisses the dialog at once. Once the view exists, a
 * GoodsItemViewHolder2 is built over the same presenter. The presenter is then started, handed the
 * groups, and asked to show cached goods and load the list. Results come back through
 * showMandatoryGoods and refreshMandatoryItems. Close and confirm both end in dismiss, but confirm
 * waits until the presenter has marked the mandatory step done.
 */
package com.sankuai.ng.business.goods.mobile.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.mobile.GoodsMenuContract;
import com.sankuai.ng.business.goods.mobile.MandatoryGoodsContract;
import com.sankuai.ng.business.goods.mobile.MandatoryGoodsPresenterImpl;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemHolder;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemViewHolder2;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;

import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.List;

@SuppressLint("ValidFragment")
public class BaseMandatoryFragment extends BaseMvpDialogFragment<MandatoryGoodsContract.MandatoryPresenterContract> implements MandatoryGoodsContract.MandatoryViewContract {

    /**
     * Created in onViewCreated, so it is null until the view exists; refreshMandatoryItems checks
     * for that.
     */
    private GoodsItemHolder goodsHolder;
    /**
     * Kept so bindClickListeners can find the close and confirm buttons.
     */
    private View rootView;

    /**
     * Read only in onViewCreated, so a later setMandatoryGroups call does not reach a dialog that
     * is already showing; null or empty closes the dialog.
     */
    private List<MandatoryGroupVO> mandatoryGroups;


    /**
     * Delegates to createMandatoryPresenter, which subclasses can override to supply another
     * presenter.
     */
    @Override
    public MandatoryGoodsContract.MandatoryPresenterContract createPresenter() {
        return createMandatoryPresenter();
    }

    @Override
    public boolean shouldStartOrderReview() {
        return false;
    }

    @Override
    public void showOrderReviewDialog() {

    }

    @Override
    public Single<Boolean> showVerifyCodeDialog() {
        return null;
    }

    @Override
    public void onGoodsImageTypeChange() {

    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    public boolean isExisting() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.goods_mandatory_group_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;

        // The cast requires the presenter from createMandatoryPresenter to also implement the menu
        // presenter contract; otherwise this line throws ClassCastException.
        goodsHolder = new GoodsItemViewHolder2(getActivity(), view, (GoodsMenuContract.MenuPresenterContract) getPresenter());

        bindClickListeners();

        // With no groups the dialog closes before the presenter is started, so none of the calls
        // below run.
        if (EmptyUtils.isEmptyObject(this.mandatoryGroups)){
            dismiss();
            return;
        }

        // The presenter receives the groups before it is asked to show cached goods or load the
        // list.
        getPresenter().startMandatory();
        getPresenter().setMandatoryGroups(this.mandatoryGroups);
        getPresenter().showCachedMandatoryGoods();
        getPresenter().loadGoodsList();
    }

    public void setMandatoryGroups(List<MandatoryGroupVO> mandatoryGroups) {
        this.mandatoryGroups = mandatoryGroups;
    }

    /**
     * The null check makes it a no-op if it runs before rootView is assigned.
     */
    private void bindClickListeners(){
        if (rootView == null){
            return;
        }

        rootView.findViewById(R.id.nw_mandatory_close).setOnClickListener(new CloseClickListener(this));
        rootView.findViewById(R.id.confirm_layout).setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Reports a cancel event and dismisses directly; unlike confirm, it does not ask the presenter
     * to mark the mandatory step done.
     */
    void onCloseClicked(View v){
        MonitorHelper.reportEvent("开台必点浮层取消");
        dismiss();
    }

    void onConfirmClicked(View v){
        confirmMandatory();
    }

    @Override
    public void onMsgOperation(EventMsg msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
        // Search state is cleared on every pause, so it does not survive the dialog going to the
        // background.
        getPresenter().clearSearchState();
    }

    @Override
    protected int getDialogHeight() {
        // 80% of the screen's long edge, rounded to the nearest pixel by adding 0.5 before the int
        // cast; e.g. 1920 gives 1536.5, which becomes 1536.
        return (int) (ScreenUtils.getScreenLongEdge() * 0.8 + 0.5);
    }

    /**
     * The dialog closes only when the presenter runs the callback after setting the mandatory flag
     * done; if the callback never runs, the dialog stays open.
     */
    public void confirmMandatory() {
        MonitorHelper.reportEvent("开台必点浮层确认");

        getPresenter().setMandatoryFlagDone(new Action() {
            @Override
            public void run() throws Exception {
                dismiss();
            }
        });
    }

    public MandatoryGoodsContract.MandatoryPresenterContract createMandatoryPresenter() {
        return new MandatoryGoodsPresenterImpl();
    }

    @Override
    public void showMandatoryGoods(List<GoodsItemVO> goodsItems) {
        // The holder filters the list to saleable goods and builds its adapter on the first call.
        goodsHolder.setGoodsItems(goodsItems);
    }

    @Override
    public void refreshMakeOrderButton() {

    }

    /**
     * Reloads the mandatory groups rather than redrawing from the current list.
     */
    @Override
    public void reloadOrder() {
        getPresenter().loadMandatoryGroups();
    }

    @Override
    public void jumpToPlaceOrderPage() {
    }

    /**
     * Confirming also closes the dialog; the toast tells the user the mandatory rules have
     * changed.
     */
    @Override
    public void showNoMandatoryGoods() {
        confirmMandatory();
        ToastUtils.show("开台必点规则已变更");
    }

    /**
     * Patches existing rows in place instead of rebuilding the list. For each non-null group, the
     * row whose id matches the group receives the new group object. Then each of that group's
     * goods, found by sku and group id, receives its new GoodsVO. Groups and goods that have no
     * row yet are skipped.
     */
    @Override
    public void refreshMandatoryItems(List<Integer> spus, List<MandatoryGroupVO> groups) {
        if (goodsHolder == null || EmptyUtils.isEmptyObject(groups)){
            return;
        }

        for (MandatoryGroupVO g : groups){
            if (g == null){
                continue;
            }

            // This finds the first item whose mandatory group, main category or sub category id
            // equals the group id.
            GoodsItemVO mandatoryGroupItem = goodsHolder.findItemById(g.getId());
            if (mandatoryGroupItem == null){
                continue;
            }

            // Groups with no goods are skipped before setMandatoryGroup, so their row keeps the
            // previous group object.
            if (EmptyUtils.isEmptyObject(g.getGoodsList())){
                continue;
            }

            mandatoryGroupItem.setMandatoryGroup(g);
            for(GoodsVO gv : g.getGoodsList()){
                if (gv == null){
                    continue;
                }

                GoodsItemVO item = goodsHolder.findGoodsItem(gv.getSkuId(), g.getId());
                if (item == null){
                    continue;
                }

                item.setGoodsVO(gv);
            }
        }

        // false means only the adapter is notified; the presenter's updateGoodsList is not called.
        goodsHolder.refreshItems(false);
    }

    @Override
    public void reloadLSOrder() {

    }

}
