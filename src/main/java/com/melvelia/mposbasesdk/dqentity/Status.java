/*
 * Base status holder in which OK starts at 0 and ERROR at 1; hasSuccess is true only while status
 * equals OK.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
 * 接收获取状态返回的数据实体
 */

public class Status implements Serializable {

    /**
     * 当前操作是成功的
     */
    public static int OK = 0;
    /**
     * 当前操作是失败的
     */
    public static int ERROR = 1;
    private int status;

    public Status() {
        status = OK;
    }

    public Status(int code) {
        this.status = code;
    }

    public int getStatus() {
        return status;
    }

    public boolean hasSuccess() {
        return status == OK;
    }

    /**
     * Being protected, this can be called only by subclasses such as RfCardState and by classes in
     * the same package.
     */
    protected void setStatus(int statusCode) {
        this.status = statusCode;
    }
}
