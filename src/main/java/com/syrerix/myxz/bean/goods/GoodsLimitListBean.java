/*
 * Wraps a list response as an int code, a text msg and a list of DataDTO items. Each item
 * describes one goods entry with an id, name, image, two Double prices, a text price and limit
 * fields. Everything is plain state with accessors, and nothing checks code before data is read.
 */
package com.syrerix.myxz.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsLimitListBean implements Serializable {
    /**
     * Primitive, so it reads 0 when absent, while msg and data stay null.
     */
    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no outer instance. It must stay Serializable because the outer
     * bean's list holds it.
     */
    public static class DataDTO implements Serializable {
        /**
         * Boxed types here (Integer, Double) stay null when unset, so unboxing getId() or
         * getAfterPrice() into a primitive throws NullPointerException.
         */
        private Integer id;
        private String name;
        private String image;
        private Double afterPrice;
        private Double oldPrice;
        /**
         * Unlike afterPrice and oldPrice, this price is text, so it cannot be compared with them
         * without parsing.
         */
        private String meiyinPrice;
        private String activeBuyNum;
        /**
         * Integer here but int in GoodsInfoBean, so the same name reads null here and 0 there when
         * unset.
         */
        private Integer isLimitAward;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Double getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(Double afterPrice) {
            this.afterPrice = afterPrice;
        }

        public Double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(Double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getMeiyinPrice() {
            return meiyinPrice;
        }

        public void setMeiyinPrice(String meiyinPrice) {
            this.meiyinPrice = meiyinPrice;
        }

        public String getActiveBuyNum() {
            return activeBuyNum;
        }

        public void setActiveBuyNum(String activeBuyNum) {
            this.activeBuyNum = activeBuyNum;
        }

        public Integer getIsLimitAward() {
            return isLimitAward;
        }

        public void setIsLimitAward(Integer isLimitAward) {
            this.isLimitAward = isLimitAward;
        }
    }
}
