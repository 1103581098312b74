/*
 * Binds PermissionService and DcbPermissionService to their implementation classes as @Singleton
 * provisions, each method handing back the injected implementation unchanged so the interface and
 * implementation name one object within the scope.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionServiceImpl;
import com.sankuai.sjst.rms.ls.permission.service.PermissionService;
import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PermissionModule {

	@Provides
	@Singleton
	public static PermissionService providePermissionServiceImpl(PermissionServiceImpl impl) {
		return impl;
	}

	@Provides
	@Singleton
	public static DcbPermissionService provideDcbPermissionServiceImpl(DcbPermissionServiceImpl impl) {
		return impl;
	}
}
