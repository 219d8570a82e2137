package com.melvelia.mposbasesdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

/**
 * Reads a firmware file for the upgrade, one packet at a time.
 */
public class FileOperation {

    /** Opens the file to read its length, so an unreadable file fails here. */
    public static int getFileSizes(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return (int) in.getChannel().size();
        }
    }

    /** Reads length bytes of packet packetNo (counted from 1) of packetSize bytes each. */
    public static byte[] readFileByRandomAccess(FileBean fileBean, int packetNo, int length, int packetSize) {
        byte[] data = new byte[length];
        try (RandomAccessFile file = new RandomAccessFile(fileBean.getFilePath(), "r")) {
            file.seek((long) (packetNo - 1) * packetSize);
            file.readFully(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }
}
