package com.sankuai.ng.business.messagecenter.common;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.messagecenter.common.bean.BackendMsgEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.OperateMessageTO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.business.messagecenter.common.ui.MessageEventBinder;
import com.sankuai.ng.business.messagecenter.common.ui.MessageVoiceHelper;
import com.sankuai.ng.business.messagecenter.common.ui.MessageWindow;
import com.sankuai.ng.business.messagecenter.common.ui.UserActionHandler;
import com.sankuai.ng.business.messagecenter.common.utils.MessageTransferUtil;
import com.sankuai.ng.business.messagecenter.common.utils.SettingEntranceCheckUtil;
import com.sankuai.ng.business.messagecenter.common.utils.StringConcatUtil;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.util.TextUtils;

public class MessageCenterManager {

    /**
     * The same key is used to subscribe and to unsubscribe, so the handler can only be detached
     * under this key.
     */
    private static final String LISTENER_KEY = "MSG_CENTER";

    /**
     * When both the merged voice text and the chosen voice text equal this value, SDK playback is
     * turned off and the raw voiceStr array goes to playVoices instead.
     */
    private static final String NO_SOUND_FLAG = "叮";

    /**
     * Wait in milliseconds between a message leaving the window and the next executeNextMessage
     * call, used by both removeMessage and WindowActionHandler.
     */
    private static final int DELAY_MS = 400;

    private static final String TAG = "MessageCenterManager";

    private static volatile MessageCenterManager INSTANCE;

    /**
     * Static counter that every validateMessage call with a non-null type increments, even when
     * the message already has an id; its value becomes part of generated ids.
     */
    private static volatile AtomicInteger messageSequence = new AtomicInteger(0);
    
    /**
     * Used by getPriority2 for any type that is not in priorityMap.
     */
    private static final int DEFAULT_PRIORITY = 5;

    /**
     * 消息等级，数值越大等级越高，默认5
     */
    private static final Map<MessageTypeEnum,Integer> priorityMap = new HashMap<>();

