package org.solvodex.wxframework.support.message.massSend.support;

/**
 * 消息群发群发筛选器
 */
public interface SendFilter {
}
