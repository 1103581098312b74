/*
 * Carries one option sent by the server, which OptionItem.toOptionItem converts for display.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class InitOptionTO {
    public Long optionId;
    public String optionContent;
    public String optionPrompt;
    //描述项
    public OptionDescTO optionDesc;
}
