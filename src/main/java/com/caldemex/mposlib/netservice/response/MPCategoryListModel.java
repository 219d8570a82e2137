/*
 * Wraps a list of MPCategoryModel entries, which stays null until setValueList is called.
 */
package com.caldemex.mposlib.netservice.response;

import java.util.ArrayList;

public class MPCategoryListModel extends MPBaseModel {

	private ArrayList<MPCategoryModel> valueList;

	public ArrayList<MPCategoryModel> getValueList() {
		return valueList;
	}

	public void setValueList(ArrayList<MPCategoryModel> valueList) {
		this.valueList = valueList;
	}
}
