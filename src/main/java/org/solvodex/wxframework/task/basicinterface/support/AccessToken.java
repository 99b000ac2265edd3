/*
 * Holds an interface access token with the time it was fetched and its lifetime in seconds. Expiry
 * follows from the two: a token fetched at 10:00:00 with expiresIn 7200 lapses 7200 seconds later,
 * at 12:00:00. The Date is stored as passed, so changing it afterwards moves that expiry.
 */
package org.solvodex.wxframework.task.basicinterface.support;

import java.util.Date;

/**
 * 接口调用凭据access_token及其获取时间、有效时间
 */
public class AccessToken {

    //获取到的凭证
    private String accessToken;
    //获取凭证的时间
    private Date createTime;
    //凭证有效时间，单位：秒
    private int expiresIn;

    public AccessToken() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }
}
