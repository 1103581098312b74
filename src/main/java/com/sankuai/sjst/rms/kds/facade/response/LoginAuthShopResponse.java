/*
 * Serializable holder for a list of shop entries, with Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import com.sankuai.sjst.rms.kds.facade.dto.LoginAuthShopDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LoginAuthShopResponse implements Serializable {

    /**
     * Package-private with no initializer, so it starts null.
     */
    List<LoginAuthShopDTO> loginAuthShopDTOList;

}
