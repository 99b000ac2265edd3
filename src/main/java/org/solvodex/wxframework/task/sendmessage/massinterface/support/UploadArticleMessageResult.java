/*
 * Holds the reply to an upload of news material: media type, media id and upload time. created_at
 * is a primitive long, so a missing time reads as 0, and the value is kept as received with no
 * conversion to a date.
 */
package org.solvodex.wxframework.task.sendmessage.massinterface.support;

/**
 * 上传图文消息素材的返回结果
 */
public class UploadArticleMessageResult {

    //媒体文件类型
    private String type;
    //媒体文件/图文消息上传后获取的唯一标识
    private String media_id;
    //媒体文件上传时间
    private long created_at;

    public UploadArticleMessageResult() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
