/*
 * Runs the whole login path in one process: main registers a UserLoginProvider for UserCredentials
 * in the static LoginProviders registry, gets it back and calls it with an options map and an
 * InMemoryAuthenticationService. The provider picks one of the service's two login methods from
 * the options. The service checks the password, numbers the session and keeps it until logout.
 */
package com.sydador.example;

import com.sydador.connector.authentication.Credentials;
import com.sydador.connector.authentication.LicenseType;
import com.sydador.connector.authentication.Session;
import com.sydador.jcs.modules.authentication.api.internal.AuthenticationLevel;
import com.sydador.jcs.modules.authentication.api.internal.AuthenticationService;
import com.sydador.jcs.modules.authentication.api.internal.Exceptions;
import com.sydador.jcs.modules.authentication.api.internal.LoginProvider;
import com.sydador.jcs.modules.authentication.api.internal.LoginProvider.LoginProviders;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <b>The library's example: it plays the server's part.</b><br>
 * <i>It registers a provider, gets it back and logs users in through an in-memory {@link AuthenticationService}.</i>
 */
public class LoginExample {

	/**
	 * <b>Credentials made of username, password and tenant</b>
	 */
	public static class UserCredentials implements Credentials {
		private static final long serialVersionUID = 1L;
		/**
		 * UserLoginProvider reads these fields directly because it sits in the same outer class.
		 */
		private String username;
		private String password;
		private String tenant;

		public UserCredentials(String username, String password, String tenant) {
			this.username = username;
			this.password = password;
			this.tenant = tenant;
		}
	}

	/**
	 * <b>Logs {@link UserCredentials} in with a fixed license type</b><br>
	 * <i>With multi tenancy enabled in the options the tenant login is used, else the simple level login.</i>
	 */
	public static class UserLoginProvider implements LoginProvider {
		/**
		 * Passed unchanged into every session this provider creates.
		 */
		private LicenseType licenseType;

		public UserLoginProvider(LicenseType licenseType) {
			this.licenseType = licenseType;
		}

		@Override
		public Session login(Credentials credentials, Map<String, String> options, AuthenticationService authenticationService) throws RemoteException {
			// The credentials must be UserCredentials; any other type fails here with
			// ClassCastException.
			UserCredentials user = (UserCredentials) credentials;
			// Only the exact string "true" selects the tenant login; a missing key gives null,
			// which equals rejects. options itself must not be null.
			if ("true".equals(options.get(MULTITENANCY_ENABLED)))
				return authenticationService.login(user.username, user.password, licenseType, user.tenant);
			// The level login takes the license type before the password and gets no tenant, so
			// its sessions have a null tenant.
			return authenticationService.login(user.username, licenseType, user.password, AuthenticationLevel.SIMPLE);
		}
	}

	/**
	 * <b>An {@link AuthenticationService} that knows its users and passwords in memory</b><br>
	 * <i>The level login has no tenant, so its sessions have none.</i>
	 */
	public static class InMemoryAuthenticationService implements AuthenticationService {
		private Map<String, String> passwords;
		private Map<Integer, Session> sessions = new HashMap<>();
		/**
		 * Pre-incremented, so the first session gets token 1 and the second gets 2.
		 */
		private int lastToken;

		public InMemoryAuthenticationService(Map<String, String> passwords) {
			this.passwords = passwords;
		}

		@Override
		public Session login(String username, String password, LicenseType licenseType, String tenant) throws RemoteException {
			// For an unknown username get returns null, so it is refused like a wrong password.
			// The thrown exception is an instance of the class named by AUTHENTICATION_EXCEPTION,
			// checked to be a RemoteException.
			if (password == null || !password.equals(passwords.get(username)))
				throw Exceptions.create("Wrong username or password for \"" + username + "\"", Exceptions.AUTHENTICATION_EXCEPTION, RemoteException.class);
			// The token is only used after the check, so a refused login leaves the numbering as
			// it was.
			Session session = new Session.SimpleSession(++lastToken, username, tenant, licenseType);
			sessions.put(session.token(), session);
			return session;
		}

		@Override
		public Session login(String username, LicenseType licenseType, String password, AuthenticationLevel authLevel) throws RemoteException {
			// authLevel is not consulted; every level becomes a tenant login with a null tenant.
			return login(username, password, licenseType, null);
		}

		@Override
		public void logout(Session session) {
			sessions.remove(session.token());
		}
	}

	public static void main(String[] args) throws RemoteException {
		Map<String, String> users = new HashMap<>();
		users.put("alice", "secret");
		users.put("bob", "letmein");
		AuthenticationService service = new InMemoryAuthenticationService(users);

		LoginProviders.register(UserCredentials.class, new UserLoginProvider(LicenseType.CLIENT_WEB));
		LoginProvider provider = LoginProviders.get(UserCredentials.class);

		Map<String, String> multitenancy = Collections.singletonMap(LoginProvider.MULTITENANCY_ENABLED, "true");
		Map<String, String> none = Collections.emptyMap();
		Session alice = provider.login(new UserCredentials("alice", "secret", "north"), multitenancy, service);
		// With empty options this is a level login: token 2 and a null tenant.
		Session bob = provider.login(new UserCredentials("bob", "letmein", null), none, service);
		System.out.println(alice);
		System.out.println(bob);
		try {
			// The service refuses this before a token is used; main prints the exception's class
			// name and message and then logs both sessions out.
			provider.login(new UserCredentials("bob", "wrong", null), none, service);
		} catch (RemoteException e) {
			System.out.println("Login refused: " + e.getClass().getName() + ": " + e.getMessage());
		}
		service.logout(alice);
		service.logout(bob);
	}
}
