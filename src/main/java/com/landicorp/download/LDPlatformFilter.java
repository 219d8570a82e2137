/*
 * Holds up to four text criteria and tests a file's version record against them. Callers set the
 * criteria through initForCommon, initForM3X or the setters. They then pass a FILE_VersionInfo or
 * M3X_FILE_VersionInfo to the matching isFilteredOut overload. Each criterion is compared with the
 * record's byte field read up to its first zero byte, and a null criterion matches anything. The
 * overload is chosen by the record's type, and neither overload reads FilterType.
 */
package com.landicorp.download;

import com.landicorp.uns.FILE_VersionInfo;
import com.landicorp.uns.M3X_FILE_VersionInfo;

public class LDPlatformFilter {
    /**
     * Records which init method set the criteria; callers read it through getFilterType, but
     * matching never consults it.
     */
    public enum LD_PlatformFilterType {
        LD_PlatformFilterType_COMMON,
        LD_PlatformFilterType_M3X,
    }

    protected LD_PlatformFilterType FilterType;

    protected String Platform;
    protected String SubPlatform;
    protected String FileType;
    protected String HardwareConfig;

    /**
     * Overwrites all five fields at once, so re-initialising clears any criterion the new call
     * passes as null.
     */
    protected void init(LD_PlatformFilterType filterType, String platform, String subPlatform,
                        String fileType, String hardwareConfig) {
        FilterType = filterType;
        Platform = platform;
        SubPlatform = subPlatform;
        FileType = fileType;
        HardwareConfig = hardwareConfig;
    }

    public void initForCommon(String platform, String subPlatform, String fileType) {
        // HardwareConfig is left null, so a common filter later tested against an M3X record
        // matches any ucExtend value.
        init(LD_PlatformFilterType.LD_PlatformFilterType_COMMON, platform, subPlatform, fileType, null);
    }

    public void initForM3X(String platform, String subPlatform, String fileType, String hardwareConfig) {
        init(LD_PlatformFilterType.LD_PlatformFilterType_M3X, platform, subPlatform, fileType, hardwareConfig);
    }

    public LD_PlatformFilterType getFilterType() {
        return FilterType;
    }

    public void setFilterType(LD_PlatformFilterType filterType) {
        FilterType = filterType;
    }

    /**
     * Encodes with the platform default charset; a null criterion yields null rather than an empty
     * array.
     */
    protected byte[] getStringInBytes(String str) {
        return str == null ? null : str.getBytes();
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public byte[] getPlatformInBytes() {
        return getStringInBytes(Platform);
    }

    public String getSubPlatform() {
        return SubPlatform;
    }

    public void setSubPlatform(String subPlatform) {
        SubPlatform = subPlatform;
    }

    public byte[] getSubPlatformInBytes() {
        return getStringInBytes(SubPlatform);
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public byte[] getFileTypeInBytes() {
        return getStringInBytes(FileType);
    }

    public String getHardwareConfig() {
        return HardwareConfig;
    }

    public void setHardwareConfig(String hardwareConfig) {
        HardwareConfig = hardwareConfig;
    }

    public byte[] getHardwareConfigInBytes() {
        return getStringInBytes(HardwareConfig);
    }

    /**
     * Decodes bytes up to the first zero, or the whole array if there is none, so {'A','B',0,'C'}
     * gives "AB"; a null array throws NullPointerException.
     */
    protected String changeBytesToStringInEffectiveLength(byte[] bytes) {
        int i;
        for (i = 0; i < bytes.length; i++) {
            if ( bytes[i] == 0 ) {
                break;
            }
        }
        return new String(bytes, 0, i);
    }

    /**
     * A null string acts as a wildcard and returns true; otherwise the decoded text must equal it
     * exactly, so a difference in case or trailing spaces is a mismatch.
     */
    protected boolean doesStringAccordWithBytes(String string, byte[] bytes) {
        String desString = changeBytesToStringInEffectiveLength(bytes);

        String info = "doesStringAccordWithBytes: String = " + string + " bytes = " + desString;
        if ( string != null ) {
            if ( ! desString.equals(string) ) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true only when every non-null criterion equals its field, with HardwareConfig
     * compared against ucExtend; it returns false at the first mismatch.
     */
    public boolean isFilteredOut(M3X_FILE_VersionInfo versionInfo) {
        if ( ! doesStringAccordWithBytes(Platform, versionInfo.ucPlatform) ) {
            return false;
        }

        if ( ! doesStringAccordWithBytes(SubPlatform, versionInfo.ucSubPlatform) ) {
            return false;
        }

        if ( ! doesStringAccordWithBytes(FileType, versionInfo.ucFileType) ) {
            return false;
        }

        if ( ! doesStringAccordWithBytes(HardwareConfig, versionInfo.ucExtend) ) {
            return false;
        }

        return true;
    }

    /**
     * Same test over three fields; HardwareConfig is ignored here even when set.
     */
    public boolean isFilteredOut(FILE_VersionInfo versionInfo) {
        if ( ! doesStringAccordWithBytes(Platform, versionInfo.ucPlatform) ) {
            return false;
        }

        if ( ! doesStringAccordWithBytes(SubPlatform, versionInfo.ucSubPlatform) ) {
            return false;
        }

        if ( ! doesStringAccordWithBytes(FileType, versionInfo.ucFileType) ) {
            return false;
        }

        return true;
    }

    /**
     * FilterType is not part of the output.
     */
    public String toString() {
        return "LDPlatformFilter{" +
                "Platform='" + Platform + '\'' +
                ", SubPlatform='" + SubPlatform + '\'' +
                ", FileType='" + FileType + '\'' +
                ", HardwareConfig='" + HardwareConfig + '\'' +
                '}';
    }
}
