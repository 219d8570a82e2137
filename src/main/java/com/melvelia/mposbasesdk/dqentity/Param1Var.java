/*
 * Serializes an op code and a value as one op byte followed by the value bytes. Because op is cast
 * to a byte, only its low eight bits survive, so 0x1FF is written as 0xFF.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
* 设置部分TLV
*/
public class Param1Var implements Serializable 
{
    private byte[] var;
    private int op;
    
    public Param1Var(int op,byte [] var){
        this.var = var;
        this.op = op;
    }
    
    public byte[] toBytes(){
        byte[] obuf = new byte[1+this.var.length];
        int p = 0;
        byte[] tmp;
        tmp = new byte[] {(byte)this.op};
        System.arraycopy(tmp, 0, obuf, p, 1);
        System.arraycopy(this.var, 0, obuf, 1, this.var.length);
        return obuf;
    } 
}
