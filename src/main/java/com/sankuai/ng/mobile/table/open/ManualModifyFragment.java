/*
 * Reuses the manual table-opening screen to edit an existing order's customer count and pickup
 * number. newInstance stores the order, looks up its table through TableDataRepository and keeps
 * the callback. The overridden setup steps prefill the inputs and retitle the screen. Submit
 * checks both fields before handing a ModifyResult to the callback.
 */
package com.sankuai.ng.mobile.table.open;

import android.widget.TextView;

import com.sankuai.ng.business.table.common.ModifyResultCallback;
import com.sankuai.ng.business.table.common.bean.ModifyResult;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableDataRepository;

import java.util.Locale;

public class ManualModifyFragment extends ManualOpenFragment {

    private Order order;
    private ModifyResultCallback resultCallback;

    public static ManualModifyFragment newInstance(Order order, ModifyResultCallback callback) {
        ManualModifyFragment modifyFragment = new ManualModifyFragment();
        modifyFragment.order = order;
        // order and its table must be non-null; the table is found by table id together with order
        // id.
        modifyFragment.tableInfo = TableDataRepository.getTableByOrderId(order.getTable().getTableId(), order.getOrderId());
        modifyFragment.resultCallback = callback;
        return modifyFragment;
    }

    @Override
    protected void applyWindowLayout() {
        // After the parent layout is applied, the keyboard's third extra key is relabelled 确定.
        super.applyWindowLayout();
        ((TextView) keyboard.findViewById(R.id.tv_extra_3)).setText("确定");
    }

    @Override
    protected void setupLabels() {
        super.setupLabels();
        //初始化人数
        customerInput.setText("" + order.getBase().getCustomerCount());
        //初始化流水号
        serialNumberInput.setText(order.getBase().getManualPickupNo());
    }

    @Override
    protected void setupTitle() {
        tableTitleView.setText(String.format(Locale.getDefault(), "修改桌台信息（%s）",
                order.getBase().getTableName()));
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void submitOpenTable() {
        // Non-numeric or empty input parses to 0, so it stops with a toast just like any count
        // that is not positive.
        int customerCount = NumberUtils.parseIntOrDefault(customerInput.getText().toString(), 0);
        if (customerCount <= 0) {
            showToast("请输入就餐人数");
            return;
        }

        String serialNumber = serialNumberInput.getText().toString();
        if (EmptyUtils.isEmptyObject(serialNumber)) {
            showToast("请输入桌台流水号");
            return;
        }

        // Without a callback the edits are dropped, but the dialog is still dismissed.
        if (resultCallback != null) {
            ModifyResult result = new ModifyResult();
            result.setCustomerCount(customerCount);
            result.setManualPickupNo(serialNumber);
            resultCallback.onResult(result);
        }
        dismissAllowingStateLoss();
    }
}
