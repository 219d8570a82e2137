package com.caldemex.mposlib.netservice.request;

/**
 * Asks for the business scopes a merchant may register with.
 */
public class MPCategoryListRequest extends MPBaseRequest {
}
