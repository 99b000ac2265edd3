/*
 * Keeps one shared AccessToken in a lazily created single instance: getContext builds it on the
 * first call and returns the same object after that, and the token stays null until setAccessToken
 * stores one.
 */
package org.solvodex.wxframework.context;

import org.solvodex.wxframework.task.basicinterface.support.AccessToken;

public class AccessTokenContext {

	private static AccessTokenContext context;
	
	private AccessToken accessToken;
	
	private AccessTokenContext(){
		
	}
	
	public static AccessTokenContext getContext() {
		
		if(context == null){
			context = new AccessTokenContext();
		}
		return context;
	}

	public AccessToken getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	
}
