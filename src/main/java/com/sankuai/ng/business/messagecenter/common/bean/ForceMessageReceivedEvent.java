/*
 * A bus event that carries one page of forced messages loaded for a catalog tab. One constructor
 * records an error message and leaves data null and totalPageCount 0. The other records the page
 * list and page count and leaves errorMsg null. Every field is set only in a constructor, since
 * there are no setters.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.business.messagecenter.common.model.MessageCatalogEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;

@Keep
public class ForceMessageReceivedEvent implements BusEvent {
    private MessageCatalogEnum selectTab;
    private int curPage;
    private boolean isSuccess;
    private List<MessageVO> data;
    private int totalPageCount;
    private String errorMsg;

    public MessageCatalogEnum getSelectTab() {
        return selectTab;
    }

    public int getCurPage() {
        return curPage;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public List<MessageVO> getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Error form: isSuccess is taken as given and is not forced to false.
     */
    public ForceMessageReceivedEvent(MessageCatalogEnum selectTab, int curPage, boolean isSuccess, String errorMsg) {
        this.selectTab = selectTab;
        this.curPage = curPage;
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
    }

    /**
     * Data form: the list is stored as passed, and errorMsg stays null.
     */
    public ForceMessageReceivedEvent(MessageCatalogEnum selectTab, int curPage, boolean isSuccess, int totalPageCount, List<MessageVO> data) {
        this.selectTab = selectTab;
        this.curPage = curPage;
        this.isSuccess = isSuccess;
        this.data = data;
        this.totalPageCount = totalPageCount;
    }
}
