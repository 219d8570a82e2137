/*
 * Groups read events as nested types: a cancel marker with no data, and two done events, for L1
 * and for L0, that each carry the bytes read.
 */
package com.melvelia.mposbasesdk.org.scf4a;

public class EventRead {
	public EventRead() {	
	}
	
	public static class L1ReadCancel {}
	
	public static class L1ReadDone {
		private byte[] data;
		public L1ReadDone( byte[] data ) {
			this.data=data; 
		}
		public byte[] getData() {
			return data;
		}
	}

	public static class L0ReadDone {
		private byte[] data;
		public L0ReadDone( byte[] data ) { 
			this.data=data; 
		}
		public byte[] getData() {
			return data;
		}
	}

}
