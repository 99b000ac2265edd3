/*
 * Defines a method-only annotation kept at runtime, so reflection can read which listener type a
 * method is tagged with and whether appoint is set.
 */
package org.solvodex.wxframework.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.solvodex.wxframework.propertyoptions.StandardMessageOrEventListenerType;

@Target({ElementType.METHOD}) 
@Retention(RetentionPolicy.RUNTIME)
@Documented
/** 
 * @Description:微信消息监听器注解
 */
public @interface MessageOrEventListener {

	StandardMessageOrEventListenerType value();
	
	boolean appoint() default false; 
}
