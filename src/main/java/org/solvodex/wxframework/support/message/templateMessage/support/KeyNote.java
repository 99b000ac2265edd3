/*
 * Holds one entry of template data: the text value and its font colour, both as strings. Neither
 * is checked, so the colour is kept in whatever form it is given.
 */
package org.solvodex.wxframework.support.message.templateMessage.support;

/**
 * 模板数据中的一项：值及其字体颜色
 */
public class KeyNote {

    private String value;
    private String color;

    public KeyNote() {
        super();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
