/*
 * Pairs an instruction and its params with an instruction timeout value. The two-argument
 * constructor uses 3000, and the three-argument one clamps its input into 3000..255000; neither
 * array is copied.
 */
package com.melvelia.mposbasesdk.oaf.datahub.protocol;

public class RequestData {
    private byte[] instruction;
    private byte[] params;
    private int insovertime;
    public   RequestData(byte[] instruction, byte[] params) {
        this.instruction = instruction;
        this.params = params;
        this.insovertime=3000;


    }
    public  RequestData(byte[] instruction, byte[] params,int  insovertime){
        this.instruction = instruction;
        this.params = params;
        // Example: 500 becomes 3000, 300000 becomes 255000, and 10000 is kept.
        if(insovertime<3000){
            this.insovertime=3000;
        }else{
            if(insovertime>255000){
                this.insovertime=255000;
            }else{
                this.insovertime=insovertime;
            }
        }
    }
    public int getInsovertime(){
        return insovertime;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getParams() {
        return params;
    }
}
