package com.sydador.jcs.modules.authentication.api;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Date;

/**
 *
 * <b>
 * AccessToken is used as token that identifies a specific access to a resource</b>
 * <br>
 * <i>An {@link AccessToken} could be session data used with a repository server or a token used by a web service.</i>
 *
 */
public interface AccessToken<Type> extends Serializable {

	/**
	 * The UTF8 charset to be used to convert the internal value into byte[] or the other way
	 */
	public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

	/**
	 * Access token value identifying this access.
	 * @return access token value.
	 */
	public Type token();

	/**
	 * A collection of options that can be used by the underlying implementation.
	 * @return optional options for this access made.
	 */
	public Collection<String> options();

	/**
	 * The date and time this {@link AccessToken} expires.
	 * @return The date and time this {@link AccessToken} expires.
	 */
	public Date expires();

}
