package com.sankuai.rmstrade.center.frame.orchestration.model;

/**
 * The context of an orchestrated trade call; it names who acts, in which mode.
 */
public interface IContext {

    /** Who acts and in which mode, for the orchestration's routing. */
    IdentityEntity toIdentityEntity();
}
