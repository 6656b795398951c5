/*
 * Serializable description of one repair handling method: names, fees, group id and flags for
 * coexistence, first-repair-free, user confirmation, no-treatment and part usage. Flags and fees
 * are boxed and may be null; accessors only pass values through, and no total cost is computed
 * here.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class MethodInfo implements Serializable {

    /**
     * Each boxed Boolean here is null when absent; callers must check before unboxing or use
     * Boolean.TRUE.equals.
     */
    private Boolean coexist; //bool 是否可与其他处理方式共存
    private String enName; //string 处理方式英文名称
    /**
     * Fees are boxed Doubles that may be null, so summing expressFee, laborCost and mainBoardFee
     * unboxes and throws if any is missing.
     */
    private Double expressFee; //double 物流费用
    private Boolean firstFree; //bool 是否首件维修免费
    private long id; //id
    private Double laborCost; //double 维修费用
    private Double mainBoardFee; //double 主板费用
    private String name; //string 处理方式名称
    private Boolean needUserConfirm; //bool 是否需要用户确认
    private Boolean noTreatment; //bool 是否免处理
    /**
     * Primitive int that defaults to 0 when unset, so a missing group cannot be told from group 0.
     */
    private int typeId; //int 处理方式分组Id
    private Boolean useMaterial; //bool 是否使用配件

    public Boolean getCoexist() {
        return coexist;
    }

    public String getEnName() {
        return enName;
    }

    public Double getExpressFee() {
        return expressFee;
    }

    public Boolean getFirstFree() {
        return firstFree;
    }

    public long getId() {
        return id;
    }

    public Double getLaborCost() {
        return laborCost;
    }

    public Double getMainBoardFee() {
        return mainBoardFee;
    }

    public String getName() {
        return name;
    }

    public Boolean getNeedUserConfirm() {
        return needUserConfirm;
    }

    public Boolean getNoTreatment() {
        return noTreatment;
    }

    public int getTypeId() {
        return typeId;
    }

    public Boolean getUseMaterial() {
        return useMaterial;
    }

    /**
     * Setters store values unchanged, including null.
     */
    public void setCoexist(Boolean coexist) {
        this.coexist = coexist;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setExpressFee(Double expressFee) {
        this.expressFee = expressFee;
    }

    public void setFirstFree(Boolean firstFree) {
        this.firstFree = firstFree;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLaborCost(Double laborCost) {
        this.laborCost = laborCost;
    }

    public void setMainBoardFee(Double mainBoardFee) {
        this.mainBoardFee = mainBoardFee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedUserConfirm(Boolean needUserConfirm) {
        this.needUserConfirm = needUserConfirm;
    }

    public void setNoTreatment(Boolean noTreatment) {
        this.noTreatment = noTreatment;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUseMaterial(Boolean useMaterial) {
        this.useMaterial = useMaterial;
    }
}
