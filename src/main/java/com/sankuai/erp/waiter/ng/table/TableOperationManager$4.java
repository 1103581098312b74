/*
 * A number-input callback tied to one table. On confirm it writes the first entry of a comments
 * array onto the TableInfo. It then passes the number, operator and previous number to the
 * inherited NumberInputCallback handling. The manager and subscriber go to the inner-class
 * superclass constructor.
 */
package com.sankuai.erp.waiter.ng.table;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustBitConfig;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;

public class TableOperationManager$4 extends TableOperationManager.NumberInputCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TableOperationManager manager;
    public final TableInfo info;
    /**
     * Only index 0 is read, and only at confirm time. A value the caller stores there after
     * construction is the one applied, and an empty array throws ArrayIndexOutOfBoundsException on
     * confirm.
     */
    public final String[] comments;

    public TableOperationManager$4(TableOperationManager manager, rx.Subscriber subscriber, TableInfo info, String[] comments) {
        // NumberInputCallback is an inner class of TableOperationManager, so its constructor is
        // called on this outer instance.
        manager.super(subscriber);
        this.manager = manager;
        this.info = info;
        this.comments = comments;
    }

    @Override
    public void onConfirm(double num, String operator, double oldNum) {
        if (PatchProxy.isSupport(new Object[]{Double.valueOf(num), operator, Double.valueOf(oldNum)}, this, changeQuickRedirect, false, "d3ce39db4cb17e5efa3c95c6ffc5d6bf", RobustBitConfig.DEFAULT_VALUE, new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE)) {
            // A patch replaces the whole confirm step, including the comment write and the base
            // handling.
            PatchProxy.accessDispatch(new Object[]{Double.valueOf(num), operator, Double.valueOf(oldNum)}, this, changeQuickRedirect, false, "d3ce39db4cb17e5efa3c95c6ffc5d6bf", new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE);
            return;
        }
        // The comment is set before super.onConfirm so it is in place when the base handling runs.
        info.setComment(comments[0]);
        super.onConfirm(num, operator, oldNum);
    }
}
