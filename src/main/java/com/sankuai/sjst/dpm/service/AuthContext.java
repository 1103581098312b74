package com.sankuai.sjst.dpm.service;

import com.sankuai.sjst.dpm.spring.domain.DpmMethodContext;
import java.util.List;
import lombok.Data;

/**
 * What one permission check is about: the stage of the unified auth that runs it (login,
 * operation permission, data permission, field permission), the permissions the guarded method
 * asks for and the method call itself.
 */
@Data
public class AuthContext {

    /** The stages of the unified auth, in the order they run. */
    public enum AuthStage {
        LOGIN_AUTH, UPM_AUTH, DPM_AUTH, FIELD_AUTH
    }

    private AuthStage authStage;
    private List<AuthParam> authParams;
    private DpmMethodContext dpmMethodContext;
}
