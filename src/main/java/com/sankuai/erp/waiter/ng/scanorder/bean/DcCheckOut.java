/*
 * Holds one checkout record for an order: the record, order, tenant and store ids, the order
 * number, a local id, a paid flag, a note text and two timestamps, each with its own getter and
 * setter. The constructor, toString and the four setters that take a long first ask Robust's
 * PatchProxy whether a hot patch is loaded in changeQuickRedirect. If one is loaded, they hand the
 * call to it instead of running their own body. No method checks values or links one field to
 * another; each setter stores its argument as given, and toString returns JsonUtils.toJson of the
 * object.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

import java.io.Serializable;

@NoProGuard
public class DcCheckOut implements Serializable {
    /**
     * Static hook read by every PatchProxy check in this class; while it holds no patch, isSupport
     * is false and each method runs its plain body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 外卖单号对应的checkout记录id
     */
    private long id;
    /**
     * 攻略订单id
     */
    private long orderId;
    /**
     * 租户Id
     */
    private int tenantId;
    /**
     * 门店id
     */
    private int poiId;
    /**
     * 对内订单号
     */
    private String orderNo;
    /**
     * 订单对应的checkoutOutRecord框架给每个对象的唯一id
     */
    private String localId;
    /**
     * 0:没支付 1:已支付
     */
    private int payed;
    /**
     * 外卖用户描述信息
     */
    private String tips;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 最后修改时间
     */
    private long modifyTime;

    public void setCreatedTime(long createdTime) {
        // The long argument is boxed into an Object[] for the patch API, and Long.TYPE in the
        // class array keeps the primitive signature; for example, setCreatedTime(1000L) passes
        // {Long 1000} with {long}. The field is written only when no patch claims the call.
        if (!PatchProxy.isSupport(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "41bcd8202fad9c860752962ed6576f7d", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.createdTime = createdTime;
        } else {
            // When a patch is present it alone handles the call, so the field stays unchanged
            // unless the patch writes it.
            PatchProxy.accessDispatch(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "41bcd8202fad9c860752962ed6576f7d", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public void setId(long id) {
        if (!PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "144e3e511ae5a469f428a3730fca32fb", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.id = id;
        } else {
            PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "144e3e511ae5a469f428a3730fca32fb", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    /**
     * Unlike the long setters, the String and int setters have no patch check and always assign
     * directly; null and empty strings are stored as given.
     */
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setModifyTime(long modifyTime) {
        if (!PatchProxy.isSupport(new Object[]{new Long(modifyTime)}, this, changeQuickRedirect, false, "f76925a465a168a8918d7aa65e962e57", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.modifyTime = modifyTime;
        } else {
            PatchProxy.accessDispatch(new Object[]{new Long(modifyTime)}, this, changeQuickRedirect, false, "f76925a465a168a8918d7aa65e962e57", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public void setOrderId(long orderId) {
        if (!PatchProxy.isSupport(new Object[]{new Long(orderId)}, this, changeQuickRedirect, false, "1ae9f80fe9f5349dec39c5ba70d9144c", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.orderId = orderId;
        } else {
            PatchProxy.accessDispatch(new Object[]{new Long(orderId)}, this, changeQuickRedirect, false, "1ae9f80fe9f5349dec39c5ba70d9144c", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * The patch is only an extra step here; the fields already hold Java defaults either way (0
     * for numbers, null for strings).
     */
    public DcCheckOut() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "41643a182964c6ebcc55028955b0a33e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "41643a182964c6ebcc55028955b0a33e", new Class[0], Void.TYPE);
        }
    }

    public long getId() {
        return this.id;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    public int getPoiId() {
        return this.poiId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getLocalId() {
        return this.localId;
    }

    /**
     * Returns the raw stored int; no setter limits it to the two documented values.
     */
    public int getPayed() {
        return this.payed;
    }

    public String getTips() {
        return this.tips;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    @Override
    public String toString() {
        // A patched toString returns the patch's String; otherwise the text comes from JsonUtils,
        // so its shape depends on how JsonUtils maps these fields.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "f00462b0875734f166df0709a24a93b6", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "f00462b0875734f166df0709a24a93b6", new Class[0], String.class);
        }
        return JsonUtils.toJson(this);
    }
}
