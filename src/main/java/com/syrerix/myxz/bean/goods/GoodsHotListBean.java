package com.syrerix.myxz.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsHotListBean implements Serializable {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO implements Serializable {
            private Integer id;
            private String name;
            private String image;
            private Double afterPrice;
            private Double oldPrice;
            private String meiyinPrice;
            private String goodsPrice;
            private Integer is_active;
            private Integer isDiscount;
            private Integer isDeduction;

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

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public Integer getIs_active() {
                return is_active;
            }

            public void setIs_active(Integer is_active) {
                this.is_active = is_active;
            }

            public Integer getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(Integer isDiscount) {
                this.isDiscount = isDiscount;
            }

            public Integer getIsDeduction() {
                return isDeduction;
            }

            public void setIsDeduction(Integer isDeduction) {
                this.isDeduction = isDeduction;
            }
        }
    }
}
