/*
 * Maps sales channels to integer codes 1 to 4, each labelled by @Display, and turns a channel's
 * display name back into its code.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

import com.dianping.orderdish.code.Code;
import com.dianping.orderdish.code.Display;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.exception.ErrorCodeEnum;
import com.sankuai.sjst.rms.kds.facade.exception.ServiceException;

/**
 * 渠道类型
 */
@TypeDoc(
        name = "ChannelCode",
        description = "渠道类型",
        category = TypeCategory.CLASS
)
public class ChannelCode extends Code {

    @Display(value = "syncloud")
    public static final int SYN_CLOUD = 1;

    @Display(value = "intelligence")
    public static final int INTELLIGENCE = 2;

    @Display(value = "professional")
    public static final int PROFESSIONAL = 3;

    @Display(value = "spring")
    public static final int SPRING = 4;


    /**
     * Compares the input against every constant's display value ignoring case, so "Spring" or
     * "SPRING" both return 4.
     */
    public static int getChannelCode(String displayValue) {
        if (displayValue != null && displayValue.length() > 0) {
            for (Integer code : Code.values(ChannelCode.class)) {
                if (displayValue.equalsIgnoreCase(Code.displayValue(ChannelCode.class, code))) {
                    return code;
                }
            }
        }
        // Reached for null, empty or unmatched input, so callers get a CHANNEL_ERROR exception
        // instead of a default code.
        throw new ServiceException(ErrorCodeEnum.CHANNEL_ERROR);
    }

}
