/*
 * Holds only the card id for a card message, set through its setter.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 发送的卡券
 *
 */
public class WxCard {
    //卡券ID
    private String card_id;

    public WxCard() {
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }
}
