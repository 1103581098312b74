package com.sankuai.ng.business.messagecenter.common;

import com.sankuai.ng.business.messagecenter.common.model.MessageCatalogEnum;
import com.sankuai.ng.common.annotation.Keep;

/**
 * todo分页数据
 */
@Keep
public class TodoPageVO {

    public MessageCatalogEnum catalogEnum;

    /**
     * No check here ties pageNo to totalPage.
     */
    public int pageNo;

    public int totalPage;
}
