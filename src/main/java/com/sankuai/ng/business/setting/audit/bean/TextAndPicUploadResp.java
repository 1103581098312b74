package com.sankuai.ng.business.setting.audit.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * README：图片文本联审结果。No caller reads it yet, so it carries no fields.
 */
@Keep
public class TextAndPicUploadResp {
}
