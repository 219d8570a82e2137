package com.caldemex.mposlib.netservice.request;

/**
 * Asks for the merchant categories the payer may choose from.
 */
public class MPSelectMccCategoryRequest extends MPBaseRequest {
}
