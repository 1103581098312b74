/*
 * Builds ready-to-show MessageVO notifications for system, letter, online-order, pre-order,
 * takeaway and payment events. Every public method is static and makes its own new MessageVO and
 * UserActionVO objects, so calls share no state and may run in any order. A typical factory sets
 * the id, title, content and data, a type constant and a catalog. It also sets the voice strings,
 * a duration, the auto-cancel-to-do flag and sometimes a version. It then attaches up to three
 * UserActionVO objects to the first-button, second-button and body slots. The ...Default helpers
 * and several deprecated takeaway helpers only delegate to a fuller overload with an empty string
 * or a fixed WaimaType. A few factories build the id by appending a type constant to the caller's
 * id.
 */
package com.sankuai.ng.business.messagecenter.common.model;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.messagecenter.common.model.UserActionVO.UserActionEnum;

/**
 * 消息工厂类
 */
public final class MessageFactory {
    
    /**
     * The class is final and this constructor is private, so it can never be instantiated or
     * subclassed. The class holds no fields, so every factory's result depends only on its
     * arguments.
     */
    private MessageFactory() {
    }
    
    /**
     * Sets only the type ONLY_VOICE and the caller's voice array, passed to setVoiceStr as
     * received. Id, title, catalog, duration and actions keep whatever a new MessageVO starts
     * with. createWaimaiAutoReceiptMessage and createOnlineOrderAutoReceiptMessage start from this
     * object and then overwrite the type and set a duration.
     */
    public static MessageVO createVoiceOnlyMessage(String[] voices) {
        MessageVO vo = new MessageVO();
        vo.setType(MessageTypeEnum.ONLY_VOICE);
        vo.setVoiceStr(voices);
        return vo;
    }
    
    
    /**
     * 网络中断长警告消息
     */
    public static MessageVO createNetworkLossWarningMessage(String id, String title) {
        // SYSTEM-catalog warning with the caller's id and title and auto-cancel of the to-do
        // turned on. It carries a single main action with an empty name in the first-button slot.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.NETWORK_LOSS_LONG_WARING);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        // Most factories use this same 5000 duration. Only three differ:
        // createStockSyncDisconnectMessage uses 10000, and createVoiceOnlyMessage and
        // createForceBackendMessage set none.
        vo.setDuration(5000);
        // The voice array here holds one entry, an empty string. The auto-receipt factories
        // instead pass an array with zero entries, so code that reads voices sees length 1 here
        // and length 0 there.
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(true);
        // This block recurs in most factories: a FIRST action with an empty name, addTodo false
        // and mainAction true, placed in the first-button slot.
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }

