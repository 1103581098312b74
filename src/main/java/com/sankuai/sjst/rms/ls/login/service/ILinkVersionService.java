/*
 * Declares one no-argument void method, so whatever it fetches is not handed back to the caller.
 */
package com.sankuai.sjst.rms.ls.login.service;

public interface ILinkVersionService {

    void fetchLinkVersionConfigAsync();

}
