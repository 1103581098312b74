/*
 * Callback for changes to a message list: single additions or removals, where the message may be
 * null, and bulk loads that come with a size.
 */
package com.sankuai.ng.business.messagecenter.common.ui;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;

import io.reactivex.annotations.Nullable;

import java.util.List;

public interface MessageListCallback {

    void onMessageAdded(@Nullable MessageVO messageVO);

    void onMessagesLoaded(List<MessageVO> messages, int size);

    void onMessageRemoved(@Nullable MessageVO messageVO);

}
