package com.sydador.jcs.modules.authentication.api.internal;

import java.lang.reflect.Constructor;

/**
 * Features some convenient methods to create exceptions by class name.<br>
 */
public class Exceptions {

	public static final String AUTHENTICATION_EXCEPTION = "com.sydador.rmi.serverexception.SaRMIAuthenticationException";

	public static final String SYSTEM_EXCEPTION = "com.sydador.rmi.serverexception.SaRMISystemException";

	/**
	 * Creates an exception with the given message, based on the given exceptionClass name, that has a constructor
	 * with String as it's only parameter
	 * @param exceptionMessage The message to have for this exception.
	 * @param exceptionClass A String that represents an exception class that can be loaded from the context classloader.
	 * @param inherit The class the found exception should inherit from.
	 * @return The instantiated exception.
	 * @throws IllegalArgumentException if the given exceptionClass can not be loaded, instantiated or does not inherit from inherit.
	 */
	public static <T extends Throwable> T create(String exceptionMessage, String exceptionClass, Class<T> inherit) {
		try {
			// The class is resolved through the calling thread's context classloader, so the same
			// name can resolve differently per thread.
			Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(exceptionClass);
			// A class not assignable to inherit skips to the final throw, which has no cause.
			if (inherit.isAssignableFrom(clazz)) {
				Class<? extends T> loadedException = clazz.asSubclass(inherit);
				Constructor<? extends T> constructor = loadedException.getConstructor(String.class);
				return constructor.newInstance(exceptionMessage);
			}
		} catch (Throwable e) {
			throw new IllegalArgumentException("Exception couldn't be loaded or instantiated.", e);
		}
		throw new IllegalArgumentException("Exception couldn't be loaded or instantiated.");
	}

	/**
	 * Like {@link #create(String, String, Class)}, but uses a constructor taking a message and a cause.
	 */
	public static <T extends Throwable> T create(String exceptionMessage, Throwable cause, String exceptionClass, Class<T> inherit) {
		try {
			Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(exceptionClass);
			if (inherit.isAssignableFrom(clazz)) {
				Class<? extends T> loadedException = clazz.asSubclass(inherit);
				// Only a public constructor taking exactly (String, Throwable) qualifies; a class
				// with only a String constructor fails here.
				Constructor<? extends T> constructor = loadedException.getConstructor(String.class, Throwable.class);
				return constructor.newInstance(exceptionMessage, cause);
			}
		} catch (Throwable e) {
			throw new IllegalArgumentException("Exception couldn't be loaded or instantiated.", e);
		}
		throw new IllegalArgumentException("Exception couldn't be loaded or instantiated.");
	}
}
