package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * Copy texts configured for the POS (of one copy type), e.g. the customer-service phone.
 */
@Keep
public class EmisCopyWriterTO {
    private List<CopywriterListBean> copywriterList;

    public List<CopywriterListBean> getCopywriterList() {
        return copywriterList;
    }

    @Override
    public String toString() {
        return "EmisCopyWriterTO{copywriterList=" + copywriterList + '}';
    }

    @Keep
    public static class CopywriterListBean {
        private String content;

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "CopywriterListBean{content='" + content + "'}";
        }
    }
}
