/*
 * Maps one flat JSON object with no msg/state envelope to eight string fields, each bound by
 * @SerializedName to a key of the same spelling. Reading a list of them needs the caller to supply
 * a List<Table> type to the parser. The accessors pass values through unchanged.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

public class Table {

    /**
     * The annotation repeats the field name, so a field can be renamed without changing its JSON
     * key. A missing key leaves the field null rather than an empty string.
     */
    @SerializedName("keci")
    private String keci;
    @SerializedName("xingqiyi")
    private String xingqiyi;
    @SerializedName("xingqier")
    private String xingqier;
    @SerializedName("xingqisan")
    private String xingqisan;
    @SerializedName("xingqisi")
    private String xingqisi;
    @SerializedName("xingqiwu")
    private String xingqiwu;
    @SerializedName("xingqiliu")
    private String xingqiliu;
    @SerializedName("xingqiri")
    private String xingqiri;

    public String getKeci() {
        return keci;
    }

    public String getXingqiyi() {
        return xingqiyi;
    }

    public String getXingqier() {
        return xingqier;
    }

    public String getXingqisan() {
        return xingqisan;
    }

    public String getXingqisi() {
        return xingqisi;
    }

    public String getXingqiwu() {
        return xingqiwu;
    }

    public String getXingqiliu() {
        return xingqiliu;
    }

    public String getXingqiri() {
        return xingqiri;
    }

    public void setKeci(String keci) {
        this.keci = keci;
    }

    public void setXingqiyi(String xingqiyi) {
        this.xingqiyi = xingqiyi;
    }

    public void setXingqier(String xingqier) {
        this.xingqier = xingqier;
    }

    public void setXingqisan(String xingqisan) {
        this.xingqisan = xingqisan;
    }

    public void setXingqisi(String xingqisi) {
        this.xingqisi = xingqisi;
    }

    public void setXingqiwu(String xingqiwu) {
        this.xingqiwu = xingqiwu;
    }

    public void setXingqiliu(String xingqiliu) {
        this.xingqiliu = xingqiliu;
    }

    public void setXingqiri(String xingqiri) {
        this.xingqiri = xingqiri;
    }
}
