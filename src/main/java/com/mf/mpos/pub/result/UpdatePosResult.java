/*
 * Reports a device update's outcome from the result code, response code, status and post-update
 * check flag, all set outside this class.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class UpdatePosResult extends CommResult{
    public boolean bUpdateSucc;//升级后校验
    public CommEnum.UPDATERESCODE rescode;
    public CommEnum.UPDATESTATUS resstatus;
    public byte[] info;

    /**
     * Complete needs all four at once: NOERROR, SUCC code, END status and bUpdateSucc true.
     */
    public boolean isComplete(){
        if(commResult == CommEnum.COMMRET.NOERROR
                && rescode == CommEnum.UPDATERESCODE.SUCC
                && resstatus == CommEnum.UPDATESTATUS.END
                && bUpdateSucc){
            return true;
        }
        return false;
    }
    /**
     * Checks run in order: a comm failure wins, then full success, then a non-SUCC code, then END
     * with a failed check; any other case, such as SUCC before END, shows the code and status
     * names.
     */
    public String getErrorMsg(){
        String strRet = "";
        if(commResult != CommEnum.COMMRET.NOERROR){
            strRet = "通讯失败:"+commResult.toDisplayName();
        }
        else if(rescode == CommEnum.UPDATERESCODE.SUCC
                && resstatus == CommEnum.UPDATESTATUS.END
                && bUpdateSucc){
            strRet = "升级成功";
        }
        else  if(rescode != CommEnum.UPDATERESCODE.SUCC){
            strRet = rescode.toDisplayName()+" "+resstatus.toDisplayName();
        }
        else  if(resstatus == CommEnum.UPDATESTATUS.END && !bUpdateSucc){
            strRet = "校验错误";
        }
        else{
            strRet = rescode.toDisplayName()+" "+resstatus.toDisplayName();
        }
        return strRet;
    }
}