    static {
        // A higher number is shown first, so FORCE_* types (11) outrank PAY_* types (10), which
        // outrank network loss and WAIMAI types (9).
        priorityMap.put(MessageTypeEnum.NETWORK_DISCONNECT, 9);
        priorityMap.put(MessageTypeEnum.NETWORK_LOSS_LONG_WARING, 9);
        priorityMap.put(MessageTypeEnum.PRINT_DISCONNECT, 7);
        priorityMap.put(MessageTypeEnum.BACKEND_MSG, 7);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_AUTO_RECEIPT,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_HAND_RECEIPT,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_CANCEL,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_REMIND,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_SELF_PAY,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_UNUSUAL,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_TIMEOUT,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_CONFIRM_TIMEOUT,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_URGE_RECEIPT,8);
        priorityMap.put(MessageTypeEnum.ONLINE_ORDER_DUPLICATE_PAY,8);
        priorityMap.put(MessageTypeEnum.WAIMAI_AUTO_RECEIPT,9);
        priorityMap.put(MessageTypeEnum.WAIMAI_REFUND,9);
        priorityMap.put(MessageTypeEnum.WAIMAI_CANCEL,9);
        priorityMap.put(MessageTypeEnum.WAIMAI_HAND_RECEIPT,9);
        priorityMap.put(MessageTypeEnum.PAY_B_SCAN_C,10);
        priorityMap.put(MessageTypeEnum.PAY_C_SCAN_B,10);
        priorityMap.put(MessageTypeEnum.PAY_DEPOSIT_REFUND,10);
        priorityMap.put(MessageTypeEnum.PAY_DUPLICATE_PAYMENT,10);
        priorityMap.put(MessageTypeEnum.PAY_FRONT_QR_CODE,10);
        priorityMap.put(MessageTypeEnum.FORCE_BACKEND_MSG, 11);
        priorityMap.put(MessageTypeEnum.FORCE_PUSH_BACKEND_MSG, 11);
        priorityMap.put(MessageTypeEnum.ONLY_VOICE, 5);
    }

    /**
     * 消息存放队列，按优先级排序
     */
    private List<MessageVO> messageQueue = new LinkedList<>();

    /**
     * Auto-close timers keyed by message id; scheduleRemoval fills this map and cancelSchedule
     * cancels and removes entries.
     */
    private Map<String, ScheduledFuture> scheduledFutures = new HashMap<>();

    /**
     * 正在显示的消息
     */
    private volatile MessageVO currentMessage = null;

    /**
     * 消息播放的线程
     */
    private ScheduledExecutorService scheduler = ThreadPools.newSingleThreadExecutor("MessageCenterThread");

    /**
     * 来自弹窗的用户操作
     */
    private UserActionHandler windowActionListener = new WindowActionHandler();

    /**
     * 来自LS长链的事件
     */
    private MessageHandler messageHandler = new WebSocketMessageHandler();

    /**
     * windowHelper, postHelper and voicePlayer stay null until registerUiAndConnect sets them;
     * windowHelper and postHelper are dereferenced without checks in clearAll, updateDialog,
     * forwardEvent and handleUserAction.
     */
    private MessageWindow windowHelper;

    private MessageEventBinder postHelper;

    private MessageVoiceHelper voicePlayer;

    /**
     * Double-checked locking; INSTANCE is volatile so a thread that sees it non-null also sees a
     * fully built object.
     */
    public static MessageCenterManager getInstance() {
        if (INSTANCE == null) {
            synchronized (MessageCenterManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageCenterManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Binds the UI helpers to the local server connection from ServerRegistry, which may be null;
     * in that case no socket subscription is made.
     */
    public void registerUi(MessageWindow windowHelper, MessageEventBinder postHelper, MessageVoiceHelper voicePlayer) {
        // 连接本地长链,接收服务端的事件
        SocketConnection lsConnection = ServerRegistry.getInstance().getLocalServer();
        registerUiAndConnect(windowHelper, postHelper, voicePlayer, lsConnection);
    }

    public synchronized void registerUiAndConnect(MessageWindow windowHelper, MessageEventBinder postHelper,
            MessageVoiceHelper voicePlayer, SocketConnection connection) {
        LogHelper.info(TAG, "注入UI实现:" + windowHelper + ";" + postHelper + ";" + voicePlayer);
        this.voicePlayer = voicePlayer;
        this.postHelper = postHelper;
        // 发送至信息中心的postHandler
        TodoMessageManager.getInstance().setPostOnUiThreadHelper(postHelper);
        this.windowHelper = windowHelper;
        // Routes the window's user actions into WindowActionHandler, which clears currentMessage
        // and lets the next queued message show.
        this.windowHelper.setUserActionHandler(windowActionListener);

        // 连接本地长链,接收服务端的事件
        LogHelper.info(TAG, "注册来自LS长链的消息中心消息");
        if (connection != null) {
            // 接收服务端来的消息
            connection.subscribe(LISTENER_KEY, this.messageHandler);
        }

    }

    /**
     * Only unsubscribes from the current local server connection; a connection passed directly to
     * registerUiAndConnect stays subscribed, and the UI helpers stay set.
     */
    public void unregister() {
        SocketConnection connection = ServerRegistry.getInstance().getLocalServer();
        if (connection != null) {
            // 取消接收服务端来的消息
            connection.unsubscribe(LISTENER_KEY, messageHandler);
        }
    }

    public synchronized boolean isInTodoList(String id) {
        return TodoMessageManager.getInstance().removeTodo(id);
    }

    public synchronized void clearAll() {
        LogHelper.info(TAG, "移除所有消息");
        messageQueue.clear();
        TodoMessageManager.getInstance().clearTodoData();
        if (currentMessage != null) {
            windowHelper.isMessageTagShowing(currentMessage.getId());
        }
    }

    public synchronized void removeForceReadMessages() {
        LogHelper.info(TAG, "移除强制阅读消息");
        if (messageQueue != null) {
            // Builds a new list and swaps it in, so no element is removed from the list while it
            // is being iterated; null entries are dropped as well.
            List<MessageVO> newMessageVOList = new LinkedList<>();
            for (MessageVO MessageVO : messageQueue) {
                if (MessageVO != null && !BackendMsgEnum.isPushForceMessage(MessageVO)) {
                    newMessageVOList.add(MessageVO);
                }
            }
            messageQueue.clear();
            messageQueue.addAll(newMessageVOList);
        }
        // The showing message goes through removeMessage, whose cancelSchedule call clears
        // currentMessage and stops its timer.
        if (currentMessage != null && BackendMsgEnum.isPushForceMessage(currentMessage)) {
            removeMessage(currentMessage.getId());
        }
    }

    /**
     * 添加消息，按照优先级顺序进行存放
     *
     * @param messageVO
     */
    synchronized public String addMessage(@NonNull MessageVO messageVO) {
        // Returns the final id, which may have been generated here, or null when the message is
        // invalid or already known.
        LogHelper.info(TAG, "add message:" + GsonUtils.toJson(messageVO));

        // validateMessage changes the message in place (id, time, priority, duration, status), so
        // the duplicate check below uses the filled-in id.
        if (!validateMessage(messageVO)) {
            return null;
        }

        // Reported before the duplicate check, so rejected duplicates are counted too.
        MessageTrackUtil.reportAdd(messageVO.getId(), messageVO.getType());
        if (isDuplicate(messageVO.getId())) {
            LogHelper.info(TAG, "重复添加消息，忽略消息，ID：" + messageVO.getId());
            return null;
        }

        boolean isAdd = false;

        // Inserts before the first entry with a strictly lower priority, so equal priorities keep
        // arrival order; e.g. queue [10, 8, 8, 5] plus an 8 puts it at index 3, ahead of the 5.
        for (int index = 0; index < messageQueue.size(); index++) {
            // 将信息进行定位打标
            if (messageQueue.get(index).getPriority() < messageVO.getPriority()) {
                messageQueue.add(index, messageVO);
                LogHelper.info(TAG, "添加高优先级消息：" + index + messageVO.toString());
                isAdd = true;
                break;
            }
        }

        if (!isAdd) {
            messageQueue.add(messageVO);
        }

        // Shows the message at once when nothing is showing; otherwise it only checks whether the
        // showing message has expired.
        executeNextMessage();

        return messageVO.getId();
    }

    public boolean isDuplicate(String id) {
        if (id == null) {
            return false;
        }
        for (MessageVO messageVO : messageQueue) {
            if (messageVO != null && messageVO.getId() != null && id.equals(messageVO.getId())) {
                // 忽略重复添加消息
                LogHelper.info(TAG, "检测到 mMessageVOQueue 重复添加消息，忽略消息，ID：" + id);
                return true;
            }

        }
        if (TodoMessageManager.getInstance().hasMessage(id)) {
            LogHelper.info(TAG, "检测到 消息中心 重复添加消息，忽略消息，ID：" + id);
            return true;
        }
        if (currentMessage != null && currentMessage.getId() != null && id.equals(currentMessage.getId())) {
            LogHelper.info(TAG, "检测到 mCurrentMessage 重复添加消息，忽略消息，ID：" + id);
            return true;
        }

        return false;
    }

    synchronized public boolean updateMessage(MessageVO messageVO) {
        LogHelper.info(TAG, "update message:" + GsonUtils.toJson(messageVO));

        if (messageVO != null && messageVO.getId() != null) {
            if (!validateMessage(messageVO)) {
                return false;
            }
            // update策略： 先在消息队列里更新 --> 更新todo中的信息 --> 更新正在播放的信息（停止播放，显示心消息）
            MessageTrackUtil.reportUpdate(messageVO.getId(), messageVO.getType());
            for (int index = 0; index < messageQueue.size(); index++) {
                MessageVO old = messageQueue.get(index);
                // 将信息进行定位打标
                if (old.equals(messageVO)) {
                    if (old.canUpdateBy(messageVO)) {
                        messageQueue.remove(index);
                        messageQueue.add(index, messageVO);
                        LogHelper.info(TAG, "在队列中更新消息");
                    }
                    return true;
                }
            }
            // 检测和代办消息的更新关系
            if (TodoMessageManager.getInstance().removeTodo(messageVO.getId())) {
                // 加入队列等待用户点击触发
                addMessage(messageVO);
                LogHelper.info(TAG, "在代办中更新消息");
                return true;
            }

            if (currentMessage != null && (StringUtils.contentEquals(currentMessage.getId(), messageVO
                    .getId())) && currentMessage.canUpdateBy(messageVO)) {
                // 更新正在显示的弹窗内容
                LogHelper.info(TAG, "更新正在显示的消息");
                // Voice replays only when the voice array changed and the type is not
                // FORCE_BACKEND_MSG, so text-only edits stay silent.
                if (messageVO.getType() != MessageTypeEnum.FORCE_BACKEND_MSG
                        && !Arrays.equals(messageVO.getVoiceStr(), currentMessage.getVoiceStr())) {
                    // 播放语音
                    playVoice(messageVO);
                }
                // currentMessage is replaced, but the existing auto-close timer keyed by the same
                // id keeps running with its old delay.
                currentMessage = messageVO;
                updateDialog(messageVO);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Only redraws when the window's config allows it for this message; the redraw is posted to
     * the main thread.
     */
    private void updateDialog(MessageVO messageVO) {
        if (!windowHelper.isShowDialogConfigOpen(messageVO)) {
            LogHelper.info(TAG, "[updateMsgDialog] can not update message dialog");
            return;
        }
        if (postHelper != null) {
            postHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    windowHelper.showMessageDialog(messageVO);
                }
            });
        } else {
            LogHelper.error("[update]mPostOnUiThreadHelper is null");
        }
    }

    /**
     * Not synchronized: the update and the fallback add each take the lock separately. A null id
     * goes straight to add, which generates one.
     */
    public void updateOrAddMessage(MessageVO messageVO) {
        LogHelper.info(TAG, "updateOrAdd message:" + GsonUtils.toJson(messageVO));

        if (messageVO == null) {
            LogHelper.error("updateOrAdd(null)");
            return;
        } else if (messageVO.getId() == null) {
            addMessage(messageVO);
        } else if (!updateMessage(messageVO)) {
            addMessage(messageVO);
        }
    }

    synchronized public void removeMessage(String id) {
        LogHelper.info(TAG, "remove message:" + id);

        if (TextUtils.isBlank(id)) {
            return;
        }
        // 从未执行的队列中移除
        for (MessageVO messageVO : messageQueue) {
            if (messageVO != null && messageVO.getId().equals(id)) {
                MessageTrackUtil.reportRemove(id, messageVO.getType());
                messageQueue.remove(messageVO);
                LogHelper.info(TAG, "从消息队列中移除:" + id);
                return;
            }
        }

        // 从正在执行的队列中移除
        cancelSchedule(id);

        // 在UI线程中执行，避免同步问题
        if (postHelper != null) {
            postHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (!windowHelper.isMessageTagShowing(id)) {
                        if (TodoMessageManager.getInstance().removeTodo(id)) {
                            LogHelper.info(TAG, "从todo列表移除:" + id);
                        }
                        return;
                    }
                    LogHelper.info(TAG, "从正在显示窗口移除:" + id);

                    ThreadPools.newPooledExecutor().schedule(new Runnable() {
                        @Override
                        public void run() {
                            // 添加下一条等待播放的消息
                            LogHelper.monitor(TAG, "[remove]add next msg after remove:" + id);
                            executeNextMessage();
                        }
                    }, DELAY_MS, TimeUnit.MILLISECONDS);
                }
            });
        } else {
            LogHelper.error("[remove]mPostOnUiThreadHelper is null");
        }

    }


    /**
     * Sends an AUTO_CLOSE event for the message without queueing or showing it; postHelper must
     * already be registered.
     */
    synchronized public boolean forwardEvent(MessageVO MessageVO) {
        if (MessageVO == null) {
            LogHelper.error(TAG, "消息中心转发事件为空");
            return false;
        }
        MessageCenterEvent event = new MessageCenterEvent(false, MessageVO,UserActionVO.UserActionEnum.AUTO_CLOSE);
        LogHelper.info(TAG, "消息中心转发事件：" + GsonUtils.toJson(event));
        postHelper.subscribeEvent(event);
        return true;
    }

    /**
     * Shows at most one message at a time: the queue head becomes currentMessage and stays there
     * until cancelSchedule clears it.
     */
    synchronized private void executeNextMessage() {
        if (currentMessage != null) {
            LogHelper.info(TAG, "[executeNextMessage] mCurrentMessage != null (One message is showing)");
            // Lets a stuck message be cleared: if its duration has passed, removeMessage clears it
            // and the next one follows after DELAY_MS.
            checkExpired(currentMessage);
            return;
        }
        if (messageQueue.isEmpty()) {
            LogHelper.info(TAG, "[executeNextMessage] mMessageVOQueue is empty,there is no message.");
            return;
        }
        // 拿优先级高的开始执行
        currentMessage = messageQueue.remove(0);
        // checkExpired measures from this time; a lastShowTime of 0 means the message was never
        // shown and is never treated as expired.
        currentMessage.setLastShowTime(TimeManager2.getInstance().now());

        // The window gets a deep copy, so the queued object and the shown one are separate;
        // duration changes in playVoice are written to both.
        MessageVO UIMessage = MessageTransferUtil.deepCloneMessageVO(currentMessage);
        if (UIMessage == null) {
            LogHelper.error(TAG, "[executeNextMessage] mUIMessage is null!!!");
            return;
        }
        // 展示消息弹窗
        showMessageDialog(UIMessage);

        // 播放语音
        if (UIMessage.getType() != MessageTypeEnum.FORCE_BACKEND_MSG) {
            playVoice(UIMessage);
        }

        LogHelper.info(TAG, "ready to removeMessageAfterDuration：" + UIMessage);
        // With a duration of 0 or less, no timer starts; the message leaves through a user action,
        // or through checkExpired on the next executeNextMessage call, where any elapsed time
        // exceeds it.
        if (UIMessage.getDuration() > 0) {
            scheduleRemoval(UIMessage);
        }
    }

    /**
     * 展示弹窗消息
     *
     * @param UIMessage
     */
    private void showMessageDialog(MessageVO UIMessage) {
        // An empty title shows no dialog, but the voice and the timer still run for the message.
        if (TextUtils.isEmpty(UIMessage.getTitle())) {
            return;
        }
        if (windowHelper == null) {
            LogHelper.info(TAG, "[showMsgDialog] mMessageWindowHelper = null");
            return;
        }
        if (!windowHelper.canShowMessageDialog(UIMessage)) {
            LogHelper.info(TAG, "[showMsgDialog] can not show message");
            return;
        }

        showMessageOnUi(UIMessage);
    }

    /**
     * 播报语音
     *
     * @param UIMessage
     */
    private void playVoice(MessageVO UIMessage) {
        // Depends on currentMessage being the message shown, because default durations are written
        // to it as well as to the UI copy.
        boolean isVoiceConfigOpen = voicePlayer != null && voicePlayer.shouldPlayVoice(UIMessage.getType());

        if (isVoiceConfigOpen) {
            if (UIMessage.getDuration() <= 0) {
                // 没有展示时长的消息，设置默认展示时长
                currentMessage.setDuration(5000);
                UIMessage.setDuration(5000);
            }
            playVoiceContent(UIMessage.getId(), UIMessage.getVoiceStr(), UIMessage.getVoice(), UIMessage.getType());
        } else {
            LogHelper.info(TAG, "商家关闭了[" + UIMessage.getType().getTypeName() + "]的语音播报");
            if (TextUtils.isEmpty(UIMessage.getTitle())) {
                // 既没有语音播报，也没有需要显示的消息文字
                currentMessage.setDuration(100);
                UIMessage.setDuration(100);
            }
        }
        // 埋点
        MessageTrackUtil.reportVoice(currentMessage, isVoiceConfigOpen);
    }

    /**
     * 检查消息是否已经过期，如果过期则移除该消息
     *
     * @param MessageVO
     */
    private boolean checkExpired(MessageVO MessageVO) {
        // Example: lastShowTime 1000, duration 5000, now 7000 gives elapsed 6000 > 5000, so the
        // message is removed and true is returned.
        if (MessageVO != null && MessageVO.getLastShowTime() > 0) {
            long elapsedTime = TimeManager2.getInstance().now() - MessageVO.getLastShowTime();
            if (elapsedTime > MessageVO.getDuration()) {
                // 过期的消息应该被移除
                LogHelper.error(TAG, "[checkMessageExpired] remove " + MessageVO.getId());
                removeMessage(MessageVO.getId());
                return true;
            }
        }
        return false;
    }

    /**
     * Exceptions from the window are caught and logged so they do not escape the main-thread
     * runnable.
     */
    private void showMessageOnUi(final MessageVO messageVO) {
        // 展示消息
        LogHelper.monitor(TAG, "showMessageOnUIThread:" + messageVO);
        if (postHelper != null) {
            postHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (messageVO != null) {
                            MessageTrackUtil.reportAddToWindow(messageVO.getId(), messageVO.getType());
                            windowHelper.showMessageDialog(messageVO);
                        }
                    } catch (Exception e1) {
                        LogHelper.logError(TAG, e1);
                    }
                }
            });
        } else {
            LogHelper.error("[addMessageToWindow]mPostOnUiThreadHelper is null");
        }
    }

    /**
     * 调度移除方法，在消息展示时长之后自动移除该消息
     *
     * @param MessageVO
     */
    private void scheduleRemoval(final MessageVO MessageVO) {
        // 在规定时间后移除该消息
        LogHelper.monitor(TAG, "removeMessageAfterDuration:" + MessageVO + "sysTime:" + System.currentTimeMillis());
        ScheduledFuture<?> f = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (MessageVO == null) {
                    executeNextMessage();
                    return;
                }
                LogHelper.monitor(TAG, "定时自动移除弹窗：" + MessageVO.getId() + "sysTime:" + System.currentTimeMillis());
                if (postHelper != null) {
                    postHelper.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (MessageVO != null) {
                                    LogHelper.monitor(TAG, "[removeMessageAfterDuration]：mPostOnUiThreadHelper.post:" + MessageVO.getId());
                                    MessageTrackUtil.reportAutoRemove(MessageVO.getId(), MessageVO.getType());
                                    windowActionListener.handleUserAction(MessageVO, UserActionVO.UserActionEnum.AUTO_CLOSE, MessageVO.isAutoCancelAddToDo());
                                }
                            } catch (Exception e1) {
                                LogHelper.logError(TAG, e1);
                            }
                        }
                    });

                } else {
                    LogHelper.error("[addMessageToWindow:ScheduledFuture]mPostOnUiThreadHelper is null");
                }

            }
        }, MessageVO.getDuration(), TimeUnit.MILLISECONDS);
        // Stored under the message id; a later timer for the same id replaces the earlier entry in
        // the map.
        scheduledFutures.put(MessageVO.getId(), f);
    }

    /**
     * Takes the lock so that clearing currentMessage and changing scheduledFutures cannot
     * interleave with executeNextMessage.
     */
    synchronized private void cancelSchedule(String id) {
        LogHelper.monitor("[removeSchedule]:" + id);
        if (id != null && currentMessage != null && id.equals(currentMessage.getId())) {
            currentMessage = null;
        }
        ScheduledFuture future = scheduledFutures.get(id);
        if (future != null) {
            // cancel(false) stops a timer that has not fired, but does not interrupt one that is
            // already running.
            future.cancel(false);
            scheduledFutures.remove(id);
        }
    }

    /**
     * Does nothing without voice strings or without a registered voicePlayer.
     */
    private void playVoiceContent(String id, String[] voiceStr, String voice, MessageTypeEnum typeEnum) {
        if (voiceStr == null || voiceStr.length == 0) {
            return;
        }
        if (voicePlayer == null) {
            LogHelper.error(TAG, "未注入语音播放的实现！！请注入语音播放实现");
            return;
        }
        boolean isPlayTable = voicePlayer.isVoiceConfigOpen(typeEnum);
        String mergedVoice = StringConcatUtil.concat(voiceStr);

        // The message's own voice text is used only when it is non-empty and isVoiceConfigOpen
        // allows it; otherwise the concatenated voiceStr is used.
        voice = TextUtils.isEmpty(voice) || !isPlayTable ? mergedVoice : voice;

        boolean isUseSdkPlay = voicePlayer.isVoiceEnabled();
        // Both the merged and the chosen text must equal the flag before SDK playback is turned
        // off.
        if (NO_SOUND_FLAG.equals(mergedVoice) && NO_SOUND_FLAG.equals(voice)) {
            isUseSdkPlay = false;
        }
        LogHelper.error(TAG, "isPlayTable :" + isPlayTable + "/isUseSdkPlay :" + isUseSdkPlay);
        if (isUseSdkPlay ) {// 开启
            MessageTrackUtil.reportPlayVoice(id, voice, typeEnum);
            voicePlayer.playVoice(id, voice);
        } else {
            MessageTrackUtil.reportPlayVoice(id, Arrays.toString(voiceStr), typeEnum);
            voicePlayer.playVoices(voiceStr);
        }
    }

    /**
     * 校验消息是否合法，没有ID则补全ID；校验消息的优先级，如果没有则赋予默认等级
     *
     * @param MessageVO
     */
    private boolean validateMessage(MessageVO MessageVO) {
        // Rejects only a null message or a null type; all other fields are filled in or adjusted
        // in place.
        if (MessageVO == null) {
            return false;
        }
        MessageTypeEnum mte =  MessageVO.getType();
        if (mte == null) {
            LogHelper.warn(TAG, "消息格式不合法");
            return false;
        }

        // Incremented before the id check, so the counter also advances for messages that already
        // have an id.
        messageSequence.incrementAndGet();
        // 校验id
        if (TextUtils.isBlank(MessageVO.getId())) {
            // Example: a time of 1000 and sequence 3 give an id such as "1000_3_0.25…", where the
            // last part is Math.random().
            MessageVO.setId(TimeManager2.getInstance().now() + "_" + messageSequence + "_" + Math.random());
        }
        MessageVO.setTime(TimeManager2.getInstance().now());
        // 校验等级
        if (MessageVO.getPriority() == 0) {
            MessageVO.setPriority(getPriority2(MessageVO.getType()));
        }
        // 校验强制消息
        if (mte == MessageTypeEnum.FORCE_BACKEND_MSG || mte == MessageTypeEnum.FORCE_PUSH_BACKEND_MSG) {
            if (mte == MessageTypeEnum.FORCE_BACKEND_MSG) {
                // Integer.MAX_VALUE ms keeps a FORCE_BACKEND_MSG open until a user action or a
                // removal; executeNextMessage also skips voice for this type.
                MessageVO.setDuration(Integer.MAX_VALUE);
            }
            if (MessageVO.getStatus() == null) {
                MessageVO.setStatus(1);
            }
        }
        // 校验只语音的播放时长
        if (mte == MessageTypeEnum.ONLY_VOICE && MessageVO.getDuration() <= 0) {
            MessageVO.setDuration(5000);
        }
        return true;
    }

    /**
     * Example: FORCE_BACKEND_MSG gives 11, and a type absent from priorityMap gives
     * DEFAULT_PRIORITY 5.
     */
    public int getPriority2(MessageTypeEnum mte) {
        if (priorityMap.containsKey(mte)) {
            return priorityMap.get(mte);
        }
        return DEFAULT_PRIORITY;
    }

    /**
     * 消息的处理事件的监听器
     */
    private class WebSocketMessageHandler implements MessageHandler {

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                LogHelper.error(TAG, "[IMessageHandler.handleMessage] message is null");
                return;
            }
            LogHelper.info(TAG, "消息中心收到LS的消息：" + GsonUtils.toJson(message));
            if (!UserCenter2.getInstance8().isLoggedIn()) {
                LogHelper.info(TAG, "POS未登录，屏蔽该消息");
                return;
            }
            if (!TextUtils.isBlank(message.data)) {
                // 解析成MessageVO的格式
                OperateMessageTO messageVO = GsonUtils.fromJson(message.data, OperateMessageTO.class);
                // Both checks are needed because the REMOVE and REMOVE_FORM_TODO branches call
                // getMessage().getId() directly.
                if (messageVO == null || messageVO.getMessage() == null) {
                    LogHelper.warn(TAG, "从长链收到的消息格式错误:" + message.data);
                    return;
                }
                if (messageVO.getOperation() == OperateMessageTO.Operation.ADD) {
                    // 添加MessageVO消息
                    addMessage(messageVO.getMessage());
                } else if (messageVO.getOperation() == OperateMessageTO.Operation.UPDATE) {
                    // 更新MessageVO消息
                    updateMessage(messageVO.getMessage());
                } else if (messageVO.getOperation() == OperateMessageTO.Operation.REMOVE) {
                    // 移除MessageVO消息
                    removeMessage(messageVO.getMessage().getId());
                } else if (messageVO.getOperation() == OperateMessageTO.Operation.UPDATE_OR_ADD) {
                    updateOrAddMessage(messageVO.getMessage());
                } else if (messageVO.getOperation() == OperateMessageTO.Operation.REMOVE_FORM_TODO) {
                    isInTodoList(messageVO.getMessage().getId());
                } else if (messageVO.getOperation() == OperateMessageTO.Operation.NOTIFY_ONLY) {
                    // NOTIFY_ONLY only forwards an event; nothing is queued or shown.
                    forwardEvent(messageVO.getMessage());
                }
            } else {
                LogHelper.warn(TAG, "从长链收到的消息为空");
            }

        }

    }

    /**
     * 窗口的事件监听器
     */
    private class WindowActionHandler implements UserActionHandler {

        /**
         * 1、播放下一条消息 2、从mCurrentMessage中移除 3、展示完消息以后，再将新的消息添加到列表中 4、发送交互事件至从机
         * 说明：展示新的消息前，必须移除展示完成的消息
         */
        @Override
        public void handleUserAction(MessageVO MessageVO, UserActionVO.UserActionEnum uae, boolean isAddToDo) {
            // Called for user actions from the window and for timer-driven AUTO_CLOSE from
            // scheduleRemoval.
            if (MessageVO == null) {
                LogHelper.error(TAG, "[IWindowActionListener.onViewAction]: messageVO is null");
                return;
            }
            // 由UI触发的用户操作，需要移除schedule，放置倒计时
            cancelSchedule(MessageVO.getId());
            boolean isRemoveSucc;
            // The window call runs under the manager's monitor, the same lock the queue methods
            // hold.
            synchronized (MessageCenterManager.this) {
                isRemoveSucc = windowHelper.isMessageTagShowing(MessageVO.getId());
            }
            // A message with an empty title had no dialog, so it goes on as if the window call had
            // returned true.
            if (isRemoveSucc || TextUtils.isEmpty(MessageVO.getTitle())) {
                // 用户来自弹窗的谈点需要传递到从机
                if (uae != null && SettingEntranceCheckUtil.getInstance().checkActionPostOnSlave(MessageVO, uae)) {
                    // 发送指定的用户交互事件，同步到从机
                    MessageCenterEvent event =
                            new MessageCenterEvent(false, MessageVO, uae);
                    LogHelper.info(TAG, "消息中心发出事件：" + GsonUtils.toJson(event));
                    if (postHelper != null) {
                        postHelper.subscribeEvent(event);
                    } else {
                        LogHelper.error("[IWindowActionListener]mPostOnUiThreadHelper is null");
                    }
                }
                // 只处理待办的逻辑
                if (isAddToDo && !StringUtils.isEmpty(MessageVO.getTitle())) {
                    TodoMessageManager.getInstance().addTodo(MessageVO);
                }
            } else {
                LogHelper.debug(TAG, "没有移除成功，可能是这条消息已经被手动处理:" + MessageVO.getId());
            }
            // Always schedules the next message, even when the window call returned false, so the
            // queue keeps moving.
            ThreadPools.newPooledExecutor().schedule(new Runnable() {
                @Override
                public void run() {
                    // 添加下一条等待播放的消息
                    executeNextMessage();
                }
            }, DELAY_MS, TimeUnit.MILLISECONDS);
        }

    }

}
