package com.sydador.connector.authentication;

import java.io.Serializable;

/**
 * <b>Credentials are anything that is used to authenticate the user</b><br>
 * <i>Every LoginProvider is responsible of casting this Credential-Object to it's implementation.</i><br>
 * Credentials are not intelligent, it's just used as a dto.
 */
public interface Credentials extends Serializable {

}
