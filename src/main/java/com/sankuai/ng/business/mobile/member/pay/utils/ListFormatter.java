/*
 * Joins a list of strings into a numbered block with one entry per line, for display.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import com.google.common.base.Joiner;

import com.sankuai.ng.commonutils.CollectionUtils;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

/**
 * List格式化帮忙类
 *
 */
public final class ListFormatter {

    private ListFormatter() {

    }

    /**
     * 生成带序号的格式
     *
     * 列表：[甲老板大碗牛腩面x1, 乙老板大碗牛腩面X1]
     * 生成格式：
     * 1.甲老板大碗牛腩面x1
     * 2.乙老板大碗牛腩面x1
     *
     * @param contents 待格式化的内容列表
     * @return 返回带序号的格式
     */
    public static String joinNumbered(List<String> contents) {
        if (CollectionUtils.isEmpty(contents)) {
            return "";
        }

        // Observable.range emits the indices 0 to size-1, and blockingGet collects them on the
        // calling thread, so the list order is kept. For example, ["a", "b"] becomes "1.a" and
        // "2.b".
        List<String> numbers = Observable.range(0, contents.size())
            .map(new Function<Integer, String>() {
                @Override
                public String apply(@NonNull Integer index) throws Exception {
                    return String.format("%d.%s", index + 1, contents.get(index));
                }
            }).toList().blockingGet();

        // The entries are separated by newlines, with no newline after the last one.
        return Joiner.on("\n").join(numbers);
    }
}
