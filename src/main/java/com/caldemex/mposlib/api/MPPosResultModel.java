package com.caldemex.mposlib.api;

/**
 * The result of a payment, handed to the caller's {@link MPIConsumeCallback}.
 */
public class MPPosResultModel implements IProguardControl {
}
