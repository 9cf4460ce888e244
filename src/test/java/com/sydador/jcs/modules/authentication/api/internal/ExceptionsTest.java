/*
 * Tests Exceptions.create, which builds an exception from a class name and a required type, with
 * or without a cause. On success the result is an instance of exactly the named class. An unknown
 * name, a class outside the required type or a missing constructor each give
 * IllegalArgumentException. Where the reflection lookup failed, its exception becomes the cause.
 */
package com.sydador.jcs.modules.authentication.api.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.RemoteException;

import org.junit.jupiter.api.Test;

public class ExceptionsTest {

	@Test
	public void createsTheServersExceptionsByName() {
		RemoteException refused = Exceptions.create("wrong password", Exceptions.AUTHENTICATION_EXCEPTION, RemoteException.class);
		assertEquals(Exceptions.AUTHENTICATION_EXCEPTION, refused.getClass().getName());
		assertEquals("wrong password", refused.getMessage());

		Throwable cause = new IllegalStateException("disk full");
		RemoteException failed = Exceptions.create("system down", cause, Exceptions.SYSTEM_EXCEPTION, RemoteException.class);
		assertEquals(Exceptions.SYSTEM_EXCEPTION, failed.getClass().getName());
		// startsWith, not equals, because RemoteException.getMessage appends the nested cause's
		// message to its own.
		assertTrue(failed.getMessage().startsWith("system down"));
		assertSame(cause, failed.getCause());
	}

	@Test
	public void unknownClassThrowsWithItsCause() {
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> Exceptions.create("m", "com.sydador.NoSuchException", RemoteException.class));
		assertInstanceOf(ClassNotFoundException.class, e.getCause());
	}

	@Test
	public void classNotInheritingFromTheTypeThrowsWithoutCause() {
		assertNull(assertThrows(IllegalArgumentException.class,
				() -> Exceptions.create("m", "java.lang.IllegalStateException", RemoteException.class)).getCause());
		assertNull(assertThrows(IllegalArgumentException.class,
				() -> Exceptions.create("m", new Exception(), "java.lang.IllegalStateException", RemoteException.class)).getCause());
	}

	@Test
	public void causeFormNeedsAMessageAndCauseConstructor() {
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> Exceptions.create("m", new Exception(), "java.lang.NumberFormatException", RuntimeException.class));
		assertInstanceOf(NoSuchMethodException.class, e.getCause());
	}
}
