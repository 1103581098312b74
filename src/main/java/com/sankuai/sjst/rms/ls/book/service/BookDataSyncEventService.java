/*
 * Wraps bill rows into an upload sync event and posts it on the injected event service; a null or
 * empty list posts nothing.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.sync.BookDataSyncEvent;
import com.sankuai.sjst.rms.ls.common.event.IEventService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Description: pos 同步事件服务
 */
@Singleton
public class BookDataSyncEventService {

    /**
     * Set by the members injector after construction and null until then.
     */
    @Inject
    IEventService eventService;

    @Inject
    public BookDataSyncEventService() {
    }

    /**
     * 发送账务同步事件
     *
     * @param list：账务对象
     */
    public void postBookSyncEvent(List<BookOrderData> list) {
        if (!CollectionUtils.isEmpty(list)) {
            eventService.post(BookDataSyncEvent.newUploadBookDataSyncEvent(list));
        }
    }
}
