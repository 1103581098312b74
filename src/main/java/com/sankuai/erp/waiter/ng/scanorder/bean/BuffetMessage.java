/*
 * Serializable record of one buffet message. It holds tenant, poi, table and user identifiers,
 * type and status codes, title, content, tips, creation and modification times, and a nested
 * DcOrder and DcCheckOut. It can be filled field by field through setters, or through constructors
 * that take common subsets of the fields. Any field a constructor does not set keeps its Java
 * default of null or 0. toString renders the whole object through JsonUtils.toJson, and retryTime
 * is the only public field.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

import java.io.Serializable;

@NoProGuard
public class BuffetMessage implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-transient nested object. Serializing a message whose checkOut is non-null requires
     * DcCheckOut to be Serializable, or NotSerializableException is thrown.
     */
    private DcCheckOut checkOut;
    private String content;
    private long createdTime;
    private String headImgUrl;
    private long id;
    private long modifyTime;
    private int operator;
    /**
     * Same serialization rule as checkOut. A non-null order requires DcOrder to be Serializable.
     */
    private DcOrder order;
    private int poiId;
    /**
     * Unlike the other fields, it is public and can be assigned directly as well as through
     * setRetryTime. Each constructor body sets it to 0.
     */
    public int retryTime;
    private String serviceNo;
    private int status;
    private int tableId;
    private int tenantId;
    private String tips;
    private String title;
    private int type;
    private String userId;
    private String userName;
    private int userType;

    public void setCheckOut(DcCheckOut checkOut) {
        this.checkOut = checkOut;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Only the three long-valued setters (createdTime, id, modifyTime) route through PatchProxy.
     * The argument is boxed into a Long for the check.
     */
    public void setCreatedTime(long createdTime) {
        if (PatchProxy.isSupport(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "6e37268b4a4c1a2567061f2354d7b556", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "6e37268b4a4c1a2567061f2354d7b556", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        this.createdTime = createdTime;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "2d9d41e160eeb8eaa21328f5cd8e5149", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "2d9d41e160eeb8eaa21328f5cd8e5149", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        this.id = id;
    }

    public void setModifyTime(long modifyTime) {
        if (PatchProxy.isSupport(new Object[]{new Long(modifyTime)}, this, changeQuickRedirect, false, "15cdaafd6366ba31a4c07f78614d584a", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(modifyTime)}, this, changeQuickRedirect, false, "15cdaafd6366ba31a4c07f78614d584a", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        this.modifyTime = modifyTime;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setOrder(DcOrder order) {
        this.order = order;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getUserType() {
        return this.userType;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public int getOperator() {
        return this.operator;
    }

    public long getId() {
        return this.id;
    }

    public int getPoiId() {
        return this.poiId;
    }

    public int getType() {
        return this.type;
    }

    public int getStatus() {
        return this.status;
    }

    public String getContent() {
        return this.content;
    }

    public String getServiceNo() {
        return this.serviceNo;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public int getTableId() {
        return this.tableId;
    }

    public DcOrder getOrder() {
        return this.order;
    }

    public DcCheckOut getCheckOut() {
        return this.checkOut;
    }

    public String getTips() {
        return this.tips;
    }

    public BuffetMessage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "fb7f6cd20b10858e858b8e02f388c2d1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "fb7f6cd20b10858e858b8e02f388c2d1", new Class[0], Void.TYPE);
            return;
        }
        // The explicit 0 matches the int default, so retryTime is 0 either way for a plain new
        // BuffetMessage().
        this.retryTime = 0;
    }

    /**
     * Builds a message known only by id and status. Type, tableId, texts, times and the nested
     * objects keep their defaults.
     */
    public BuffetMessage(long id, int status) {
        if (PatchProxy.isSupport(new Object[]{new Long(id), new Integer(status)}, this, changeQuickRedirect, false, "d640edc5b7dda7380e02bcdd618ac85a", 4611686018427387904L, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(id), new Integer(status)}, this, changeQuickRedirect, false, "d640edc5b7dda7380e02bcdd618ac85a", new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.retryTime = 0;
        this.id = id;
        this.status = status;
    }

    /**
     * Sets id, type and tableId only. Status stays 0 and the string fields stay null.
     */
    public BuffetMessage(long id, int type, int tableId) {
        if (PatchProxy.isSupport(new Object[]{new Long(id), new Integer(type), new Integer(tableId)}, this, changeQuickRedirect, false, "3042cf609d1a8f0f8550bbc7b4151fe8", 4611686018427387904L, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(id), new Integer(type), new Integer(tableId)}, this, changeQuickRedirect, false, "3042cf609d1a8f0f8550bbc7b4151fe8", new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.retryTime = 0;
        this.id = id;
        this.type = type;
        this.tableId = tableId;
    }

    /**
     * Sets ten fields from the arguments in declaration order. checkOut, order, headImgUrl, tips,
     * userId, userName, operator, tableId and userType stay null or 0.
     */
    public BuffetMessage(long id, int tenantId, int poiId, int type, int status, String title, String content, String serviceNo, long createdTime, long modifyTime) {
        if (PatchProxy.isSupport(new Object[]{new Long(id), new Integer(tenantId), new Integer(poiId), new Integer(type), new Integer(status), title, content, serviceNo, new Long(createdTime), new Long(modifyTime)}, this, changeQuickRedirect, false, "3bed86894f7ed83da6ebc449beb78f57", 4611686018427387904L, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(id), new Integer(tenantId), new Integer(poiId), new Integer(type), new Integer(status), title, content, serviceNo, new Long(createdTime), new Long(modifyTime)}, this, changeQuickRedirect, false, "3bed86894f7ed83da6ebc449beb78f57", new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        this.retryTime = 0;
        this.id = id;
        this.tenantId = tenantId;
        this.poiId = poiId;
        this.type = type;
        this.status = status;
        this.title = title;
        this.content = content;
        this.serviceNo = serviceNo;
        this.createdTime = createdTime;
        this.modifyTime = modifyTime;
    }

    /**
     * Sets id, content and createdTime only. Type and status stay 0, so they cannot tell this
     * instance apart from one whose codes really are 0.
     */
    public BuffetMessage(long id, String content, long createdTime) {
        if (PatchProxy.isSupport(new Object[]{new Long(id), content, new Long(createdTime)}, this, changeQuickRedirect, false, "9dd83e73bfd77d532239a60e8f487be9", 4611686018427387904L, new Class[]{Long.TYPE, String.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(id), content, new Long(createdTime)}, this, changeQuickRedirect, false, "9dd83e73bfd77d532239a60e8f487be9", new Class[]{Long.TYPE, String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        this.retryTime = 0;
        this.id = id;
        this.content = content;
        this.createdTime = createdTime;
    }

    public int getRetryTime() {
        return this.retryTime;
    }

    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9c251d8211434c811cd22f428ad86e13", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9c251d8211434c811cd22f428ad86e13", new Class[0], String.class);
        }
        // Delegates to JsonUtils.toJson, so the text form, including the nested order and
        // checkOut, follows that utility's naming and null handling rather than a format fixed
        // here.
        return JsonUtils.toJson(this);
    }
}
