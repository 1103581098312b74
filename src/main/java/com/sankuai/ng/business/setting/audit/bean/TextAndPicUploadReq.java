package com.sankuai.ng.business.setting.audit.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * README：图片文本联审请求。No caller fills it yet, so it carries no fields.
 */
@Keep
public class TextAndPicUploadReq {
}
