/*
 * Has no fields beyond MPBaseModel's, and its @Check annotation is disabled.
 */
package com.caldemex.mposlib.netservice.response;

import com.caldemex.mposlib.data.annotation.Check;

@Check(enabled = false)
public class MPUploadTrxImgModel extends MPBaseModel {

}
