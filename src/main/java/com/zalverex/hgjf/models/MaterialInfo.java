/*
 * Serializable record of one spare part used in a repair: machine and serial numbers, fault text,
 * several prices, quantity and free-part usage, plus a checked flag. Most values are boxed so they
 * can be null when absent; accessors pass values through without conversion or defaults.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class MaterialInfo implements Serializable {

    /**
     * Boxed Boolean: null when unset, so code like if (getArtificialDamage()) throws
     * NullPointerException; Boolean.TRUE.equals(...) avoids that.
     */
    private Boolean artificialDamage; //bool 是否人为损坏
    private String faultDesc;   //string 故障描述
    private long id;   //id
    /**
     * Prices are boxed Doubles that may be null; arithmetic on them unboxes and throws on null.
     */
    private Double inPrice; //double 角色价格（进价）
    private Double macCost; //double 机器号费用
    private String macname; //string 机器名称
    private String macno; //string 机器号
    private String newSn;//string 新序列号
    private Double outPrice; //double 技术价格（出价）
    private Double price;//double 价格
    /**
     * Primitive int, so a missing quantity reads as 0 rather than null.
     */
    private int quantity; //int 数量
    private Boolean recyclable; //bool 是否返件
    private String sn; //string 序列号
    private Boolean useFree;    //bool 是否使用免费配件
    /**
     * Boxed Integer, so unlike quantity it can be null when unset.
     */
    private Integer useFreeQuantity;//int 使用免费配件数量
    /**
     * Accessed as getSerial and setSerial, so bean tools call the property serial while Gson keys
     * on isSerial.
     */
    private Boolean isSerial;//是否含串号

    /**
     * Primitive and without a source comment; defaults to false and is set only through
     * setChecked.
     */
    private boolean checked;

    public Boolean getArtificialDamage() {
        return artificialDamage;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public long getId() {
        return id;
    }

    public Double getInPrice() {
        return inPrice;
    }

    public Double getMacCost() {
        return macCost;
    }

    public String getMacname() {
        return macname;
    }

    public String getMacno() {
        return macno;
    }

    public String getNewSn() {
        return newSn;
    }

    public Double getOutPrice() {
        return outPrice;
    }

    public Double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public Boolean getRecyclable() {
        return recyclable;
    }

    /**
     * Returns the boxed value, so it may be null.
     */
    public Boolean getSerial() {
        return isSerial;
    }

    public String getSn() {
        return sn;
    }

    public Boolean getUseFree() {
        return useFree;
    }

    public Integer getUseFreeQuantity() {
        return useFreeQuantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setArtificialDamage(Boolean artificialDamage) {
        this.artificialDamage = artificialDamage;
    }

    /**
     * Parameter name differs from the field, but the assignment writes checked.
     */
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInPrice(Double inPrice) {
        this.inPrice = inPrice;
    }

    public void setMacCost(Double macCost) {
        this.macCost = macCost;
    }

    public void setMacname(String macname) {
        this.macname = macname;
    }

    public void setMacno(String macno) {
        this.macno = macno;
    }

    public void setNewSn(String newSn) {
        this.newSn = newSn;
    }

    public void setOutPrice(Double outPrice) {
        this.outPrice = outPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecyclable(Boolean recyclable) {
        this.recyclable = recyclable;
    }

    public void setSerial(Boolean serial) {
        isSerial = serial;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUseFree(Boolean useFree) {
        this.useFree = useFree;
    }

    public void setUseFreeQuantity(Integer useFreeQuantity) {
        this.useFreeQuantity = useFreeQuantity;
    }
}
