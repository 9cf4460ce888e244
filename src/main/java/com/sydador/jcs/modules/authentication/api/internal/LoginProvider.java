package com.sydador.jcs.modules.authentication.api.internal;

import com.sydador.connector.authentication.Credentials;
import com.sydador.connector.authentication.Session;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>LoginProvider is implemented to create a session from a given Credentials Object.</b>
 */
public interface LoginProvider {

	/**
	 * Option key telling whether multi tenancy is enabled.
	 */
	public static final String MULTITENANCY_ENABLED = "sydador.multitenancy.enabled";

	/**
	 * All logins should referenced through this method.<br>
	 * <i>Based on the underlying implementation, the session can be enriched in different ways</i>
	 * @param credentials The credentials to login with.
	 * @param options Options for the login.
	 * @param authenticationService The caller of this implementation<br>
	 * <i>The {@link LoginProvider} should make use of this service for logins to have the session created</i>
	 * @return A session that is executed on behalf of the given credentials.
	 * @throws RemoteException If there a problems occured while trying to login with the given credentials.
	 */
	public Session login(Credentials credentials, Map<String, String> options, AuthenticationService authenticationService) throws RemoteException;

	/**
	 * <i>A simple registry of login providers per credentials type</i>
	 */
	public static class LoginProviders {

		/** The internal logger for this class */
		private static final Logger LOGGER = LoggerFactory.getLogger(LoginProviders.class);
		/**
		 * Shared static map with no synchronization; a later register for the same credentials
		 * type replaces the earlier provider. Lookup is by exact class, so a subclass of a
		 * registered type finds nothing.
		 */
		private static final Map<Class<? extends Credentials>, LoginProvider> PROVIDERS = new HashMap<>();

		/**
		 * Registers a provider for the given credentials type.
		 * Providers outside the com.sydador packages are replaced by a {@link NotAllowedProvider}.
		 * @param credential The credentials type.
		 * @param provider The provider to register.
		 */
		public static void register(Class<? extends Credentials> credential, LoginProvider provider){
			Package pkg = provider.getClass().getPackage();
			// Only the provider's package name prefix is checked, not the credentials type.
			if(pkg.getName().startsWith("com.sydador")){

				PROVIDERS.put(credential, provider);

			}else{
				LOGGER.warn("The attempt to register the Provider \"" + provider.getClass().getName() + "\" for credential class \"" + credential.getName() + "\" was declined.");
				// A declined provider still takes the slot, replacing any allowed provider
				// registered earlier. Logins for that type then fail with RemoteException instead
				// of get returning null.
				PROVIDERS.put(credential, new NotAllowedProvider(provider.getClass().getName()));
			}
		}

		/**
		 * Use this method to get a registered LoginProvider for the given Credentials type.
		 * @param credential The credentials type.
		 * @return The registered LoginProvider or null.
		 */
		public static LoginProvider get(Class<? extends Credentials> credential){
			// Returns null for credentials types that were never registered.
			return PROVIDERS.get(credential);
		}
	}

	/**
	 * Stands in for a declined provider and keeps only its class name; login always throws.
	 */
	public static class NotAllowedProvider implements LoginProvider {

		private String name;

		public NotAllowedProvider(String name) {
			this.name = name;
		}

		@Override
		public Session login(Credentials credentials, Map<String, String> options, AuthenticationService authenticationService) throws RemoteException {
			throw new RemoteException("The registered Provider \"" + this.name + "\" is not allowed to be used.");
		}
	}

}