    /**
     * 库存同步中断消息
     */
    public static MessageVO createStockSyncDisconnectMessage(String id) {
        // Both title and content are fixed texts, so the only input is the id. No UserActionVO is
        // attached, and the duration is twice the usual 5000.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("网络异常,库存同步中断,请检修网络");
        vo.setContent("库存同步中断,请检修网络,网络恢复后库存同步自动恢复");
        vo.setType(MessageTypeEnum.NETWORK_DISCONNECT_STOCK_ERROR);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(10000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(true);
        return vo;
    }


    /**
     * 断网消息
     */
    public static MessageVO createNetworkDisconnectMessage(String id) {
        // The title is empty and auto-cancel of the to-do is off. The FIRST action carries a
        // visible name, unlike most factories here, which leave it empty.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("");
        vo.setType(MessageTypeEnum.NETWORK_DISCONNECT);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("查看网络设置");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        // The body action gets only its action kind and addTodo false. Its name and mainAction
        // keep UserActionVO's initial values.
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setAddTodo(false);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 打印机断开连接的提醒
     */
    public static MessageVO createPrintDisconnectMessage(String id, String title) {
        // The BODY action holds the named target text and the FIRST action is the unnamed main
        // one. Both are built before being attached, and each setter fills its own slot, so the
        // order of attachment has no effect.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRINT_DISCONNECT);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("打印管理页面");
        vo1.setAddTodo(false);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    /**
     * Same layout as the other printer messages, plus the caller's data object and only a FIRST
     * main action in the first-button slot.
     */
    public static MessageVO createPrintReconnectMessage(String id, String title, Object data) {
        MessageVO vo = new MessageVO();
        vo.setId(id);
        // The string concatenation turns a null title into the four-character text "null", so this
        // factory never passes a null title to setTitle. For example, title "P1" stays "P1".
        vo.setTitle(title + "");
        vo.setType(MessageTypeEnum.PRINT_RECONNECT);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        vo.setData(data);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }

    /**
     * Same fields as createPrintReconnectMessage apart from the type. Here the title is passed
     * through as given, without the concatenation used for reconnect messages.
     */
    public static MessageVO createPrintTaskFailedMessage(String id, String title, Object data) {
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRINT_TASK_FAILED);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        vo.setData(data);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }


    public static MessageVO createPrintTaskUpdateMessage(String id, Object data){
        // The title is empty and auto-cancel of the to-do is on. The caller's data object is
        // attached, and a single FIRST main action goes in the first-button slot.
        MessageVO message =  new MessageVO();
        message.setId(id);
        message.setTitle("");
        message.setType(MessageTypeEnum.PRINT_TASK_UPDATE);
        message.setCatalog(MessageCatalogEnum.SYSTEM);
        message.setDuration(5000);
        message.setVoiceStr(new String[]{""});
        message.setAutoCancelAddToDo(true);
        message.setData(data);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        message.setBtnFirstAction(vo1);
        return message;
    }
    
    public static MessageVO createPrinterNoticeDefaultMessage(String id, String title) {
        return createPrinterNoticeMessage(id, title, "");
    }
    
    /**
     * The annotation does not check anything at run time. Whatever actionName is passed becomes
     * the name of the single FIRST main action.
     */
    public static MessageVO createPrinterNoticeMessage(String id, String title, @NonNull String actionName) {
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRINTER_NOTICE);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName(actionName);
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    /**
     * 支付定金退款消息
     */
    public static MessageVO createDepositRefundMessage(String id, String title, String actionName) {
        // Same layout as createPrinterNoticeMessage, but with type PAY_DEPOSIT_REFUND. The
        // caller's actionName becomes the name of the first-button action.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PAY_DEPOSIT_REFUND);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName(actionName);
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    /**
     * 不需要确认后台消息
     */
    public static MessageVO createForcePushBackendMessage(String id, String title, String content, Object data) {
        // Goes into the LETTERS catalog with the caller's content and data, auto-cancel off, and a
        // single FIRST main action.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.FORCE_PUSH_BACKEND_MSG);
        vo.setCatalog(MessageCatalogEnum.LETTERS);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        vo.setData(data);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    /**
     * 必须需要确认后台消息
     */
    public static MessageVO createForceBackendMessage(String id, String title, String content, Object data) {
        // Unlike the other LETTERS factories, this one sets no duration and no voice strings, so
        // both keep the values a new MessageVO starts with. Setting content before id has no
        // effect on the result, because each setter writes its own field.
        MessageVO vo = new MessageVO();
        vo.setContent(content);
        vo.setId(id);
        vo.setTitle(title);
        vo.setCatalog(MessageCatalogEnum.LETTERS);
        vo.setType(MessageTypeEnum.FORCE_BACKEND_MSG);
        vo.setAutoCancelAddToDo(false);
        vo.setData(data);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    /**
     * 后台消息
     */
    public static MessageVO createBackendMessage(String id, String title, String content, Object data) {
        // LETTERS-catalog message of type BACKEND_MSG carrying the caller's title, content and
        // data, with one FIRST main action.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.BACKEND_MSG);
        vo.setCatalog(MessageCatalogEnum.LETTERS);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        vo.setData(data);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    public static MessageVO createLetterBackendMessage(String id, String title, String content, Object data) {
        // Sets exactly the same fields and values as createBackendMessage, including type
        // BACKEND_MSG and catalog LETTERS. The same arguments therefore give two messages with
        // identical contents.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.BACKEND_MSG);
        vo.setCatalog(MessageCatalogEnum.LETTERS);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        vo.setData(data);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    /**
     * Delegates with an empty content string. The result has no id, title, catalog or actions,
     * only what createOnlineOrderAutoReceiptMessage sets.
     */
    public static MessageVO createAutoReceiptPlaceholderMessage() {
        return createOnlineOrderAutoReceiptMessage("");
    }
    
    @Deprecated
    public static MessageVO createDefaultWaimaiAutoReceiptMessage() {
        // Always uses MEITUAN, so the result has type WAIMAI_AUTO_RECEIPT and the fields set by
        // createWaimaiAutoReceiptMessage.
        return createWaimaiAutoReceiptMessage(WaimaType.MEITUAN);
    }

    @Deprecated
    public static MessageVO createWaimaiAutoReceiptMessage(WaimaType type) {
        // Starts from a voice-only message with a zero-length voice array. Its ONLY_VOICE type is
        // then replaced by the switch below for the recognised takeaway kinds.
        MessageVO vo = createVoiceOnlyMessage(new String[]{});
        // Switching on a null enum reference throws NullPointerException, so a null type never
        // reaches any branch.
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_AUTO_RECEIPT);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_AUTO_RECEIPT);
                break;
            case SELF:
                vo.setType(MessageTypeEnum.SELF_TAKEAWAY_AUTO_RECEIPT);
                break;
            case PICKUP:
                vo.setType(MessageTypeEnum.SELF_PICKUP_AUTO_RECEIPT);
                break;
            // Any WaimaType constant not listed above falls here and keeps the ONLY_VOICE type set
            // by createVoiceOnlyMessage.
            default:
                break;
        }
        // createVoiceOnlyMessage sets no duration, so this line gives the auto-receipt message the
        // common value.
        vo.setDuration(5000);
        return vo;
    }
    
    public static MessageVO createOnlineOrderAutoReceiptMessage(String content) {
        // Builds on the voice-only base, with zero voice entries, and adds content, the
        // ONLINE_ORDER_AUTO_RECEIPT type and a duration. No id, catalog or actions are set.
        MessageVO vo = createVoiceOnlyMessage(new String[]{});
        vo.setContent(content);
        vo.setType(MessageTypeEnum.ONLINE_ORDER_AUTO_RECEIPT);
        vo.setDuration(5000);
        return vo;
    }

    public static MessageVO createOnlineOrderHandReceiptDefault(String id, Object data, Integer version) {
        // Delegates with an empty content string, keeping id, data and version unchanged.
        return createOnlineOrderHandReceiptMessage(id, "", data, version);
    }
    
    public static MessageVO createOnlineOrderHandReceiptMessage(String id, String content, Object data, Integer version) {
        // The fixed title text is also the message's only voice string. Three actions are
        // attached: FIRST as main, SECOND as non-main, and a BODY action.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("您有新的顾客点餐订单，请及时处理");
        vo.setContent(content);
        vo.setType(MessageTypeEnum.ONLINE_ORDER_HAND_RECEIPT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有新的顾客点餐订单，请及时处理"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        // The version is stored as received, so callers can tell newer and older copies of the
        // same order message apart by this value.
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        
        // The second-button action is explicitly not main, so only the first-button action in this
        // message has mainAction true.
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.SECOND);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(false);
        
        // The body action sets only its kind and an empty name. addTodo and mainAction keep
        // UserActionVO's initial values.
        UserActionVO vo3 = new UserActionVO();
        vo3.setAction(UserActionEnum.BODY);
        vo3.setActionName("");
        
        vo.setBtnFirstAction(vo1);
        vo.setBtnSecondAction(vo2);
        vo.setBtnBodyAction(vo3);
        
        return vo;
    }
    
    
    public static MessageVO createOnlineOrderUnusualDefault(String id, Object data, Integer version) {
        // Delegates with an empty content string.
        return createOnlineOrderUnusualMessage(id, "", data, version);
    }
    
    public static MessageVO createOnlineOrderUnusualMessage(String id, String content, Object data, Integer version) {
        // Uses the same fixed title and voice text as the hand-receipt message, but with type
        // ONLINE_ORDER_UNUSUAL. It attaches only the FIRST and BODY actions, with no second
        // button.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("您有新的顾客点餐订单，请及时处理");
        vo.setContent(content);
        vo.setType(MessageTypeEnum.ONLINE_ORDER_UNUSUAL);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有新的顾客点餐订单，请及时处理"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        
        return vo;
    }
    
    public static MessageVO createOnlineOrderRemindMessage(String id, String title, Object data) {
        // Takes the caller's title for the ONLINE_ORDER catalog. It pairs the title with a fixed
        // voice text, turns auto-cancel on and attaches one FIRST main action.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.ONLINE_ORDER_REMIND);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有新的呼叫服务消息，请及时处理"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    /**
     * voices 不参与构造
     */
    public static MessageVO createOnlineOrderSelfPayDefault(String id, String[] voices, Object data) {
        return createOnlineOrderSelfPayMessage(id, "", data);
    }
    
    public static MessageVO createOnlineOrderSelfPayMessage(String id, String title, Object data) {
        // The fixed title text is repeated as the only voice string. Auto-cancel is off, and FIRST
        // main plus BODY actions are attached.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("您有一条新的支付消息");
        
        vo.setType(MessageTypeEnum.ONLINE_ORDER_SELF_PAY);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        
        vo.setData(data);
        
        vo.setVoiceStr(new String[]{"您有一条新的支付消息"});
        
        vo.setDuration(5000);
        
        vo.setAutoCancelAddToDo(false);
        
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }

    public static MessageVO createOnlineOrderCancelMessage(String id, String title, String content, Object data) {
        // Takes the caller's title and content with a fixed voice text and auto-cancel off. It
        // attaches FIRST main and BODY actions.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.ONLINE_ORDER_CANCEL);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{"您有订单已被取消"});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    /**
     * 接单超时自动取消消息
     */
    public static MessageVO createOnlineOrderTimeoutMessage(String id, String title, String content, Object data) {
        // Sets the same fields and voice text as createOnlineOrderCancelMessage, differing only in
        // the type ONLINE_ORDER_TIMEOUT.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.ONLINE_ORDER_TIMEOUT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{"您有订单已被取消"});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    public static MessageVO createOnlineOrderConfirmTimeoutMessage(String id, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // The id is the caller's id followed by the enum constant's string form. For example, "A1"
        // becomes "A1" plus that form, so it differs from the bare "A1" used by factories that
        // keep the id as is.
        vo.setId(id + MessageTypeEnum.ONLINE_ORDER_CONFIRM_TIMEOUT);
        // The fixed title and the voice text differ only in their punctuation, so keep them
        // separate if either one changes.
        vo.setTitle("您有顾客点餐订单长时间未接单，请尽快接单");
        vo.setType(MessageTypeEnum.ONLINE_ORDER_CONFIRM_TIMEOUT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有顾客点餐订单长时间未接单,请尽快接单"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    public static MessageVO createOnlineOrderUrgeReceiptMessage(String id, String title, String content, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // Same id suffixing as createOnlineOrderConfirmTimeoutMessage, here with the
        // ONLINE_ORDER_URGE_RECEIPT constant. The voice array holds one empty entry.
        vo.setId(id + MessageTypeEnum.ONLINE_ORDER_URGE_RECEIPT);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.ONLINE_ORDER_URGE_RECEIPT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 线上订单重复支付
     */
    public static MessageVO createOnlineOrderDuplicatePayMessage(String id, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // The id is suffixed with ONLINE_ORDER_DUPLICATE_PAY. Title and voice are fixed texts, and
        // FIRST main plus BODY actions are attached.
        vo.setId(id + MessageTypeEnum.ONLINE_ORDER_DUPLICATE_PAY);
        vo.setTitle("收到一笔顾客点餐异常支付，请处理");
        vo.setType(MessageTypeEnum.ONLINE_ORDER_DUPLICATE_PAY);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"收到一笔顾客点餐异常支付,请处理"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createWaimaiHandReceiptDefault(String id, Object data, Integer version) {
        // Always uses MEITUAN, so the result has type WAIMAI_HAND_RECEIPT.
        return createWaimaiHandReceiptMessage(id, "", data, version, WaimaType.MEITUAN);
    }
    
    @Deprecated
    public static MessageVO createWaimaiHandReceiptMessage(String id, String content, Object data, Integer version, WaimaType type) {
        // WAIMAI-catalog hand-receipt message with a fixed title that also serves as its voice
        // text. It attaches BODY, FIRST main and SECOND non-main actions.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("您有新的外卖订单，请及时处理");
        vo.setContent(content);
        // A null type throws NullPointerException here. PICKUP and any other unlisted constant
        // take the default branch, which sets no type, so the type stays as a new MessageVO has
        // it.
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_HAND_RECEIPT);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_HAND_RECEIPT);
                break;
            case SELF:
                vo.setType(MessageTypeEnum.SELF_TAKEAWAY_HAND_RECEIPT);
                break;
            default:
                break;
        }
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有新的外卖订单，请及时处理"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        UserActionVO vo3 = new UserActionVO();
        vo3.setAction(UserActionEnum.SECOND);
        vo3.setActionName("");
        vo3.setAddTodo(false);
        vo3.setMainAction(false);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        vo.setBtnSecondAction(vo3);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createWaimaiRefundDefault(String id, Object data, Integer version) {
        // Always uses MEITUAN, so the result has type WAIMAI_REFUND.
        return createWaimaiRefundMessage(id, "", data, version, WaimaType.MEITUAN);
    }
    
    @Deprecated
    public static MessageVO createWaimaiRefundMessage(String id, String content, Object data, Integer version, WaimaType type) {
        // Refund request with a fixed title and a voice text close to it, plus BODY, FIRST main
        // and SECOND non-main actions.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("有外卖用户申请退款，请您及时处理");
        vo.setContent(content);
        // SELF has no break and runs into default, which only breaks, so it ends with the SELF
        // refund type like the other cases. PICKUP leaves the type unset, and a null type throws
        // NullPointerException.
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_REFUND);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_REFUND);
                break;
            case SELF:
                vo.setType(MessageTypeEnum.SELF_TAKEAWAY_APPLY_REFUND);
            default:
                break;
        }
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVoiceStr(new String[]{"有外卖用户申请退款，请及时处理"});
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        UserActionVO vo3 = new UserActionVO();
        vo3.setAction(UserActionEnum.SECOND);
        vo3.setActionName("");
        vo3.setAddTodo(false);
        vo3.setMainAction(false);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        vo.setBtnSecondAction(vo3);
        return vo;
    }
    
    /**
     * 在其他端已处理-弹窗
     */
    public static MessageVO createWaimaiConfirmByOthersMessage(String id, WaimaType type) {
        // Fixed title repeated as voice text, with auto-cancel off and one FIRST main action.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("您有外卖订单已在其他端接单了，请注意查看");
        // Only MEITUAN and ELEME set a type. SELF and PICKUP go to default and keep the initial
        // type, and null throws NullPointerException.
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_CONFIRM_BY_OTHERS);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_CONFIRM_BY_OTHERS);
                break;
            default:
                break;
        }
        
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{"您有外卖订单已在其他端接单了，请注意查看"});
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnFirstAction(vo1);
        return vo;
    }
    
