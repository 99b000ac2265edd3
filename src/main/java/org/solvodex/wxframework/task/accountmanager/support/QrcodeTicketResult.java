/*
 * Holds the reply to a QR code ticket request: the ticket, its lifetime in seconds and the decoded
 * address. expire_seconds is a primitive int, so a reply without it leaves 0, and a missing value
 * cannot be told apart from 0.
 */
package org.solvodex.wxframework.task.accountmanager.support;

/**
 * 创建二维码ticket的返回结果
 */
public class QrcodeTicketResult {

    //获取的二维码ticket，凭借此ticket可以在有效时间内换取二维码
    private String ticket;
    //该二维码有效时间，以秒为单位
    private int expire_seconds;
    //二维码图片解析后的地址
    private String url;

    public QrcodeTicketResult() {
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public int getExpire_seconds() {
        return expire_seconds;
    }

    public void setExpire_seconds(int expire_seconds) {
        this.expire_seconds = expire_seconds;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
