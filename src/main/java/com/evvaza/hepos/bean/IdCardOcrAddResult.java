/*
 * Holds one identity card recognition result as a mutable bean whose public fields are each paired
 * with a plain getter and setter. Values are stored and returned unchanged, with no validation.
 */
package com.evvaza.hepos.bean;

public class IdCardOcrAddResult {
    /**
     * Every field starts as an empty string, so a fresh instance returns "" rather than null until
     * a setter stores null.
     */
    public String Name = "";
    public String IdNum = "";
    public String Sex = "";
    public String Nation = "";
    public String Birth = "";
    public String Address = "";
    public String Authority = "";
    public String ValidDate = "";
    public String AdvancedInfo = "";

    public String imageUrl = "";

    public String getName() {
        return Name;
    }

    /**
     * Setters store the argument unchecked, so passing null replaces the empty default with null.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getIdNum() {
        return IdNum;
    }

    public void setIdNum(String idNum) {
        IdNum = idNum;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getBirth() {
        return Birth;
    }

    public void setBirth(String birth) {
        Birth = birth;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAuthority() {
        return Authority;
    }

    public void setAuthority(String authority) {
        Authority = authority;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String validDate) {
        ValidDate = validDate;
    }

    public String getAdvancedInfo() {
        return AdvancedInfo;
    }

    public void setAdvancedInfo(String advancedInfo) {
        AdvancedInfo = advancedInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
