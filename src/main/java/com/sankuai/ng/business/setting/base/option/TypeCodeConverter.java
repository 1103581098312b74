/*
 * Declares two-way conversion between integer codes and display names, in single and list forms,
 * plus the default code and the full list of names.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.List;

public interface TypeCodeConverter {

    Integer getDefaultCode();

    Integer toCode(String name);

    String toName(Integer code);

    List<Integer> toCodes(List<String> nameList);

    List<String> getAllNames();

    List<String> toNames(List<Integer> codeList);

}
