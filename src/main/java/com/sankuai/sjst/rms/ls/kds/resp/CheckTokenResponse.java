/*
 * Wraps a single token check result.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CheckTokenResponse {

    /**
     * Token 校验结果
     */
    Integer tokenValid;

    /**
     * Sets tokenValid directly; the Lombok no-arg constructor leaves it null.
     */
    public CheckTokenResponse(Integer tokenValid) {
        this.tokenValid = tokenValid;
    }

}
