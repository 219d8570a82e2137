/*
 * Carries no fields beyond those inherited from MPBaseRequest, and its @Check annotation is
 * disabled.
 */
package com.caldemex.mposlib.netservice.request;

import com.caldemex.mposlib.data.annotation.Check;

@Check(enabled=false)
public class MPGetUserSecretKeyRequest extends MPBaseRequest {
}
