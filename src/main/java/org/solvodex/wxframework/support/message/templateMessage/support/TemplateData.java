/*
 * Abstract base for message data that carries two notes, an opening "first" note and a closing
 * "remark" note. Subclasses get both notes through the constructors or setters, and fastjson reads
 * them through the getters when the object is serialized.
 */
package org.solvodex.wxframework.support.message.templateMessage.support;

import com.alibaba.fastjson.annotation.JSONField;

public abstract class TemplateData {

    private KeyNote first;
    private KeyNote remark;

    /**
     * Leaves both notes null. The two-argument constructor below assigns both notes as given, with
     * no checks.
     */
    public TemplateData(){
        super();
    }

    public TemplateData(KeyNote first,KeyNote remark){
        this.first = first;
        this.remark = remark;
    }

    public KeyNote getFirst() {
        return first;
    }

    public void setFirst(KeyNote first) {
        this.first = first;
    }

    /**
     * The JSON key is "remark", like "first".
     */
    @JSONField(name = "remark")
    public KeyNote getRemark() {
        return remark;
    }

    public void setRemark(KeyNote remark) {
        this.remark = remark;
    }
}
