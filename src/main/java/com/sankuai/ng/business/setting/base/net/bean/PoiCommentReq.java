/*
 * Request wrapping one store comment setting: integer switches for status, requirement, single
 * choice and custom entries, plus the preset comments and a type string.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class PoiCommentReq {

    public OperationCommentBean operationComment;

    @Keep
    public static class OperationCommentBean {
        public int status;
        public int isRequired;
        public int enableSwitch;
        public int singleChoiceSwitch;
        public int diyStatus;
        public List<String> comments;
        /**
         * 配置类型
         */
        public String type;
        public int newDiyStatus;
    }

}
