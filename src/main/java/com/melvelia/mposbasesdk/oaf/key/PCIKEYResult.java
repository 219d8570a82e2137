/*
 * Turns one keypad reply to a key-management command into a result object. The constructor takes
 * the raw reply, its length, the command it answers and a response code, and fills every field
 * once; the getters only read them. The status comes from ParseRespondCode.isRespondSuccess, and
 * only a zero status goes on to cut payload bytes out of the reply, in a way that differs per
 * command.
 */
package com.melvelia.mposbasesdk.oaf.key;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
 * PCIKEY指令的处理结果
 *
 */
public class PCIKEYResult implements Serializable{

    /**
     * Chooses both the key type and how the payload is cut from the reply in the constructor;
     * LOADWK has no branch there, so on success it gets key type 0 and an empty payload.
     */
    public static enum PCIKEYINSTRUCTION {
        INSTRUCTION_PCIKEYMANAGE_LOADTEK,
        INSTRUCTION_PCIKEYMANAGE_GETKEYCHECKVALUE,
        INSTRUCTION_PCIKEYMANAGE_LOADAUTHENKEY,
        INSTRUCTION_PCIKEYMANAGE_LOADTMK,
        INSTRUCTION_PCIKEYMANAGE_LOADWK,
        INSTRUCTION_PCIKEYMANAGE_ENCRYPTEDDATA
    }

    private PCIKEYINSTRUCTION pcikeyinstruction; //PCIKEY指令
    private int keyType; // key type.
    private byte[] respondData;    //相应数据
    private int respondDatalength;    //相应数据长度
    //密码键盘相应状态   状态=0表示成功
    private int stateCommand;

    /**
     * recvLen, not recvData.length, bounds the copies, and byte 0 of recvData is a lead byte that
     * every copy skips.
     */
    public PCIKEYResult(byte[] recvData, int recvLen, PCIKEYINSTRUCTION pcikeyinstruction,
                        byte[] respondCodeStr) {
        this.pcikeyinstruction = pcikeyinstruction;
        // Set before the status check so that a failed result still reports a key type: 20 for
        // LOADTEK, 17 for LOADTMK, 22 for LOADAUTHENKEY and ENCRYPTEDDATA, and 0 for the rest.
        if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADTEK) { //设置密钥类型
            keyType = 20;
        } else if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADTMK) {
            keyType = 17;
        } else if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADAUTHENKEY ||
                pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_ENCRYPTEDDATA) {
            keyType = 22;
        }
        stateCommand = ParseRespondCode.isRespondSuccess(respondCodeStr, recvData);//提取状态，状态非0表示命令失败
        if (stateCommand != 0) {
            // On failure respondData stays null and respondDatalength stays 0, so callers must
            // check getStateCommand before reading the payload.
            return;
        }
        // From here on, a successful command with no matching payload yields an empty array rather
        // than null.
        respondData = new byte[0];
        // Cleared so that after success only the branches below decide the key type.
        keyType = 0x00;
        //PCIKEY处理相应数据
        if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADTEK) {
            keyType = 20;
            // Copies bytes 1..132 after a 0x02 lead byte when at least 133 bytes were received;
            // a shorter reply leaves respondData empty. respondDatalength is left 0 here.
            if (recvLen >= 133 && recvData[0] == 0x02) {
                respondData = new byte[132];
                System.arraycopy(recvData, 1, respondData, 0, 132);
            }
        }//LOADTMK
        else if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADTMK) {
            keyType = 17;

        }//LOADAUTHENKEY 设备认证密钥
        else if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADAUTHENKEY) {
            keyType = 22;

        }//GETKEYCHECKVALUE获取密钥检查值
        else if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_GETKEYCHECKVALUE) {
            // A check-value reply must be exactly 5 bytes, a lead byte plus 4 value bytes; any
            // other length leaves the payload empty.
            if (recvLen == 5) {
                respondData = new byte[4];
                System.arraycopy(recvData, 1, respondData, 0, 4);
                respondDatalength = 4;
            }
        }//加密数据
        else if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_ENCRYPTEDDATA && recvLen > 8 && recvData[0] == 0x00) {
            respondData = new byte[recvLen - 1];
            System.arraycopy(recvData, 1, respondData, 0, recvLen - 1);
            respondDatalength = recvLen - 1;
        }

    }

    public int getKeyType() {
        return keyType;
    }

    public PCIKEYINSTRUCTION getPCIKEYInstruction() {
        return pcikeyinstruction;
    }

    public int getStateCommand() {
        return stateCommand;
    }

    public byte[] getresponsedata() {
        return respondData;
    }

    public int getresponsedataLength() {
        return respondDatalength;
    }
}
