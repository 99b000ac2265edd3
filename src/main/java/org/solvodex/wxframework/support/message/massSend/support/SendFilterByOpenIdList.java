/*
 * A mass-send selector that is itself the list of openid strings to send to.
 */
package org.solvodex.wxframework.support.message.massSend.support;

import java.util.ArrayList;

/**
 * 群发筛选器-根据openid列表发送消息
 */
public class SendFilterByOpenIdList extends ArrayList<String> implements SendFilter {

    private static final long serialVersionUID = 426347041762189816L;

}
