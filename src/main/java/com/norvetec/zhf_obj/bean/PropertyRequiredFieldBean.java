/*
 * Holds six boolean flags decoded by Gson from check_* keys and read through isX getters. A key
 * missing from the JSON leaves its flag false.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class PropertyRequiredFieldBean {

    @SerializedName("check_num")
    private boolean checkNum;//楼栋号
    /**
     * check_file and check_addr have no note; as with the others, a missing key reads the same as
     * an explicit false.
     */
    @SerializedName("check_file")
    private boolean checkFile;
    @SerializedName("check_common_owner")
    private boolean checkCommonOwner;//房产证上的共有人(原始业主)

    @SerializedName("check_building_square")
    private boolean checkBuildingSquare;//合同面积

    /**
     * Gson matches this flag only by the annotation string, so the key text must stay exactly as
     * written even if the field or accessor is renamed.
     */
    @SerializedName("check_unit_constraction_area")
    private boolean checkUnitConstractionArea;//建筑面积

    @SerializedName("check_addr")
    private boolean checkAddr;

    /**
     * The boolean accessors use the is prefix, so code that looks for getX methods will not find
     * them.
     */
    public boolean isCheckNum() {
        return checkNum;
    }

    public void setCheckNum(boolean checkNum) {
        this.checkNum = checkNum;
    }

    public boolean isCheckFile() {
        return checkFile;
    }

    public void setCheckFile(boolean checkFile) {
        this.checkFile = checkFile;
    }

    public boolean isCheckCommonOwner() {
        return checkCommonOwner;
    }

    public void setCheckCommonOwner(boolean checkCommonOwner) {
        this.checkCommonOwner = checkCommonOwner;
    }

    public boolean isCheckBuildingSquare() {
        return checkBuildingSquare;
    }

    public void setCheckBuildingSquare(boolean checkBuildingSquare) {
        this.checkBuildingSquare = checkBuildingSquare;
    }

    public boolean isCheckUnitConstractionArea() {
        return checkUnitConstractionArea;
    }

    public void setCheckUnitConstractionArea(boolean checkUnitConstractionArea) {
        this.checkUnitConstractionArea = checkUnitConstractionArea;
    }

    public boolean isCheckAddr() {
        return checkAddr;
    }

    public void setCheckAddr(boolean checkAddr) {
        this.checkAddr = checkAddr;
    }
}
