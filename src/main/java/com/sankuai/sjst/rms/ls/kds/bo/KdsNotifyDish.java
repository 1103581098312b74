/*
 * Lombok bean of four strings; the equals and hashCode generated by @Data compare all four, so
 * instances match only when every field matches.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsNotifyDish {
    @Getter
    @Setter
    private String skuNo;
    @Getter
    @Setter
    private String spuId;
    @Getter
    @Setter
    private String filterSpuId;
    @Getter
    @Setter
    private String topSpuId;

}
