package com.caldemex.mposlib.data;

/**
 * How many face checks have run out without a match.
 */
public enum FaceAuthStats {
    INSTANCE;

    /**
     * Starts at zero in each process and is not kept across restarts.
     */
    public int faceAuthCount;
}
