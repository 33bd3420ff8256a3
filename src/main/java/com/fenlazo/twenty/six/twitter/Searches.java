/*
 * A serializable ArrayList of Search items that adds no behaviour.
 */
package com.fenlazo.twenty.six.twitter;

import java.util.ArrayList;

public class Searches extends ArrayList<Search> {

	private static final long serialVersionUID = 1L;

}
