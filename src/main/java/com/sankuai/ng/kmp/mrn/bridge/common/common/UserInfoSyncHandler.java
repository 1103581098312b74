/*
 * Synchronous bridge handler that casts its parameters to Unit and returns the value of
 * UserInfoApi.handleUserInfo.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class UserInfoSyncHandler implements BaseApiMethodSyncHandler {
   public static final UserInfoSyncHandler INSTANCE = new UserInfoSyncHandler();

   public UserInfoSyncHandler() {
   }

   @Override
   public Object handle(Object params) {
      return UserInfoApi.handleUserInfo((Unit)params);
   }
}
