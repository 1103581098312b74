/*
 * Holds the header of a scanned order. It groups identity (id, tenant, store, table, sequence
 * number and text, order number, local id), code fields (type, mode, status, reasonType,
 * orderType, userType), money fields (amount, receivable), a paid flag, texts, a creator and three
 * timestamps. Only the four long setters (createdTime, id, modifyTime, orderTime), the constructor
 * and toString pass through Robust's PatchProxy, which runs a hot patch instead of the body when
 * changeQuickRedirect holds one. No value is validated or derived from another, and toString
 * returns JsonUtils.toJson of the object.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

import java.io.Serializable;

@NoProGuard
public class DcOrderBase implements Serializable {
    /**
     * Static hook read by every PatchProxy check in this class; with no patch loaded, each method
     * runs its plain body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 攻略订单的id
     */
    private long id;
    /**
     * tenant_id
     */
    private int tenantId;
    /**
     * poiid
     */
    private int poiId;
    /**
     * 订单类型1：正常堂食订单2：打包3：外带
     */
    private int type;
    /**
     * 堂食
     */
    private int mode;
    /**
     * 0;初单，1：加菜，2：退菜，3结帐
     */
    private int status;
    /**
     * 退菜原因 1质量2取消 3重复 4其他
     */
    private int reasonType;
    /**
     * 单据对应的桌台的id
     */
    private int tableId;
    /**
     * 单号
     */
    private int seq;
    /**
     * 单号字符串
     */
    private String seqStr;
    /**
     * 顾客数量
     */
    private int customerCount;
    /**
     * 消费金额
     */
    private int amount;
    /**
     * 本次加菜的费用（加菜、退菜订单使用，原单可忽略）
     */
    private int receivable;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户类型0：点餐1：服务通知2：餐后点评3：总买单
     */
    private int userType;
    /**
     * 用户描述信息
     */
    private String tips;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 订单创建时间
     */
    private long orderTime;
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 0:没支付 1:已支付
     */
    private int payed;
    /**
     * 用户问题类型
     */
    private String comment;
    /**
     * 创建者
     */
    private int creator;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 最后修改时间
     */
    private long modifyTime;
    /**
     * cache id
     */
    private String localId;


    /**
     * amount and receivable are independent: nothing here derives one from the other, so a header
     * set to amount 5000 keeps receivable 0 until setReceivable is called.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedTime(long createdTime) {
        // The long is boxed for the patch API with Long.TYPE as its signature; the field is
        // written only when no patch claims the call, and a patch that does claim it decides
        // whether it is written.
        if (!PatchProxy.isSupport(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "b568ed9c76cdd433bfed2dd4203ccb82", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.createdTime = createdTime;
        } else {
            PatchProxy.accessDispatch(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "b568ed9c76cdd433bfed2dd4203ccb82", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public void setId(long id) {
        if (!PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "57b28fcb634de921d4fcf3aa7c43f70d", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.id = id;
        } else {
            PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "57b28fcb634de921d4fcf3aa7c43f70d", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setModifyTime(long modifyTime) {
        if (!PatchProxy.isSupport(new Object[]{new Long(modifyTime)}, this, changeQuickRedirect, false, "34c833d8e572f9e9ae61e6e012db70d7", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.modifyTime = modifyTime;
        } else {
            PatchProxy.accessDispatch(new Object[]{new Long(modifyTime)}, this, changeQuickRedirect, false, "34c833d8e572f9e9ae61e6e012db70d7", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(long orderTime) {
        // Kept separate from createdTime; the two are never compared or copied into each other
        // here.
        if (!PatchProxy.isSupport(new Object[]{new Long(orderTime)}, this, changeQuickRedirect, false, "9d338379fcc0ce232a44f87b5979060c", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.orderTime = orderTime;
        } else {
            PatchProxy.accessDispatch(new Object[]{new Long(orderTime)}, this, changeQuickRedirect, false, "9d338379fcc0ce232a44f87b5979060c", new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    /**
     * Kept apart from type: neither setter reads or changes the other, so the two codes can
     * disagree.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    /**
     * Stored whatever the status is; nothing ties a reason to the return-dish status code.
     */
    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public void setReceivable(int receivable) {
        this.receivable = receivable;
    }

    /**
     * seq and seqStr are set separately, so the text is never regenerated from the number: setting
     * seq to 12 leaves seqStr as it was.
     */
    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSeqStr(String seqStr) {
        this.seqStr = seqStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * No fields are initialised, so numbers start at 0 and strings at null; the patch, if any, is
     * only an extra step.
     */
    public DcOrderBase() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6036b8dcb0ce689da6d3b5d8c13ae9b1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6036b8dcb0ce689da6d3b5d8c13ae9b1", new Class[0], Void.TYPE);
        }
    }

    public long getId() {
        return this.id;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    public int getPoiId() {
        return this.poiId;
    }

    public int getType() {
        return this.type;
    }

    public int getMode() {
        return this.mode;
    }

    public int getStatus() {
        return this.status;
    }

    public int getReasonType() {
        return this.reasonType;
    }

    public int getTableId() {
        return this.tableId;
    }

    public int getSeq() {
        return this.seq;
    }

    public String getSeqStr() {
        return this.seqStr;
    }

    public int getCustomerCount() {
        return this.customerCount;
    }

    public int getAmount() {
        return this.amount;
    }

    public int getReceivable() {
        return this.receivable;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getUserType() {
        return this.userType;
    }

    public String getTips() {
        return this.tips;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public int getPayed() {
        return this.payed;
    }

    public String getComment() {
        return this.comment;
    }

    public int getCreator() {
        return this.creator;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public String getLocalId() {
        return this.localId;
    }

    @Override
    public String toString() {
        // A patched toString returns the patch's String; otherwise the header is rendered by
        // JsonUtils.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b15df847a9d1264dd32092d2d9546e0b", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b15df847a9d1264dd32092d2d9546e0b", new Class[0], String.class);
        }
        return JsonUtils.toJson(this);
    }
}
