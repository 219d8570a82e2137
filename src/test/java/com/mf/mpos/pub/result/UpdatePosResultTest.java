/*
 * Checks UpdatePosResult's completion rule and its error text. result() sets four public fields
 * directly: link result, reader code, update status and the check flag. In these cases
 * isComplete() is true only with NOERROR, SUCC, END and a passed check. getErrorMsg() names the
 * link failure, the failed check, or the code and status together.
 */
package com.mf.mpos.pub.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mf.mpos.pub.CommEnum;

import org.junit.Test;

public class UpdatePosResultTest {
    /**
     * Builds a result with its fields set directly, bypassing any parsing.
     */
    private static UpdatePosResult result(CommEnum.COMMRET comm, CommEnum.UPDATERESCODE code,
                                          CommEnum.UPDATESTATUS status, boolean checked) {
        UpdatePosResult r = new UpdatePosResult();
        r.commResult = comm;
        r.rescode = code;
        r.resstatus = status;
        r.bUpdateSucc = checked;
        return r;
    }

    @Test
    public void updateIsCompleteOnlyWhenLinkCodeStatusAndCheckAllPass() {
        UpdatePosResult done = result(CommEnum.COMMRET.NOERROR, CommEnum.UPDATERESCODE.SUCC, CommEnum.UPDATESTATUS.END, true);
        assertTrue(done.isComplete());
        assertEquals("升级成功", done.getErrorMsg());

        // This differs from done only in the check flag, which alone gives the check-error text.
        UpdatePosResult badCheck = result(CommEnum.COMMRET.NOERROR, CommEnum.UPDATERESCODE.SUCC, CommEnum.UPDATESTATUS.END, false);
        assertFalse(badCheck.isComplete());
        assertEquals("校验错误", badCheck.getErrorMsg());

        // Still updating, so the code text and status text are joined by a space.
        UpdatePosResult running = result(CommEnum.COMMRET.NOERROR, CommEnum.UPDATERESCODE.SUCC, CommEnum.UPDATESTATUS.UPDATEING, true);
        assertFalse(running.isComplete());
        assertEquals("成功 升级中", running.getErrorMsg());
    }

    @Test
    public void failuresNameTheLinkOrTheReaderCode() {
        // A link failure gives a prefix plus the COMMRET display name, even though the code is
        // SUCC and the status END.
        assertEquals("通讯失败:接收超时", result(CommEnum.COMMRET.TIMEOUT, CommEnum.UPDATERESCODE.SUCC,
                CommEnum.UPDATESTATUS.END, true).getErrorMsg());
        // A command error at BEGIN joins the code text and the status text.
        assertEquals("命令失败 准备升级", result(CommEnum.COMMRET.NOERROR, CommEnum.UPDATERESCODE.ERROR_CMD,
                CommEnum.UPDATESTATUS.BEGIN, false).getErrorMsg());
    }
}
