/*
 * Request-message bean for a shared location, adding both coordinates, a scale and a label, all as
 * strings, to the common BaseMessage fields.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

/**
 * Location request message.
 */
public class LocationMessage extends BaseMessage {

    private String Location_X;

    private String Location_Y;

    private String Scale;

    private String Label;

    public LocationMessage() {

    }

    /**
     * Takes its common properties from an already read request message.
     */
    public LocationMessage(BaseMessage baseMessage) {
        // BaseMessage's no-argument constructor runs first; the four location fields stay null
        // until their setters run.
        super.assignProperties(baseMessage);
    }

    public String getLocation_X() {
        return Location_X;
    }

    /**
     * The coordinate is kept as a string, so no parsing or range check happens when it is set.
     */
    public void setLocation_X(String location_X) {
        Location_X = location_X;
    }

    public String getLocation_Y() {
        return Location_Y;
    }

    public void setLocation_Y(String location_Y) {
        Location_Y = location_Y;
    }

    public String getScale() {
        return Scale;
    }

    public void setScale(String scale) {
        Scale = scale;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

}
