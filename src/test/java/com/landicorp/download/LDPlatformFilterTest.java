/*
 * Checks LDPlatformFilter against firmware version headers whose byte fields the tests fill in.
 * isFilteredOut is expected to be true when each field the filter was set up with equals the
 * header's field, and false otherwise. Fields initialised as null are not compared.
 */
package com.landicorp.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landicorp.uns.FILE_VersionInfo;
import com.landicorp.uns.M3X_FILE_VersionInfo;

import org.junit.Test;

/** Matching of firmware-file version headers (uns) against a target platform. */
public class LDPlatformFilterTest {

    /**
     * The setters are given the raw bytes of each string. The test on fixed lengths expects them
     * to keep each field at its fixed size.
     */
    private static M3X_FILE_VersionInfo m3xHeader(String platform, String subPlatform, String fileType, String extend) {
        M3X_FILE_VersionInfo info = new M3X_FILE_VersionInfo();
        info.set_ucPlatform(platform.getBytes());
        info.set_ucSubPlatform(subPlatform.getBytes());
        info.set_ucFileType(fileType.getBytes());
        info.set_ucExtend(extend.getBytes());
        return info;
    }

    @Test
    public void m3xHeaderMatchesOnZeroTerminatedFieldsIncludingHardwareConfig() {
        LDPlatformFilter filter = new LDPlatformFilter();
        filter.initForM3X("LANDI", "M35", "APP", "HW1");

        assertTrue(filter.isFilteredOut(m3xHeader("LANDI", "M35", "APP", "HW1")));
        // Only the hardware config differs (HW2), so the header does not match.
        assertFalse(filter.isFilteredOut(m3xHeader("LANDI", "M35", "APP", "HW2")));
        // "M3" does not match "M35": the fields are compared up to the zero terminator, not as a
        // prefix.
        assertFalse(filter.isFilteredOut(m3xHeader("LANDI", "M3", "APP", "HW1")));

        // With only the file type set, a header from another platform still matches on APP.
        filter.initForM3X(null, null, "APP", null);
        assertTrue(filter.isFilteredOut(m3xHeader("OTHER", "X", "APP", "HW9")));
    }

    @Test
    public void headerFieldsKeepTheirFixedLength() {
        LDPlatformFilter filter = new LDPlatformFilter();
        filter.initForM3X(null, "M35PL", null, null);

        // The header's sub-platform keeps the field's fixed length, so "M35PLUS" compares equal to
        // the five-character "M35PL".
        assertTrue(filter.isFilteredOut(m3xHeader("LANDI", "M35PLUS", "APP", "")));
    }

    @Test
    public void commonHeaderHasNoHardwareConfigToMatch() {
        FILE_VersionInfo info = new FILE_VersionInfo();
        // The common header's arrays are filled directly. Bytes after the copied text stay zero
        // and act as the terminator.
        System.arraycopy("LANDI".getBytes(), 0, info.ucPlatform, 0, 5);
        System.arraycopy("M35".getBytes(), 0, info.ucSubPlatform, 0, 3);
        System.arraycopy("BOOT".getBytes(), 0, info.ucFileType, 0, 4);
        LDPlatformFilter filter = new LDPlatformFilter();
        filter.initForCommon("LANDI", "M35", "BOOT");
        // The common header has no hardware-config field, so setting one does not stop the match.
        filter.setHardwareConfig("HW1");

        assertTrue(filter.isFilteredOut(info));
        // Changing the file type alone to APP makes the BOOT header stop matching.
        filter.setFileType("APP");
        assertFalse(filter.isFilteredOut(info));
    }
}
