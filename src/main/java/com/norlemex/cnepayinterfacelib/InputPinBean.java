/*
 * Request data for IMposDevice.inputPin: a timeout plus a card number and amount as strings.
 * toString puts quotes around the two strings but not the timeout, for example timeout=30,
 * cardNum='…'.
 */
package com.norlemex.cnepayinterfacelib;

/*
    等待输入密码或取消
     */
public class InputPinBean {
    public long timeout;
    public String cardNum;
    public String amount;

    public InputPinBean(long timeout, String cardNum, String amount) {
        this.timeout = timeout;
        this.cardNum = cardNum;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "InputPinBean{" +
                "timeout=" + timeout +
                ", cardNum='" + cardNum + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
