/*
 * Tests Session.SimpleSession. The constructor that takes a native license int converts it to a
 * LicenseType, and the accessors and toString report what was given. A Java serialization round
 * trip keeps the same toString, and an unmapped license value makes the constructor throw.
 */
package com.sydador.connector.authentication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

public class SessionTest {

	@Test
	public void sessionFromNativeValueKeepsWhatIsGivenAndSurvivesSerialization() throws Exception {
		Session session = new Session.SimpleSession(42, "alice", "north", 13);
		assertEquals(42, session.token());
		assertEquals("alice", session.username());
		assertEquals("north", session.tenant());
		assertEquals(LicenseType.CLIENT_SCAN, session.license());
		assertEquals("SimpleSession [token=42, username=alice, tenant=north, license=CLIENT_SCAN]", session.toString());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(session);
		}
		// toString shows all four fields, so a match after reading back checks that each one
		// survived.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals(session.toString(), in.readObject().toString());
		}
	}

	@Test
	public void unmappedLicenseValueBuildsNoSession() {
		assertThrows(IllegalArgumentException.class, () -> new Session.SimpleSession(1, "alice", "north", 5));
	}
}
