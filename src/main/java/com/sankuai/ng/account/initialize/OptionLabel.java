package com.sankuai.ng.account.initialize;

/** Prompt信息标签 */
public interface OptionLabel {
    /**
     * Prompt信息标签标题
     */
    String getContent();


    /**
     * Prompt标签的提示信息
     */
    String getPrompt();
}
