/*
 * Integer codes for display templates: 0 call-order with images and video, 1 images only, 2 images
 * with text.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

import com.dianping.orderdish.code.Code;
import com.dianping.orderdish.code.Display;

public class TemplateCode extends Code {
    /**
     * Shares its name with the string BizEnumCode.CALL_ORDER but is an int, so the two are not
     * interchangeable.
     */
    @Display(value = "叫号+图片视频模板")
    public static final int CALL_ORDER = 0;
    @Display(value = "纯图片模板")
    public static final int IMG = 1;
    @Display(value = "图片+文字模板")
    public static final int IMG_WORD = 2;

}
