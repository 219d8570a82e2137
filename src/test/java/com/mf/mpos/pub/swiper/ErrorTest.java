/*
 * Checks how link results and swipe card types map onto swiper Error values.
 */
package com.mf.mpos.pub.swiper;

import static org.junit.Assert.assertEquals;

import com.mf.mpos.pub.CommEnum;

import org.junit.Test;

public class ErrorTest {
    @Test
    public void linkResultsMapToReaderErrors() {
        assertEquals(Error.NOERROR, Error.COMMRET(CommEnum.COMMRET.NOERROR));
        assertEquals(Error.USERCACEL, Error.COMMRET(CommEnum.COMMRET.CANCEL));
        assertEquals(Error.COMMTIMEOUT, Error.COMMRET(CommEnum.COMMRET.TIMEOUT));
        assertEquals(Error.CONNDISCONNECT, Error.COMMRET(CommEnum.COMMRET.CONNDISCONNECT));
        // LRCDATAERR has no entry of its own and is expected as OTHERERR.
        assertEquals(Error.OTHERERR, Error.COMMRET(CommEnum.COMMRET.LRCDATAERR));
    }

    @Test
    public void onlyForcedIcCancelAndTimeoutOverrideTheSwipeResult() {
        // FORCEIC and TIMEOVER replace a NOERROR result. An IC card leaves the incoming FAIL in
        // place.
        assertEquals(Error.FORCEIC, Error.SWIPECARDTYPE(Error.NOERROR, CommEnum.SWIPECARDTYPE.FORCEIC));
        assertEquals(Error.TIMEOVER, Error.SWIPECARDTYPE(Error.NOERROR, CommEnum.SWIPECARDTYPE.TIMEOVER));
        assertEquals(Error.FAIL, Error.SWIPECARDTYPE(Error.FAIL, CommEnum.SWIPECARDTYPE.ICCARD));
    }
}
