/*
 * Holds a response's instruction, parameter and response-code arrays exactly as passed in, with no
 * copying or checks.
 */
package com.melvelia.mposbasesdk.oaf.datahub.protocol;

public class RespondData {
    private byte[] instruction;
    private byte[] params;
    private byte[] respcode;

    public RespondData(byte[] instruction, byte[] params,byte[] respcode) {
        this.instruction = instruction;
        this.params = params;
        this.respcode=respcode;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getParams() {
        return params;
    }
    public byte[] getRespcode() {
        return respcode;
    }
}
