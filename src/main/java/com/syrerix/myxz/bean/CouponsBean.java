/*
 * A response whose data is a list of coupon entries, each with an image, goods name and price, an
 * expiry flag and date, and a goods id.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;
import java.util.List;

public class CouponsBean implements Serializable {
    private int code;
    private String msg;
    /**
     * The list stays null, not empty, until set, so callers iterating it must test for null first.
     */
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

    public static class DataDTO implements Serializable {
        private String image;
        private String goodsName;
        /**
         * goodsPrice is kept as a String and must be parsed before arithmetic.
         */
        private String goodsPrice;
        /**
         * Boxed Integer: null when unset, and unboxing a null throws NullPointerException.
         */
        private Integer isTimeOut;
        private String dateOut;
        /**
         * An Integer here but a String in BannerBean, so a goods id from a banner, e.g. "42", must
         * be parsed to 42 to match.
         */
        private Integer goodsId;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public Integer getIsTimeOut() {
            return isTimeOut;
        }

        public void setIsTimeOut(Integer isTimeOut) {
            this.isTimeOut = isTimeOut;
        }

        public String getDateOut() {
            return dateOut;
        }

        public void setDateOut(String dateOut) {
            this.dateOut = dateOut;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }
    }
}
