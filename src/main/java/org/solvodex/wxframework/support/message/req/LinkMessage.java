/*
 * Request-message bean for a link, adding title, description and URL strings to the common
 * BaseMessage fields.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

/**
 * Link request message.
 */
public class LinkMessage extends BaseMessage {

    private String Title;

    private String Description;

    private String Url;

    public LinkMessage() {

    }

    /**
     * Takes its common properties from an already read request message.
     */
    public LinkMessage(BaseMessage baseMessage) {
        // The superclass constructor runs first without being written; this constructor leaves
        // Title, Description and Url null for the setters to fill.
        super.assignProperties(baseMessage);
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

}
