package com.melvelia.mposbasesdk.oaf.datahub.aio;

/**
 * The link's signal strength source, set on Session by the connection layer. getRSSI asks for a
 * reading, which comes back as an EventRSSI on the bus.
 */
public interface RSSI {
    void getRSSI();
}
