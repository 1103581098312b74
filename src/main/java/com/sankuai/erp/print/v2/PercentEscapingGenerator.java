/*
 * Text generator that doubles every % in a ReceiptText before handing it to
 * EscDataConverter.printText, then puts the original content back.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.generator.EscDataConverter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.StringUtils2;

public class PercentEscapingGenerator extends EscDataConverter {
    public PercentEscapingGenerator(EscInstructionSet instructionSet) {
        super(instructionSet);
    }

    @Override
    public void printText(ReceiptText receiptText, ReceiptLayout layout) {
        // 将文本中的 % 转义为 %%
        String originalContent = receiptText != null ? receiptText.content : null;
        // Null or empty content is passed on unchanged.
        if (receiptText != null && !StringUtils2.isEmpty(receiptText.content)) {
            // Changes the passed object only for this call; the original text is restored
            // afterwards.
            receiptText.content = receiptText.content.replaceAll("%", "%%");
        }

        try {
            super.printText(receiptText, layout);
        } finally {
            if (receiptText != null) {
                receiptText.content = originalContent;
            }
        }
    }
}
