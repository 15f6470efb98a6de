/*
 * Describes one specification of a goods item: an id, a name, a price and a count as text, plus a
 * boolean choose flag. It is the element type of GoodsInfoBean's spec list.
 */
package com.syrerix.myxz.bean.goods;

import java.io.Serializable;

public class GoodsSpecBean implements Serializable {
    /**
     * Integer, so it reads null when absent rather than 0.
     */
    private Integer id;
    private String specificationName;
    private String price;
    private String specificationNum;
    /**
     * Defaults to false, and nothing here sets it. Because isChoose follows the boolean getter
     * convention, the bean property is named choose.
     */
    private boolean choose;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecificationNum() {
        return specificationNum;
    }

    public void setSpecificationNum(String specificationNum) {
        this.specificationNum = specificationNum;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
