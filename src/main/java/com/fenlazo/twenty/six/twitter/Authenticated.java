/*
 * Holds a token type and an access token as package-private strings.
 */
package com.fenlazo.twenty.six.twitter;

public class Authenticated {

	String token_type;
	String access_token;

}
