/*
 * A serializable ArrayList of Tweet items that adds no behaviour.
 */
package com.fenlazo.twenty.six.twitter;

import java.util.ArrayList;

public class Twitter extends ArrayList<Tweet> {

	private static final long serialVersionUID = 1L;

}