    /**
     * 在其他端已处理-引导消息
     */
    public static MessageVO createWaimaiConfirmByOthersGuideMessage(String id, WaimaType type) {
        MessageVO vo = new MessageVO();
        vo.setId(id);
        // Unlike the switch-based factories, this check is null-safe. Null and every constant
        // except MEITUAN, such as ELEME, SELF or PICKUP, pick the ELEME title and type, while
        // MEITUAN alone picks its own.
        if (type == null || type != WaimaType.MEITUAN) {
            vo.setTitle("饿了么外卖在其他设备接到新订单");
            vo.setType(MessageTypeEnum.ELEME_WAIMAI_CONFIRM_BY_OTHERS_GUIDE);
        } else {
            vo.setTitle("美团外卖在其他设备接到新订单");
            vo.setType(MessageTypeEnum.WAIMAI_CONFIRM_BY_OTHERS_GUIDE);
        }
        vo.setContent("");
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{""});
        UserActionVO vo1 = new UserActionVO();
        // The only action is a BODY action marked as main. The message has no first-button action,
        // unlike the other confirm-by-others factory.
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        vo.setBtnBodyAction(vo1);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createWaimaiCancelDefault(String id, Object data, Integer version) {
        // Always uses MEITUAN, so the result has type WAIMAI_CANCEL.
        return createWaimaiCancelMessage(id, "", data, version, WaimaType.MEITUAN);
    }
    
