/*
 * Declares an empty class with no fields or methods.
 */
package org.solvodex.wxframework.task.sendmessage.serviceaccount.support;

public class BaseServiceAccount {

}
