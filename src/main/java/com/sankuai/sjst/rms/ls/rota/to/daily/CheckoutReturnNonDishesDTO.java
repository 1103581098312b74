/*
 * Lombok data holder for one amount, with generated accessors but only the default constructor.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.Data;

@Data
public class CheckoutReturnNonDishesDTO {

    private Long checkoutReturnNonDishesAmt;
}
