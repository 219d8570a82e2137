/*
 * Holds a file's path, name and length as plain mutable properties, each set and read through a
 * matching accessor with no validation.
 */
package com.melvelia.mposbasesdk.utils;

public class FileBean {
    private String filePath;
    private String fileName;
    private int fileLength;
    /**
     * Stored by reference and set separately from fileLength, so nothing here keeps the two forms
     * of the length in agreement.
     */
    private byte[] fileLengthByByte;

    public int getFileLength() {
        return fileLength;
    }

    public byte[] getFileLengthByByte() {
        return fileLengthByByte;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileLengthByByte(byte[] fileLengthByByte) {
        this.fileLengthByByte = fileLengthByByte;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
