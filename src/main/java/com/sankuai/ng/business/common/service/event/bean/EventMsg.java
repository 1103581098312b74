/*
 * Carries one event notification through the event service as a mutable bean. It holds an
 * operation code (one of the OPS_ constants), a UI display type (TYPE_TOAST or
 * TYPE_CONFIRM_DIALOG), the prompt text and button label, an attached OpResultEvent, a
 * frozen-effective flag, the order unionId and an untyped raw event. The copy constructor gives a
 * shallow duplicate. equals and hashCode both use all eight fields, so two separately built
 * messages with the same content compare equal.
 */
package com.sankuai.ng.business.common.service.event.bean;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import java.util.Objects;

public class EventMsg {
    
    /**
     * 重新加载当前订单
     */
    public static final int OPS_RELOAD_ORDER = 1;
    
    /**
     * 重新加载列表订单
     */
    public static final int OPS_RELOAD_LS_ORDER = 2;
    
    /**
     * 退出应用
     */
    public static final int OPS_EXIT = 4;
    
    /**
     * 删除最上面的界面
     */
    public static final int OPS_EXIT_TOP_PAGE = 8;
    
    /**
     * 重建POS连接
     */
    public static final int OPS_RECONNECT = 16;
    
    /**
     * 状态同步失败
     */
    public static final int OPS_SYNC_UN_LEGAL = -1;
    
    /**
     * 系统提示
     */
    public static final int OPS_DIALOG = 32;

    /**
     * 去结账
     */
    public static final int OPS_CHECKOUT = 128;
    
    /**
     * 重载
     */
    public static final int OPS_RELOAD_CONFIG = 64;
    
    /**
     * 订单冲突
     */
    public static final int OPS_HANDLE_CONFLICT = 256;
    
    
    /**
     * TOAST类型
     */
    public static final int TYPE_TOAST = 1;
    
    /**
     * 确认弹窗类型
     */
    public static final int TYPE_CONFIRM_DIALOG = 2;
    
    /**
     * 具体的操作
     */
    private int ops = OPS_SYNC_UN_LEGAL;
    
    
    /**
     * UI显示类型
     */
    private int type = TYPE_CONFIRM_DIALOG;
    
    /**
     * 显示的提示信息
     */
    private String msg;
    
    /**
     * 确认按钮
     */
    private String btnText = "我知道了";


    /**
     * 事件响应对象
     */
    private OpResultEvent event;

    /**
     * 是否自动退出状态申请
     */
    private boolean isFrozenEffective = true;
    
    /**
     * 订单
     */
    private String unionId;

    /**
     * Typed as Object so any source event can be attached. It takes part in equals and hashCode,
     * so that object's own equals decides whether two messages match.
     */
    private Object mRawEvent;

    /**
     * Shallow copy: event and mRawEvent stay the same object references as in the source. A null
     * argument throws NullPointerException on the first field read.
     */
    public EventMsg(EventMsg msg) {
        ops = msg.ops;
        type = msg.type;
        this.msg = msg.msg;
        btnText = msg.btnText;
        event = msg.event;
        isFrozenEffective = msg.isFrozenEffective;
        unionId = msg.unionId;
        mRawEvent = msg.mRawEvent;
    }

    /**
     * Only unionId is set here. The other fields keep their defaults: ops -1 (OPS_SYNC_UN_LEGAL),
     * type TYPE_CONFIRM_DIALOG, the default button label, and isFrozenEffective true.
     */
    public EventMsg(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getOps() {
        return ops;
    }

    public void setOps(int ops) {
        this.ops = ops;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OpResultEvent getEvent() {
        return event;
    }

    public void setEvent(OpResultEvent event) {
        this.event = event;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public boolean isFrozenEffective() {
        return isFrozenEffective;
    }

    public void setFrozenEffective(boolean frozenEffective) {
        isFrozenEffective = frozenEffective;
    }

    /**
     * @apiNote 保存最原始事件
     */
    public void setRawEvent(Object rawEvent) {
        mRawEvent = rawEvent;
    }

    /**
     * @apiNote 获取最原始事件
     */
    public Object getRawEvent() {
        return mRawEvent;
    }

    @Override
    public String toString() {
        return "EventMsg{" +
                "ops=" + ops +
                ", type=" + type +
                ", msg='" + msg + '\'' +
                ", btnText='" + btnText + '\'' +
                ", event=" + event +
                ", isFrozenEffective=" + isFrozenEffective +
                ", unionId='" + unionId + '\'' +
                ", mRawEvent=" + mRawEvent +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // EventMsg, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventMsg eventMsg = (EventMsg) o;
        return ops == eventMsg.ops
                && type == eventMsg.type
                && isFrozenEffective == eventMsg.isFrozenEffective
                && Objects.equals(msg, eventMsg.msg)
                && Objects.equals(btnText, eventMsg.btnText)
                && Objects.equals(event, eventMsg.event) && Objects.equals(unionId, eventMsg.unionId)
                && Objects.equals(mRawEvent, eventMsg.mRawEvent);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals to keep the two consistent. Changing any field while the
        // message is a key in a hash-based collection changes its hash, and the entry is no longer
        // found.
        return Objects.hash(ops, type, msg, btnText, event, isFrozenEffective, unionId, mRawEvent);
    }
}
