/*
 * Raw-typed singleton map step that casts its input to List and converts it with
 * TableConverter.convertAreas; it is the first step in loadTables.
 */
package com.sankuai.ng.select;

import com.sankuai.ng.utils.TableConverter;

import java.util.List;

import io.reactivex.functions.Function;

class AreaListMapper implements Function {
    public static final AreaListMapper INSTANCE = new AreaListMapper();

    @Override
    public Object apply(Object areas) {
        return TableConverter.convertAreas((List) areas);
    }
}
