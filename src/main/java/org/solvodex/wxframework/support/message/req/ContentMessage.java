/*
 * A received message with a text Content field. The copy constructor takes the shared base fields
 * from another received message through assignProperties.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

public class ContentMessage extends BaseMessage {

    private String Content;

    public ContentMessage() {

    }

    public ContentMessage(BaseMessage baseMessage) {
        super.assignProperties(baseMessage);
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

}
