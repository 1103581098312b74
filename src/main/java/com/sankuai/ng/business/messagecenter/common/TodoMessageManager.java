package com.sankuai.ng.business.messagecenter.common;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.ui.MessageEventBinder;
import com.sankuai.ng.business.messagecenter.ui.bean.MessageUnreadCountEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 待办消息：用户未处理、需稍后再看的消息。最新的在前，同id只保留一条；数量变化时发出 {@link MessageUnreadCountEvent}。
 */
public final class TodoMessageManager {

    private static final String TAG = "MessageCenter-Todo";

    private static volatile TodoMessageManager instance;

    private final List<MessageVO> todoList = new LinkedList<>();

    private MessageEventBinder postHelper;

    private TodoMessageManager() {
    }

    public static TodoMessageManager getInstance() {
        if (instance == null) {
            synchronized (TodoMessageManager.class) {
                if (instance == null) {
                    instance = new TodoMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * 数量变化的通知经它切到主线程；没有时直接发出
     */
    public void setPostOnUiThreadHelper(MessageEventBinder postHelper) {
        this.postHelper = postHelper;
    }

    public void addTodo(MessageVO messageVO) {
        if (messageVO == null || messageVO.getId() == null) {
            return;
        }
        synchronized (todoList) {
            removeById(messageVO.getId());
            todoList.add(0, messageVO);
        }
        LogHelper.info(TAG, "加入待办:" + messageVO.getId());
        notifyCountChanged();
    }

    /**
     * @return 待办里有这条消息并已移除
     */
    public boolean removeTodo(String id) {
        boolean removed;
        synchronized (todoList) {
            removed = removeById(id);
        }
        if (removed) {
            notifyCountChanged();
        }
        return removed;
    }

    public boolean hasMessage(String id) {
        if (id == null) {
            return false;
        }
        synchronized (todoList) {
            for (MessageVO messageVO : todoList) {
                if (id.equals(messageVO.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 用服务端的待办列表整体替换
     */
    public void setTodoList(List<MessageVO> messages) {
        synchronized (todoList) {
            todoList.clear();
            if (messages != null) {
                for (MessageVO messageVO : messages) {
                    if (messageVO != null && messageVO.getId() != null) {
                        removeById(messageVO.getId());
                        todoList.add(messageVO);
                    }
                }
            }
        }
        notifyCountChanged();
    }

    public List<MessageVO> getTodoList() {
        synchronized (todoList) {
            return new ArrayList<>(todoList);
        }
    }

    public int getTodoCount() {
        synchronized (todoList) {
            return todoList.size();
        }
    }

    public void clearTodoData() {
        synchronized (todoList) {
            todoList.clear();
        }
        notifyCountChanged();
    }

    /**
     * 设置了重复提醒间隔的待办消息，距上次展示超过间隔时移出待办、重新进入消息队列弹出
     */
    public void handleRepeatMessage() {
        long now = TimeManager2.getInstance().now();
        List<MessageVO> due = new ArrayList<>();
        synchronized (todoList) {
            Iterator<MessageVO> iterator = todoList.iterator();
            while (iterator.hasNext()) {
                MessageVO messageVO = iterator.next();
                if (messageVO.getRepeatInterval() > 0 && now - messageVO.getLastShowTime() >= messageVO.getRepeatInterval()) {
                    iterator.remove();
                    due.add(messageVO);
                }
            }
        }
        if (due.isEmpty()) {
            return;
        }
        notifyCountChanged();
        for (MessageVO messageVO : due) {
            LogHelper.info(TAG, "重复提醒待办消息:" + messageVO.getId());
            MessageCenterManager.getInstance().addMessage(messageVO);
        }
    }

    private boolean removeById(String id) {
        if (id == null) {
            return false;
        }
        Iterator<MessageVO> iterator = todoList.iterator();
        while (iterator.hasNext()) {
            if (id.equals(iterator.next().getId())) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    private void notifyCountChanged() {
        final MessageUnreadCountEvent event = new MessageUnreadCountEvent(getTodoCount());
        MessageEventBinder helper = postHelper;
        if (helper == null) {
            RxBus.getInstance().post(event);
            return;
        }
        helper.postToMainThread(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post(event);
            }
        });
    }
}
