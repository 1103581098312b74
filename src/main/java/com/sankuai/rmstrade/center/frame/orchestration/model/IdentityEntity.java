package com.sankuai.rmstrade.center.frame.orchestration.model;

import lombok.Data;

/**
 * Who a trade call acts as (the identity) and the business mode it runs in.
 */
@Data
public class IdentityEntity {
    private String identity;
    private String mode;
}
