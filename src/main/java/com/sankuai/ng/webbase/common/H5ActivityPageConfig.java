/*
 * Page settings for opening an H5 page as an activity, adding a title menu flag, a title page id
 * and a cid to the inherited title and URL.
 */
package com.sankuai.ng.webbase.common;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Experimental;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder(setterPrefix = "set")
@Keep
@ToString
public class H5ActivityPageConfig extends H5PageConfig {
    private final boolean activity = true;

    public boolean showTitleMenu;
    public String titlePageId;
    public String cid;
    /**
     * @deprecated 即将死掉的一个字段
     * */
    @Experimental
    @Deprecated
    public boolean showTitleRight;
}
