/*
 * Batch selection screen for goods passed in the intent. onCreate reads the list, records the
 * UUIDs of originally selected goods, and reorders the items by discount group and goods order;
 * initView then hands them to SelectGoodsAdapter. Row taps, the select-all checkbox and menu
 * clicks all change the adapter's selection and then call refreshSelectCount, which syncs the
 * checkbox, the count text and the confirm button. Confirming returns the chosen UUIDs plus what
 * was added and removed against the original selection, then closes the screen.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseTitleBarActivity;
import com.sankuai.ng.common.widget.mobile.view.FlowItemBuilder;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品批量选择页面
 */
@RouterPage(path = "/shopping/batch", interceptors = DinnerUriInterceptor.class)
public class SelectGoodsActivity extends BaseTitleBarActivity {
    private static final String TAG = "SelectGoodsActivity";

    /**
     * Holds the items received in the intent, replaced in onCreate by the grouped and sorted list
     * the adapter shows.
     */
    private List<BatchSelectGoodsItem> mGoodsList;
    private TextView mSelectCountText;
    private RecyclerView mRecyclerView;
    private TextView mConfirmButton;
    private CheckBox mCheckBox;

    private SelectGoodsAdapter mAdapter;
    /**
     * UUIDs of goods flagged as originally selected, taken before reordering; confirmSelect diffs
     * against this list.
     */
    private List<String> mDefaultSelectedList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mGoodsList = getIntent().getParcelableArrayListExtra("goods_list");
        if (CollectionUtils.isEmpty(mGoodsList)) {
            LogHelper.error(TAG, "没有可选择的菜品，关闭页面");
            // super.onCreate must still run before finish, because Android requires every onCreate
            // override to call it.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        mDefaultSelectedList = Stream.of(mGoodsList)
                .filter(OriginalSelectedFilter.INSTANCE)
                .map(input -> ((BatchSelectGoodsItem) input).getGoods().getUUID())
                .toList();

        // 按是否折扣分组，组内排序后合并为一个列表
        mGoodsList = (List) Stream.of(mGoodsList)
                .groupBy(DiscountFilter.INSTANCE)
                .filter(Predicate.Util.notNull())
                .map(EntryValueMapper.INSTANCE)
                .filter(Predicate.Util.notNull())
                .peek(list -> Collections.sort((List<BatchSelectGoodsItem>) list,
                        (Item1, Item2) -> Item1.getGoods().compareTo(Item2.getGoods())))
                .reduce((disableList, enableList) -> {
                    ArrayList<BatchSelectGoodsItem> temp = new ArrayList<>();
                    if (!ListUtils.isEmpty((List) disableList)) {
                        temp.addAll((List) disableList);
                    }
                    if (!ListUtils.isEmpty((List) enableList)) {
                        temp.addAll((List) enableList);
                    }

                    return temp;
                })
                .orElse(new ArrayList<>());

        String actionTitle = getIntent().getStringExtra("action_title");

        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        // The action_title extra fills the placeholder of the title format string.
        setTitle(String.format(getString(R.string.shopping_mobile_batch_action_title), actionTitle));
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopping_mobile_batch_select_activty_layout;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    @Override
    public void initView() {
        mSelectCountText = findViewById(R.id.select_count_text);
        mRecyclerView = findViewById(R.id.goods_list);
        mConfirmButton = findViewById(R.id.confirm_btn);
        mCheckBox = findViewById(R.id.checkbox);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectGoodsAdapter();
        mAdapter.setOnItemCheckListener(new SelectGoodsAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(BatchSelectGoodsItem item, boolean isChecked) {
                refreshSelectCount();
            }
        });
        mAdapter.setItems(mGoodsList);
        mRecyclerView.setAdapter(mAdapter);

        ViewUtils2.setOnClickListener(mConfirmButton, v -> confirmSelect());

        // This first refresh sets the count text, the select-all checkbox and the confirm button
        // before any tap.
        refreshSelectCount();
    }

    /**
     * 确认选择回调结果
     */
    private void confirmSelect() {
        // Only goods that are both enabled and selected are returned, so an originally selected
        // disabled item lands in the cancel list.
        List<String> selectUuids = mAdapter.getSelectedUuids();
        // Example: original [A, B] and selected [B, C] give added [C] and cancelled [A]; each
        // check scans the other list in full.
        List<String> selectDiffList = Stream.of(selectUuids)
                .filter(uuid -> {
                    for (String select : mDefaultSelectedList) {
                        if (TextUtils.equals(uuid, select)) {
                            return false;
                        }
                    }

                    return true;
                })
                .toList();

        List<String> cancelSelectDiffList = Stream.of(mDefaultSelectedList)
                .filter(select -> {
                    for (String uuid : selectUuids) {
                        if (TextUtils.equals(select, uuid)) {
                            return false;
                        }
                    }

                    return true;
                })
                .toList();

        Intent intent = new Intent();
        // putStringArrayListExtra takes an ArrayList, so each result list is copied into one.
        intent.putStringArrayListExtra("result_select_list", new ArrayList<>(selectUuids));
        intent.putStringArrayListExtra("result_diff_add_select_list", new ArrayList<>(selectDiffList));
        intent.putStringArrayListExtra("result_diff_cancel_select_list", new ArrayList<>(cancelSelectDiffList));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void refreshSelectCount() {
        // mAdapter stays null until initView has run.
        if (mAdapter == null) {
            return;
        }
        boolean isAllSelected = mAdapter.isAllSelected();
        boolean isEnable = mAdapter.isSelectable();

        // The listener is removed while the state is set, so this update does not trigger
        // selectAll or deselectAll; it is restored only when some item is enabled.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(isAllSelected);
        mCheckBox.setEnabled(isEnable);
        if (isEnable) {
            mCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
        }

        SpanStringBuilder builder = SpanStringBuilder.create(getString(R.string.shopping_mobile_select_count_prefix));
        builder.append(" ");
        // The count comes from the adapter's bit set, so selected disabled items are included.
        builder.appendWithSpan(mAdapter.getSelectedCount() + "", new ForegroundColorSpan(ResourceUtils.getColor(R.color.shopping_mobile_red_text)));
        builder.append(" ");
        builder.append(getString(R.string.shopping_mobile_select_count_suffix));

        mSelectCountText.setText(builder.build());

        // Confirm stays disabled until the selection differs from the original and some item is
        // enabled.
        mConfirmButton.setEnabled(mAdapter.hasChanges());
    }

    /**
     * Checking the box selects every enabled item and unchecking it clears them; disabled items
     * keep their state either way.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mAdapter == null) {
                return;
            }
            if (isChecked) {
                mAdapter.selectAll();
            } else {
                mAdapter.deselectAll();
            }
            refreshSelectCount();
        }
    };

    @Override
    protected void onMenuItemClicked(FlowItemBuilder.FlowItem menuItem) {
        super.onMenuItemClicked(menuItem);
        // Any menu item click clears the selection of all enabled items after the base class has
        // handled it.
        mAdapter.deselectAll();
        refreshSelectCount();
    }
}