    /**
     * 取消
     */
    @Deprecated
    public static MessageVO createWaimaiCancelMessage(String id, String content, Object data, Integer version, WaimaType type) {
        // Cancellation with a fixed title, the caller's content, auto-cancel off and a fixed voice
        // text. It attaches a BODY action and a FIRST main action.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("您有一个订单已被用户取消，为避免损失请不要继续备货哦");
        vo.setContent(content);
        // MEITUAN, ELEME and SELF each get their own type. PICKUP keeps the initial type, and null
        // throws NullPointerException.
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_CANCEL);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_CANCEL);
                break;
            case SELF:
                vo.setType(MessageTypeEnum.SELF_TAKEAWAY_DIRECT_CANCEL);
                break;
            default:
                break;
        }
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{"您有外卖订单已被取消"});
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createSelfTakeawayUrgeReceiptMessage(String id, String title, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // The id suffix uses the constant directly, not getType(), so setting the type only later
        // in this method does not change the id.
        vo.setId(id + MessageTypeEnum.SELF_TAKEAWAY_URGE_RECEIPT);
        vo.setTitle(title);
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{"您有外卖订单长时间未接单,请尽快接单"});
        vo.setVersion(version);
        vo.setType(MessageTypeEnum.SELF_TAKEAWAY_URGE_RECEIPT);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        // The body action carries a visible target name, while the first-button main action stays
        // unnamed.
        vo1.setActionName("自营外卖订单页");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createSelfTakeawayUrgeDeliveryMessage(String id, String title, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // Same layout as the urge-receipt factory above, with the SELF_TAKEAWAY_URGE_DELIVERY
        // suffix and type and a different voice text.
        vo.setId(id + MessageTypeEnum.SELF_TAKEAWAY_URGE_DELIVERY);
        vo.setTitle(title);
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{"有客户催单了,请尽快处理"});
        vo.setVersion(version);
        vo.setType(MessageTypeEnum.SELF_TAKEAWAY_URGE_DELIVERY);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("自营外卖订单页");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createWaimaiAutoReceiptFailedMessage(String id, String title, Object data, Integer version, WaimaType type) {
        // Uses the caller's id unchanged, with no suffix, and a fixed voice text. It attaches BODY
        // and FIRST main actions.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{"您有新的外卖订单自动接单失败,请尽快处理"});
        vo.setVersion(version);
        // The type is chosen after the other fields, so a null type throws NullPointerException
        // and the partly built message is never returned. PICKUP keeps the initial type.
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_AUTO_RECEIPT_FAILED);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_AUTO_RECEIPT_FAILED);
                break;
            case SELF:
                vo.setType(MessageTypeEnum.SELF_TAKEAWAY_AUTO_RECEIPT_FAILED);
                break;
            default:
                break;
        }
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createWaimaiTimeoutMessage(String id, String content, Object data, Integer version, WaimaType type) {
        // Fixed title and voice text, the caller's content, and auto-cancel off. Only MEITUAN and
        // ELEME set a type, and null throws before any field after the content is set.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("您有外卖订单接单超时自动取消");
        vo.setContent(content);
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_TIMEOUT);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_TIMEOUT);
                break;
            default:
                break;
        }
        
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{"您有外卖订单已被取消"});
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    @Deprecated
    public static MessageVO createWaimaiMakeOverTimeMessage(String id, String title, Object data, Integer version, WaimaType type) {
        // The id is set only after the switch, because it is derived from the chosen type.
        MessageVO vo = new MessageVO();
        vo.setTitle(title);
        switch (type) {
            case MEITUAN:
                vo.setType(MessageTypeEnum.WAIMAI_MAKE_OVER_TIME);
                break;
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_MAKE_OVER_TIME);
                break;
            // The default branch covers SELF, PICKUP and any other constant, so every non-null
            // type ends with some make-over-time type. A null type still throws
            // NullPointerException.
            default:
                vo.setType(MessageTypeEnum.SELF_TAKEAWAY_MAKE_OVER_TIME);
                break;
        }
        // Must stay after the switch. For example, with MEITUAN the id is the caller's id followed
        // by the string form of WAIMAI_MAKE_OVER_TIME, and moved earlier it would use the type a
        // new MessageVO starts with.
        vo.setId(id + vo.getType());
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有外卖订单快到时间了,请及时处理"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    public static MessageVO createWaimaiBusinessRecoverMessage(String id, Object data, Integer version, WaimaType type) {
        // Fixed title, empty voice entry and auto-cancel off. It attaches BODY, FIRST main and
        // SECOND non-main actions.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("外卖门店已经被置为休业，可手动操作恢复营业");
        // Only ELEME gets its own type. MEITUAN, SELF, PICKUP and any other constant get
        // WAIMAI_BUSINESS_RECOVER, and null throws NullPointerException.
        switch (type) {
            case ELEME:
                vo.setType(MessageTypeEnum.ELEME_WAIMAI_BUSINESS_RECOVER);
                break;
            default:
                vo.setType(MessageTypeEnum.WAIMAI_BUSINESS_RECOVER);
                break;
        }
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVoiceStr(new String[]{""});
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        UserActionVO vo3 = new UserActionVO();
        vo3.setAction(UserActionEnum.SECOND);
        vo3.setActionName("");
        vo3.setAddTodo(false);
        vo3.setMainAction(false);
        vo.setBtnBodyAction(vo1);
        vo.setBtnFirstAction(vo2);
        vo.setBtnSecondAction(vo3);
        return vo;
    }
    
    public static MessageVO createPayBScanCMessage(String id, String title, String[] voices, Object data) {
        // The voice strings come from the caller as received. No content or actions are set, and
        // the catalog is SYSTEM.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PAY_B_SCAN_C);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setData(data);
        vo.setVoiceStr(voices);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        return vo;
    }
    
    public static MessageVO createPayCScanBMessage(String id, String title, String content, String[] voices, Object data) {
        // Same as the B-scan-C factory plus the caller's content, again with no actions attached.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.PAY_C_SCAN_B);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setData(data);
        vo.setVoiceStr(voices);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        return vo;
    }
    
    public static MessageVO createPayFrontQrCodeMessage(String id, String title, String content, String[] voices, String voice) {
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        // The content argument is not shown as content. It goes into the data field two lines
        // below, while the content field is set to null.
        vo.setContent(null);
        vo.setType(MessageTypeEnum.PAY_FRONT_QR_CODE);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setData(content);
        vo.setVoiceStr(voices);
        // Besides the voice array, this factory alone sets the single voice string passed by the
        // caller.
        vo.setVoice(voice);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        return vo;
    }
    
    public static MessageVO createPayMeituanAppMessage(String id, String title, String content, String data, String[] voices) {
        // The data here is typed String. The first-button action is marked non-main, so this
        // message has no action with mainAction true; the body action carries only addTodo false.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.PAY_MEITUAN_APP);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setData(data);
        vo.setVoiceStr(voices);
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(false);
        vo.setBtnFirstAction(vo1);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setAddTodo(false);
        
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    public static MessageVO createPayDuplicatePaymentMessage(String id, String title, String content, Object data) {
        // The body action is attached before the first-button action, and the first-button action
        // is non-main. Content and data come from the caller.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.PAY_DUPLICATE_PAYMENT);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        vo.setBtnBodyAction(vo1);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(false);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    public static MessageVO createPayDuplicateToOrderMessage(String id, String title, String content, Object data) {
        // Same layout as createPayDuplicatePaymentMessage, differing only in the
        // PAY_DUPLICATE_TO_ORDER type.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.PAY_DUPLICATE_TO_ORDER);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.BODY);
        vo1.setActionName("");
        vo.setBtnBodyAction(vo1);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.FIRST);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(false);
        vo.setBtnFirstAction(vo2);
        return vo;
    }
    
    /**
     * 断网时间修改消息
     */
    public static MessageVO createNetworkDisconnectTimeChangeMessage(String id) {
        // Empty title with fixed content, auto-cancel on and one empty voice entry.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle("");
        vo.setContent("断网不建议修改时间，请使用网络时间");
        vo.setType(MessageTypeEnum.NETWORK_DISCONNECT_TIME_CHAKGE);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(true);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(false);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.SECOND);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(true);
        // The slots are crossed. The first-button slot holds the SECOND action, which is main, and
        // the second-button slot holds the FIRST action, which is not.
        vo.setBtnFirstAction(vo2);
        vo.setBtnSecondAction(vo1);
        return vo;
    }
    
    
    /* ********************************************** 预约单消息 ********************************************** */
    
    /**
     * 预约单新订单消息
     */
    public static MessageVO createPreOrderNewMessage(String id, String title, Object data, Integer version) {
        // The caller's title goes with a fixed voice text. Three actions follow the online-order
        // hand-receipt layout: FIRST main, SECOND non-main and BODY.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_NEW);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有新的预点餐订单请及时确认"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.SECOND);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(false);
        
        UserActionVO vo3 = new UserActionVO();
        vo3.setAction(UserActionEnum.BODY);
        vo3.setActionName("");
        
        vo.setBtnFirstAction(vo1);
        vo.setBtnSecondAction(vo2);
        vo.setBtnBodyAction(vo3);
        return vo;
    }
    
    
    /**
     * 预订单超时未下单制作
     */
    public static MessageVO createPreOrderMakeOverTimeMessage(String id, String title, Object data, Integer version) {
        // Caller's title, fixed voice text and auto-cancel on, with FIRST main and BODY actions
        // and a version.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_MAKE_OVER_TIME);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有预点餐订单超时未下单制作请及时确认"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    /**
     * 预点餐超时未确认拒单通知
     */
    public static MessageVO createPreOrderReceiptOverTimeMessage(String id, String title, Object data) {
        // Same action layout as the other pre-order messages, but auto-cancel is off and no
        // version is set.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_RECEIPT_OVER_TIME);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{"您有预点餐订单超时未确认已拒单"});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 预点餐自动接单成功消息
     */
    public static MessageVO createPreOrderAutoReceiptMessage(String id, String title, Object data) {
        // Caller's title with a fixed voice text, auto-cancel off and no version. It attaches
        // FIRST main and BODY actions.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_AUTO_RECEIPT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{"您有新的预点餐订单已自动接单"});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    /**
     * 预点餐自动接单失败用消息
     */
    public static MessageVO createPreOrderAutoReceiptFailedMessage(String id, String title, Object data) {
        // Same layout as createPreOrderAutoReceiptMessage, differing in type and voice text.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_AUTO_RECEIPT_FAILED);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{"您有新的预点餐订单自动接单失败请尽快处理"});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 预点餐订单长时间未接单，请尽快处理
     */
    public static MessageVO createPreOrderConfirmTimeoutMessage(String id, String title, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // The id is suffixed with PRE_ORDER_CONFIRM_TIMEOUT, so it differs from the plain id used
        // by the other pre-order factories for the same order.
        vo.setId(id + MessageTypeEnum.PRE_ORDER_CONFIRM_TIMEOUT);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_CONFIRM_TIMEOUT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有预点餐订单长时间未接单,请尽快接单"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 预点餐催单
     */
    public static MessageVO createPreOrderUrgeReceiptMessage(String id, String title, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // The id is suffixed with PRE_ORDER_URGE_RECEIPT. The voice array holds one empty entry,
        // and FIRST main plus BODY actions are attached.
        vo.setId(id + MessageTypeEnum.PRE_ORDER_URGE_RECEIPT);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_URGE_RECEIPT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    public static MessageVO createFeastConfirmMessage(String id, String title, Object data, Integer version) {
        // Caller's title, one empty voice entry and auto-cancel on, with FIRST main and BODY
        // actions and a version.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.FEAST_CONFIRM);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    public static MessageVO createFeastPrepareMessage(String id, String title, Object data, Integer version) {
        // Matches createFeastConfirmMessage field for field except for the FEAST_PREPARE type.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.FEAST_PREPARE);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    public static MessageVO createFeastNewReservationMessage(String id, String title, String content, Object data, Integer version) {
        // Same as the feast factories above plus the caller's content.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.FEAST_NEW_RESERVATION);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    public static MessageVO createPreOrderCancelMessage(String id, String title, Object data) {
        // Auto-cancel off, no version and one empty voice entry, with FIRST main and BODY actions.
        MessageVO vo = new MessageVO();
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_CANCEL);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setDuration(5000);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(false);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 预点餐制作失败
     */
    public static MessageVO createPreOrderMakeFailedMessage(String id, String title, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // Fixed voice text, auto-cancel on and a version, with FIRST main and BODY actions.
        vo.setId(id);
        vo.setTitle(title);
        vo.setType(MessageTypeEnum.PRE_ORDER_MAKE_FAILED);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{"您有预点餐订单下单制作失败,请尽快处理"});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 预点餐取消提醒
     */
    public static MessageVO createPreOrderCustomerCancelMessage(String id, String title, String content, Object data, Integer version) {
        MessageVO vo = new MessageVO();
        // The id is suffixed with PRE_ORDER_CUSTOMER_CANCEL. Three actions are attached in the
        // hand-receipt layout: FIRST main, SECOND non-main and BODY.
        vo.setId(id + MessageTypeEnum.PRE_ORDER_CUSTOMER_CANCEL);
        vo.setTitle(title);
        vo.setContent(content);
        vo.setType(MessageTypeEnum.PRE_ORDER_CUSTOMER_CANCEL);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.SECOND);
        vo2.setActionName("");
        vo2.setAddTodo(false);
        vo2.setMainAction(false);
        UserActionVO vo3 = new UserActionVO();
        vo3.setAction(UserActionEnum.BODY);
        vo3.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnSecondAction(vo2);
        vo.setBtnBodyAction(vo3);
        return vo;
    }
    
    
    /* ********************************************** 线上重复支付 ********************************************** */
    
    /**
     * 重复支付自动撤单
     */
    public static MessageVO createPayDuplicatePaymentAutoRecoverMessage(String id, CheckoutMsgData data, Integer version) {
        MessageVO vo = new MessageVO();
        // Data is typed CheckoutMsgData. The id is suffixed with this type, the title is empty and
        // the content is fixed text.
        vo.setId(id + MessageTypeEnum.PAY_DUPLICATE_PAYMENT_AUTO_RECOVER);
        vo.setTitle("");
        vo.setContent("系统发起了订单自动取消撤单，请及时处理");
        vo.setType(MessageTypeEnum.PAY_DUPLICATE_PAYMENT_AUTO_RECOVER);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        // Only this factory and the anti-checkout one below set a repeat interval. Every other
        // message keeps the value a new MessageVO starts with.
        vo.setRepeatInterval(600000);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    
    /**
     * 重复支付自动反结账
     */
    public static MessageVO createPayDuplicatePaymentAutoAnticheckoutMessage(String id, CheckoutMsgData data, Integer version) {
        MessageVO vo = new MessageVO();
        // Same as the auto-recover factory, differing in the suffix and type constant and in the
        // content text, with the same repeat interval.
        vo.setId(id + MessageTypeEnum.PAY_DUPLICATE_PAYMENT_AUTO_ANTICHECKOUT);
        vo.setTitle("");
        vo.setContent("系统发起了订单自动取消结账，请及时处理");
        vo.setType(MessageTypeEnum.PAY_DUPLICATE_PAYMENT_AUTO_ANTICHECKOUT);
        vo.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        vo.setData(data);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(true);
        vo.setVersion(version);
        vo.setRepeatInterval(600000);
        UserActionVO vo1 = new UserActionVO();
        vo1.setAction(UserActionEnum.FIRST);
        vo1.setActionName("");
        vo1.setAddTodo(false);
        vo1.setMainAction(true);
        UserActionVO vo2 = new UserActionVO();
        vo2.setAction(UserActionEnum.BODY);
        vo2.setActionName("");
        vo.setBtnFirstAction(vo1);
        vo.setBtnBodyAction(vo2);
        return vo;
    }
    
    /**
     * 团购消息
     */
    public static MessageVO createGrouponMessage(String id, String title, Integer version) {
        MessageVO vo = new MessageVO();
        vo.setId(id + MessageTypeEnum.PRE_ORDER_CUSTOMER_CANCEL);
        vo.setTitle(title);
        // The content is fixed text, the catalog is SYSTEM and no data or actions are attached.
        // Only id, title and version come from the caller.
        vo.setContent("为避免对账不准，请使用收银系统撤销团购券。");
        vo.setType(MessageTypeEnum.GROUPON_MSG);
        vo.setCatalog(MessageCatalogEnum.SYSTEM);
        vo.setVoiceStr(new String[]{""});
        vo.setDuration(5000);
        vo.setAutoCancelAddToDo(false);
        vo.setVersion(version);
        return vo;
    }
    
}
