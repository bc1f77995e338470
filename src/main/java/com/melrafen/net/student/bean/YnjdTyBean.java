/*
 * Holds one selectable option: an id, amount, indate, answer type, type name, remark, two prices
 * and a selected flag, all read and written through plain getters and setters.
 */
package com.melrafen.net.student.bean;

public class YnjdTyBean {
    private int amount;
    private String answer_type;
    private int id;
    private int indate;
    /**
     * Both prices are Strings, so sorting or arithmetic needs numeric parsing first. Compared as
     * text, "19.90".compareTo("9.90") is negative because '1' sorts before '9'.
     */
    private String price;//原价
    private String remark;
    private String sale_price;//售价
    private String type_name;

    /**
     * Starts false and changes only through setSelect; nothing here clears the flag on other
     * instances when one is selected.
     */
    private boolean select;//是否为选中状态

    public int getAmount() {
        return amount;
    }

    public String getAnswer_type() {
        return answer_type;
    }

    public int getId() {
        return id;
    }

    public int getIndate() {
        return indate;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAnswer_type(String answer_type) {
        this.answer_type = answer_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
