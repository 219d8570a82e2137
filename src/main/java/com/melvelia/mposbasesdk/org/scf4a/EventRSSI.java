/*
 * Carries one received signal strength reading as an int.
 */
package com.melvelia.mposbasesdk.org.scf4a;

public class EventRSSI {
	private int rssi;
	public EventRSSI( int rssi ) {
		this.rssi=rssi;
	}
	public int getRssi() {
		return rssi;
	}
}
