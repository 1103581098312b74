/*
 * Delivers a list of LabelTO entries through its one method, with no separate error channel.
 */
package com.sankuai.ng.member.sdk.callback;

import com.sankuai.ng.member.to.LabelTO;

import java.util.List;

public interface LabelListCallback {

    /**
     * 标签回调
     *
     * @param alreadySelected 标签列表
     */
    void onLabelsLoaded(List<LabelTO> alreadySelected);
}
