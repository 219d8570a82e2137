/*
 * Four transaction type constants; ordinals follow declaration order, zero to three.
 */
package com.melvelia.mposbasesdk.dq;

/***
 * 交易类型
 */
public enum TransType {
    TRANS_AMOUNT,
    QUERY_AMOUNT,
    Trans_CANCEL,
    QUERY_CARDNUM,
}
