/*
 * Declares an empty public class with no fields, methods or entry point.
 */
package org.solvodex.wxframework;

public class Main {


}
