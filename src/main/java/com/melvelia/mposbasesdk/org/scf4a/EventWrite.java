package com.melvelia.mposbasesdk.org.scf4a;

public class EventWrite {
	/**
	 * Data and Ack let a write completion be matched to the kind of write.
	 */
	public enum TYPE { Data, Ack }
	
	public EventWrite() {
	
	}
	
	/** data to be written, with its type. */
	public static class Data2Write {
		public TYPE type;
		public byte[] data;
		public Data2Write( byte[] data, TYPE type ) {
			this.type=type;
			this.data=data;
		}
	}

	public static class CancelWrite {
		
	}

	/** write done at L2 */
	public static class L2WriteDone {
		public TYPE type;
		public L2WriteDone( TYPE type ) {
			this.type=type;
		}
	}
	/** write failed at L2 */
	public static class L2WriteFail {
		
	}
	/** write done at L1 */
	public static class L1WriteDone {
		
	}
	/** write failed at L1 */
	public static class L1WriteFail {
	
	}
	/** write done at L0 */
	public static class L0WriteDone {
		
	}
	/** write failed at L0 */
	public static class L0WriteFail {
		
	}
}
