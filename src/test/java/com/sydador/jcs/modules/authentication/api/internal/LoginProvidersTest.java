/*
 * Tests the static LoginProviders registry. A registered provider comes back from get and is used
 * as is, and a later registration replaces an earlier one for the same type. Lookup matches only
 * the exact credentials class. Some providers are not handed out: get returns a NotAllowedProvider
 * in their place, whose login refuses with a RemoteException naming the declined class.
 */
package com.sydador.jcs.modules.authentication.api.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sydador.connector.authentication.Credentials;
import com.sydador.connector.authentication.LicenseType;
import com.sydador.connector.authentication.Session;
import com.sydador.example.LoginExample.InMemoryAuthenticationService;
import com.sydador.example.LoginExample.UserCredentials;
import com.sydador.example.LoginExample.UserLoginProvider;
import com.sydador.jcs.modules.authentication.api.internal.LoginProvider.LoginProviders;
import com.sydador.jcs.modules.authentication.api.internal.LoginProvider.NotAllowedProvider;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class LoginProvidersTest {

	/** Each test registers its own credentials type: the registry is static. */
	static class Replaced implements Credentials {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Registered only in the third test, so the first lookup there still finds nothing.
	 */
	static class Unregistered implements Credentials {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Its parent gets a provider but it does not, which shows that get ignores inheritance.
	 */
	static class Subclass extends Unregistered {
		private static final long serialVersionUID = 1L;
	}

	@Test
	public void allowedProviderLogsInThroughTheGivenService() throws RemoteException {
		AuthenticationService service = new InMemoryAuthenticationService(Collections.singletonMap("alice", "secret"));
		LoginProvider provider = new UserLoginProvider(LicenseType.CLIENT_WEB);
		LoginProviders.register(UserCredentials.class, provider);
		// A later register for the same type replaces the earlier entry, so get returns this very
		// instance.
		assertSame(provider, LoginProviders.get(UserCredentials.class));

		Credentials alice = new UserCredentials("alice", "secret", "north");
		Map<String, String> multitenancy = Collections.singletonMap(LoginProvider.MULTITENANCY_ENABLED, "true");
		Session tenantLogin = LoginProviders.get(UserCredentials.class).login(alice, multitenancy, service);
		assertEquals("north", tenantLogin.tenant());
		assertEquals(LicenseType.CLIENT_WEB, tenantLogin.license());
		// The same credentials with no options take the level login, whose sessions have a null
		// tenant.
		assertNull(provider.login(alice, Collections.emptyMap(), service).tenant());
	}

	@Test
	public void providerOutsideSydadorIsDeclinedEvenOverAnAllowedOne() {
		LoginProviders.register(Replaced.class, (credentials, options, service) -> null);
		// A dynamic proxy whose handler returns null for every call; its class is what the
		// registry declines.
		LoginProvider foreign = (LoginProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { LoginProvider.class }, (proxy, method, args) -> null);
		// Registered second, it replaces the accepted lambda, and get then hands back the refusing
		// wrapper.
		LoginProviders.register(Replaced.class, foreign);

		LoginProvider slot = LoginProviders.get(Replaced.class);
		assertInstanceOf(NotAllowedProvider.class, slot);
		RemoteException e = assertThrows(RemoteException.class, () -> slot.login(null, Collections.emptyMap(), null));
		// The refusal message carries the declined provider's class name.
		assertTrue(e.getMessage().contains(foreign.getClass().getName()));
	}

	@Test
	public void unregisteredTypeAndSubclassOfARegisteredTypeGiveNull() {
		assertNull(LoginProviders.get(Unregistered.class));
		LoginProviders.register(Unregistered.class, (credentials, options, service) -> null);
		assertNull(LoginProviders.get(Subclass.class));
	}
}
