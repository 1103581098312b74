/*
 * Builds the share-group handler chain. getInstance creates a fresh instance of each of the eight
 * version handlers. getChain then links them with setNextHandler, from the newest version code
 * down to the oldest, and returns the V56910 handler as the head. getInstance must run, or every
 * setter must be called, before getChain, because getChain dereferences each field. The links are
 * stored in the handler objects themselves, so calling getChain again on the same instance only
 * rewrites the same links.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import lombok.Data;

@Data
public class ShareGroupConfigHandlerChain {

    private V52510ShareGroupConfigHandler v52510ShareGroupConfigHandler;

    private V52610ShareGroupConfigHandler v52610ShareGroupConfigHandler;

    private V53110ShareGroupConfigHandler v53110ShareGroupConfigHandler;

    private V53310ShareGroupConfigHandler v53310ShareGroupConfigHandler;

    private V53610ShareGroupConfigHandler v53610ShareGroupConfigHandler;

    private V54510ShareGroupConfigHandler v54510ShareGroupConfigHandler;

    private V56010ShareGroupConfigHandler v56010ShareGroupConfigHandler;

    private V56910ShareGroupConfigHandler v56910ShareGroupConfigHandler;

    /**
     * Ends the list at V52510 by setting its next handler to null. Any field left unset throws
     * NullPointerException at its own setNextHandler call.
     */
    public AbstractShareGroupConfigHandler getChain() {
        v56910ShareGroupConfigHandler.setNextHandler(v56010ShareGroupConfigHandler);
        v56010ShareGroupConfigHandler.setNextHandler(v54510ShareGroupConfigHandler);
        v54510ShareGroupConfigHandler.setNextHandler(v53610ShareGroupConfigHandler);
        v53610ShareGroupConfigHandler.setNextHandler(v53310ShareGroupConfigHandler);
        v53310ShareGroupConfigHandler.setNextHandler(v53110ShareGroupConfigHandler);
        v53110ShareGroupConfigHandler.setNextHandler(v52610ShareGroupConfigHandler);
        v52610ShareGroupConfigHandler.setNextHandler(v52510ShareGroupConfigHandler);
        v52510ShareGroupConfigHandler.setNextHandler(null);
        return v56910ShareGroupConfigHandler;
    }

    /**
     * Each call gives a new chain object with its own handler instances, so links set through one
     * chain never touch another's.
     */
    public static ShareGroupConfigHandlerChain getInstance() {
        ShareGroupConfigHandlerChain chain = new ShareGroupConfigHandlerChain();
        chain.setV52510ShareGroupConfigHandler(new V52510ShareGroupConfigHandler());
        chain.setV52610ShareGroupConfigHandler(new V52610ShareGroupConfigHandler());
        chain.setV53110ShareGroupConfigHandler(new V53110ShareGroupConfigHandler());
        chain.setV53310ShareGroupConfigHandler(new V53310ShareGroupConfigHandler());
        chain.setV53610ShareGroupConfigHandler(new V53610ShareGroupConfigHandler());
        chain.setV54510ShareGroupConfigHandler(new V54510ShareGroupConfigHandler());
        chain.setV56010ShareGroupConfigHandler(new V56010ShareGroupConfigHandler());
        chain.setV56910ShareGroupConfigHandler(new V56910ShareGroupConfigHandler());
        return chain;
    }

}
