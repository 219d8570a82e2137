package mpos.core.device.config;

/**
 * Stand-in for the DC card-reader SDK's device configuration (not available): only the debug
 * switch that DCLogUtils reads. Logging stays off unless something sets it.
 */
public class CryptoConfig {
    public static boolean isDebug;
}
