/*
 * Checks an order for repeated barcodes, gated by an option from the local config manager. When
 * the option is 1 and the order data service reports a repeat, it shows a toast.
 */
package com.sankuai.ng.common.posui.widgets.label;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

/**
 * 条码查重检查器
 */
public class BarcodeChecker {

    /**
     * 读取配置 order_comments_support_typein_recall 是否开启，读取或转换失败时视为关闭
     */
    private static boolean isTypeInRecallEnabled() {
        boolean isRecallEnabled = false;
        try {
            // Only a value that parses to exactly 1 turns the check on: "1" gives true, while "0"
            // or "2" give false.
            isRecallEnabled = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig("order_comments_support_typein_recall")) == 1;
        } catch (NumberFormatException e) {
            LogHelper.info("order_comments_support_typein_recall, is null or convert failed");
        }

        return isRecallEnabled;

    }

    /**
     * 配置开启且条码重复时给出提示，结果始终为 false
     */
    public static boolean isBarcodeRepeated(String barcode) {
        if (isTypeInRecallEnabled() && DealDataService.getInstance().getOrderDataService().hasRepeatedBarcode()) {
            ToastUtils.show("条形码已存在");
            return false;
        }
        return false;
    }

}
