/*
 * Names the customer-service account to use when sending a message. kf_account stays null when the
 * no-arg constructor is used.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 发消息时指定某个客服帐号
 *
 */
public class Customservice {
    //客服账号
    private String kf_account;

    public Customservice(){}

    public Customservice(String kf_account){
        this.kf_account = kf_account;
    }

    public String getKf_account() {
        return kf_account;
    }

    public void setKf_account(String kf_account) {
        this.kf_account = kf_account;
    }
}
