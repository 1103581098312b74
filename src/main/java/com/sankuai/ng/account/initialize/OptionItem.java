/*
 * The option model shown to the user, built from the server's InitOptionTO, with its content and
 * prompt exposed through OptionLabel. InitializePresenter.buildQuestions calls toOptionItems once
 * for each question.
 */
package com.sankuai.ng.account.initialize;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 问题选项元素
 */
public class OptionItem implements OptionLabel {
    @FieldDoc(description = "选项ID")
    public Long optionId;
    @FieldDoc(description = "选项内容")
    public String content;
    @FieldDoc(description = "选项提示")
    public String prompt;

    @FieldDoc(description = "选项具体描述信息")
    public OptionDescTO desc;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getPrompt() {
        return prompt;
    }

    /**
     * Copies the fields one to one, and desc refers to the same OptionDescTO object; option must
     * be non-null.
     */
    public static OptionItem toOptionItem(InitOptionTO option) {
        OptionItem item = new OptionItem();
        item.optionId = option.optionId;
        item.content = option.optionContent;
        item.prompt = option.optionPrompt;
        item.desc = option.optionDesc;
        return item;
    }

    public static List<OptionItem> toOptionItems(List<InitOptionTO> option) {
        // An empty input gives a new empty list, and the method never returns null, so
        // Question.options set by buildQuestions is never null.
        if (CollectionUtils.isEmpty(option)) {
            return new ArrayList<>();
        }

        ArrayList<OptionItem> items = new ArrayList<>();
        for (InitOptionTO opt : option) {
            items.add(toOptionItem(opt));
        }
        return items;
    }
}
