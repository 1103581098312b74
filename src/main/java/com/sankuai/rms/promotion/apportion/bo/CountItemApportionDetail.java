package com.sankuai.rms.promotion.apportion.bo;

import lombok.Builder;
import lombok.Data;

/**
 * Title: CountItemApportionDetail <br>
 * Description: CountItem的分摊详情  <br>
 *
 */
@Data
@Builder
public class CountItemApportionDetail {

    /**
     * orderItem no 或者 giftItemNo
     */
    private String no;

    /**
     * Context for this no; left null unless set through the builder.
     */
    private ApportionContextInfo apportionContextInfo;


}
