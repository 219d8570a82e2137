/*
 * Wraps a list of MPRegionModel entries, which stays null until setRegionList is called.
 */
package com.caldemex.mposlib.netservice.response;

import java.util.ArrayList;

public class MPRegionListModel extends MPBaseModel {

	private ArrayList<MPRegionModel> regionList;

	public ArrayList<MPRegionModel> getRegionList() {
		return regionList;
	}

	public void setRegionList(ArrayList<MPRegionModel> regionList) {
		this.regionList = regionList;
	}

}
