/*
 * Builds the split handler list for an ESC instruction set. A null set yields an empty list, a
 * color-capable set gets a ColorSplitHandler first, and every non-null set gets a
 * MaxHeightSplitHandler using its maximum height.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.parser.instruction.EscInstructionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 分割处理器工厂类
 *
 */
public class SplitHandlerFactory {

    private SplitHandlerFactory() {

    }

    /**
     * 获取拆分处理器集合
     * @return 拆分处理器集合
     */
    protected static List<SplitHandler> createSplitHandlers(EscInstructionSet instructionSet) {
        List<SplitHandler> handlers = new ArrayList<>();
        if (instructionSet != null && instructionSet.isSupportColor()){
            handlers.add(new ColorSplitHandler());
        }
        if (instructionSet != null) {
            handlers.add(new MaxHeightSplitHandler(instructionSet.getMaxHeight()));
        }
        return handlers;
    }
}
