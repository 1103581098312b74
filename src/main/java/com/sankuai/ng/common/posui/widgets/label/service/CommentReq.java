/*
 * Data object posted as the request body of RmsCommentApi.addCommentByPos.
 */
package com.sankuai.ng.common.posui.widgets.label.service;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CommentReq {
    public int operationType;
    public String preOperationComment;
    public String operationComment;
}
