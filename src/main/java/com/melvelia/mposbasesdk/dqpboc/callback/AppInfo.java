package com.melvelia.mposbasesdk.dqpboc.callback;

import java.util.List;

/**
 * Card application list handed to the caller, plus a flag telling whether this is the first
 * selection round.
 */
public class AppInfo {
    private List<String> appNameList;
    /**
     * Defaults to false until setIsFirstSelect is called.
     */
    private boolean isFirstSelect;

    /**
     * @return List<String> 返回 appNameList
     */
    public List<String> getAppNameList() {
        return appNameList;
    }

     /**
     * @return boolean 返回 isFirstSelect
     */
    public boolean isFirstSelect() {
        return isFirstSelect;
    }

    /**
     * @param appNameList 要设置的 appNameList
     */
    public void setAppNameList(List<String> appNameList) {
        this.appNameList = appNameList;
    }

    /**
     * @param isFirstSelect 要设置的 isFirstSelect
     */
    public void setIsFirstSelect(boolean isFirstSelect) {
        this.isFirstSelect = isFirstSelect;
    }  
    
    
}
