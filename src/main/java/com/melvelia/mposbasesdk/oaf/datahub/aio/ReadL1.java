/*
 * Receives L0ReadDone events in an empty handler; nothing is read or posted.
 */
package com.melvelia.mposbasesdk.oaf.datahub.aio;

import com.melvelia.mposbasesdk.org.scf4a.EventRead;

public class ReadL1 {
    public void onEventBackgroundThread(EventRead.L0ReadDone l0ReadDone) {

    }
}
