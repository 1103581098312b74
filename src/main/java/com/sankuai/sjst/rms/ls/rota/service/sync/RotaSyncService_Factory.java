/*
 * Dagger factory that builds RotaSyncService with its no-argument constructor and then hands the
 * new object to the members injector, which fills its fields.
 */
package com.sankuai.sjst.rms.ls.rota.service.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaSyncService_Factory implements Factory<RotaSyncService> {

	private final MembersInjector<RotaSyncService> rotaSyncServiceMembersInjector;

	public RotaSyncService_Factory(final MembersInjector<RotaSyncService> rotaSyncServiceMembersInjector) {
		assert rotaSyncServiceMembersInjector != null;
		this.rotaSyncServiceMembersInjector = rotaSyncServiceMembersInjector;
	}

	@Override
	public RotaSyncService get() {
		// Each call constructs a new instance and injects it before returning, so callers never
		// see unset fields.
		return MembersInjectors.injectMembers(rotaSyncServiceMembersInjector, new RotaSyncService());
	}

	public static Factory<RotaSyncService> create(final MembersInjector<RotaSyncService> rotaSyncServiceMembersInjector) {
		return new RotaSyncService_Factory(rotaSyncServiceMembersInjector);
	}
}
