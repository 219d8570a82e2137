/*
 * Reuses MPPayModel's fields and conversion without adding or changing anything.
 */
package com.caldemex.mposlib.netservice.response;

public class MPSignInfoQueryModel extends MPPayModel {

}
