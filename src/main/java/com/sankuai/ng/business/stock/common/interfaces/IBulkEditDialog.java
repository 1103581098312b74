/*
 * Contract for a bulk-edit dialog, which is shown, given a BulkEditCallback, fed check results
 * through updateResult and then dismissed. The callback reports each user step back.
 */
package com.sankuai.ng.business.stock.common.interfaces;

import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;
import java.util.Map;

public interface IBulkEditDialog {

    /**
     * Default tag that BulkEditParamsBuilder assigns, so dialogs created without an explicit tag
     * share this name.
     */
    String TAG = "ShopStockBulkEditDialog";

    void show();

    void setCallback(BulkEditCallback callback);

    /**
     * success reports the outcome of the check, and results and idNameMap use the same types that
     * BulkEditParams carries for check results and id-to-name mapping.
     */
    void updateResult(boolean success, List<GoodsCountCheckResult> results, Map<Long, String> idNameMap);

    void dismiss();

    /**
     * 批量编辑页面回调
     */
    interface BulkEditCallback {
        /**
         * 当弹框初始化完成时
         */
        void onReady();

        /**
         * 当点击确定时, 需要进行检库, 然后将检库的结果调用updateResult更新到弹框中
         * @param shopId 需要检库的商品id
         */
        void onCheckResult(IBulkEditDialog bulkEditDialog, long shopId, List<GoodsCountCheckResult> results);

        /**
         * 检查完无库存页面点击确认完成编辑
         * @param bulkEditDialog 无库存弹框
         */
        void onConfirm(IBulkEditDialog bulkEditDialog);

        /**
         * 无库存页面取消弹框
         * @param bulkEditDialog 无库存弹框
         */
        void onCancel(IBulkEditDialog bulkEditDialog);

        /**
         * 无库存页面关闭
         * @param bulkEditDialog 无库存弹框
         */
        void onDismiss(IBulkEditDialog bulkEditDialog);
    }
}
