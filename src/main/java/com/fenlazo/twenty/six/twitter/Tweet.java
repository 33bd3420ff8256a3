/*
 * Holds one text value; toString returns it, which is the label ArrayAdapter shows for each row.
 */
package com.fenlazo.twenty.six.twitter;

public class Tweet {

	String text;

	@Override
	public String toString() {
		return text;
	}

}
