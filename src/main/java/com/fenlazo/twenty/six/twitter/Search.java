/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenlazo.twenty.six.twitter;

public class Search {

}
