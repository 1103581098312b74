/*
 * Represents a dining table for the UI, covering its identity, seats, guests, status, order, debt
 * and its links to other tables. Table-type and order-source codes are read once from the
 * TableType and OrderSourceEnum enums during class initialisation. The constructor fills in
 * defaults that isShared, isUnion, createViewModel and copy rely on. createViewModel passes the
 * whole object to NgTableViewModel, and copy builds a new instance field by field. Every method
 * except isUnion first defers to a registered Robust patch.
 */
package com.sankuai.erp.waiter.ng.table.bean;

import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.table.base.NgBaseVO;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.table.common.TableType;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: UI使用的桌位对象
 */
public class NgTableVO extends NgBaseVO<NgTableViewModel> {
    public static final int STATUS_FREE = 1;//空闲
    public static final int STATUS_TO_BE_ORDER = 2;//待点餐
    public static final int STATUS_TO_BE_CHECKOUT = 3;//待结账
    public static final int STATUS_TO_BE_CLEAR = 4;//待清台
    public static ChangeQuickRedirect changeQuickRedirect;
    public int activityId;
    public int tableId;
    public String tableName;
    public int seats;
    public int customerCount;
    public int showStatus;
    public long createdTime;
    public long debt;
    public String orderId;
    public int rank;
    /**
     * Transient, so default Java serialization leaves this field out. It holds other NgTableVO
     * objects and is what isShared reads.
     */
    public transient List<NgTableVO> shared;
    public int unionNum;
    public int type;
    public int source;
    public boolean member;

    /**
     * These are assigned in the static block rather than at declaration, so they are not
     * compile-time constants: they cannot serve as switch case labels and are not inlined into
     * other classes.
     */
    public static final int TABLE_TYPE_NORMAL;
    public static final int TABLE_TYPE_VIRTUAL;
    public static final int TABLE_TYPE_UNION;

    public static final int ORDER_SOURCE_POS;

    public static final int ORDER_SOURCE_WAITER;
    public static final int ORDER_SOURCE_BARCODE;
    static {
        if (PatchProxy.isSupport(new Object[0], (Object) null, changeQuickRedirect, true, "3542bfae976b128e951686c688c04903", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], (Object) null, changeQuickRedirect, true, "3542bfae976b128e951686c688c04903", new Class[0], Void.TYPE);
            // the patched initializer leaves the fields at their defaults
            TABLE_TYPE_NORMAL = 0;
            TABLE_TYPE_VIRTUAL = 0;
            TABLE_TYPE_UNION = 0;
            ORDER_SOURCE_POS = 0;
            ORDER_SOURCE_WAITER = 0;
            ORDER_SOURCE_BARCODE = 0;
        } else {
            // The codes come from the enums when the class loads, so they follow whatever values
            // TableType and OrderSourceEnum report.
            TABLE_TYPE_NORMAL = TableType.ORIGIN.getType();
            TABLE_TYPE_VIRTUAL = TableType.SHARE.getType();
            TABLE_TYPE_UNION = TableType.UNION.getType();
            ORDER_SOURCE_POS = OrderSourceEnum.POS.getSource();
            ORDER_SOURCE_WAITER = OrderSourceEnum.WAITER.getSource();
            ORDER_SOURCE_BARCODE = OrderSourceEnum.DC.getSource();
        }
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "fc1d80c59fdf950a9f89940b83de4ac3", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "fc1d80c59fdf950a9f89940b83de4ac3", new Class[0], String.class);
        } else {
            return "NgTableVO(super=" + super.toString() + ", activityId=" + this.activityId + ", tableId=" + this.tableId + ", tableName=" + this.tableName + ", seats=" + this.seats + ", customerCount=" + this.customerCount + ", showStatus=" + this.showStatus + ", createdTime=" + this.createdTime + ", debt=" + this.debt + ", orderId=" + this.orderId + ", rank=" + this.rank + ", shared=" + this.shared + ", unionNum=" + this.unionNum + ", type=" + this.type + ", source=" + this.source + ", member=" + this.member + ")";
        }
    }

    public NgTableVO() {
        super(false);
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ab26b0379dc42bb7c26d92ce838606fc", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ab26b0379dc42bb7c26d92ce838606fc", new Class[0], Void.TYPE);
            // A patched constructor returns here and skips the defaults below, so shared stays
            // null and unionNum stays 0 unless the patch sets them.
            return;
        }
        this.tableName = "";
        this.orderId = "";
        // An empty list makes isShared false for a new table and gives copy a list to add into.
        this.shared = new ArrayList<>();
        this.unionNum = -1;
        // A new table counts as a normal table from the waiter source until a caller changes type
        // or source.
        this.type = TABLE_TYPE_NORMAL;
        this.source = ORDER_SOURCE_WAITER;
        this.member = false;
    }

    public boolean isShared() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "087e669351f5748df1c9db0334f6b69d", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "087e669351f5748df1c9db0334f6b69d", new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Nothing is cached: the answer is read from shared on each call, so editing the list
        // changes the result.
        return !CollectionUtils2.isEmpty(this.shared);
    }

    public boolean isUnion() {
        // Unlike the other methods this one has no patch check. It compares type with the union
        // code resolved during class initialisation.
        return this.type == TABLE_TYPE_UNION;
    }

    @Override
    @NonNull
    public NgTableViewModel createViewModel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6846d2678ef5930b25bcd1b02364fe6a", 4611686018427387904L, new Class[0], NgTableViewModel.class)) {
            return (NgTableViewModel) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6846d2678ef5930b25bcd1b02364fe6a", new Class[0], NgTableViewModel.class);
        }
        return new NgTableViewModel(this);
    }

    public NgTableVO copy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c6609e1f0589c98f2e8a71bf88f11a8e", 4611686018427387904L, new Class[0], NgTableVO.class)) {
            return (NgTableVO) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c6609e1f0589c98f2e8a71bf88f11a8e", new Class[0], NgTableVO.class);
        }
        // Building the copy through the constructor gives it its own empty shared list before any
        // fields are filled in.
        NgTableVO ngTableVO = new NgTableVO();
        ngTableVO.activityId = this.activityId;
        ngTableVO.tableId = this.tableId;
        ngTableVO.tableName = this.tableName;
        ngTableVO.seats = this.seats;
        ngTableVO.customerCount = this.customerCount;
        ngTableVO.showStatus = this.showStatus;
        ngTableVO.createdTime = this.createdTime;
        ngTableVO.debt = this.debt;
        ngTableVO.orderId = this.orderId;
        ngTableVO.rank = this.rank;
        // addAll copies references into the new list. The copy's list can change on its own, but
        // the NgTableVO entries inside it are the same objects as in the original's list.
        ngTableVO.shared.addAll(this.shared);
        ngTableVO.unionNum = this.unionNum;
        ngTableVO.type = this.type;
        ngTableVO.source = this.source;
        ngTableVO.member = this.member;
        return ngTableVO;
    }
}
