/*
 * Wraps a list of MPSelectMccCategoryItem entries. The getter returns the stored list itself and
 * returns null if no list was set.
 */
package com.caldemex.mposlib.netservice.response;

import java.util.ArrayList;

public class MPSelectMccCategoryModel extends MPBaseModel {

	// 行业信息列表
	private ArrayList<MPSelectMccCategoryItem> categoryList;

	public ArrayList<MPSelectMccCategoryItem> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(
			ArrayList<MPSelectMccCategoryItem> categoryList) {
		this.categoryList = categoryList;
	}

}
