/*
 * Declares three empty marker event classes named for ACK success, ACK failure and ACK timeout;
 * none carries any data.
 */
package com.melvelia.mposbasesdk.oaf.datahub.session;

public class EventSession {

    public static class ACKOK {
        public ACKOK() {
        }
    }

    public static class ACKFail {
        public ACKFail() {
        }
    }

    public static class ACKTimeout {
        public ACKTimeout() {
        }
    }


}
