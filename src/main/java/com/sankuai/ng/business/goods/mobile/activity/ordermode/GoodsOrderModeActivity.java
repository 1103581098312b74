/*
 * Shows the order modes in a vertical RecyclerView and hands the user's choice to the presenter
 * made in createPresenter. initView wires up the adapter, the item click and the back button. The
 * presenter then sends data back through the two updateGoodsOrderModeList overloads: one replaces
 * the list and the other marks the chosen mode. Tapping a row does not highlight it by itself; the
 * highlight changes only when the selected mode comes back through the second overload.
 */
package com.sankuai.ng.business.goods.mobile.activity.ordermode;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.mobile.ordermode.GoodsOrderMode;
import com.sankuai.ng.business.goods.mobile.ordermode.OrderModeContract;
import com.sankuai.ng.business.goods.mobile.ordermode.OrderModePresenterImpl;
import com.sankuai.ng.business.goods.mobile.view.SpaceItemDecoration;
import com.sankuai.ng.common.mvp.BaseMvpStateActivity;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;

import java.util.List;

/**
 * Desc:
 * 点菜模式界面
 */
public class GoodsOrderModeActivity extends BaseMvpStateActivity<OrderModeContract.OrderModePresenter> implements OrderModeContract.OrderModeView {

    /**
     * Created in initView, and both update callbacks use it, so they rely on initView having run
     * first.
     */
    private OrderModeAdapter mOrderModeAdapter;

    @Override
    public OrderModeContract.OrderModePresenter createPresenter() {
        return new OrderModePresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_mobile_order_mode;
    }

    @Override
    public void initView() {
        ImageView backView = findViewById(R.id.iv_back);
        RecyclerView contentView = findViewById(R.id.rv_content);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ResourceUtils.getDimen(R.dimen.dp_30)));
        mOrderModeAdapter = new OrderModeAdapter(this);
        contentView.setAdapter(mOrderModeAdapter);
        mOrderModeAdapter.setOnItemClickListener(new MultiTypeAdapter.MultiTypeClickListener() {
            @Override
            public void onItemClick(View rootView, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data list, so the tapped mode is the
                // one from the last list update.
                GoodsOrderMode orderMode = mOrderModeAdapter.getData().get(position);
                getPresenter().saveOrderMode(orderMode);
            }

            @Override
            public boolean onItemLongClick(View rootView, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The flag is passed once during setup, before any row can be clicked, so it is already in
        // place for every save.
        getPresenter().setFinishOnSave(true);
    }

    @Override
    public void updateGoodsOrderModeList(List<GoodsOrderMode> orderModeList) {
        mOrderModeAdapter.setData(orderModeList);
    }

    @Override
    public void updateGoodsOrderModeList(GoodsOrderMode selectedOrderMode) {
        mOrderModeAdapter.setSelectedMode(selectedOrderMode);
    }
}
