/*
 * Holds a response whose DataDTO wraps a single list of ListDTO rows, so reaching a row takes
 * getData().getList().get(i). Each row holds two Integer ids (id and goodsId), a name, an image, a
 * goodsCount, a Double afterPrice and a specification id and name. Rows only store values, and no
 * total is computed anywhere here.
 */
package com.syrerix.myxz.bean.goods;

import java.io.Serializable;
import java.util.List;

public class CarGoodsListBean implements Serializable {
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
        /**
         * The list sits one level below data instead of being data itself, unlike GoodsDataBean,
         * so a null data and a null list must each be checked.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO implements Serializable {
            /**
             * Two separate Integer ids of the same type, id and goodsId, so passing one where the
             * other is expected compiles without any warning.
             */
            private Integer id;
            private Integer goodsId;
            private String name;
            private String image;
            /**
             * An Integer, so it is null when absent. Any line total is left to the caller, and in
             * double arithmetic afterPrice 0.1 times goodsCount 3 gives 0.30000000000000004.
             */
            private Integer goodsCount;
            private Double afterPrice;
            /**
             * The specification is held as an id and a name in two fields, and nothing here keeps
             * the two consistent.
             */
            private Integer specificationId;
            private String specificationName;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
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

            public Integer getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(Integer goodsCount) {
                this.goodsCount = goodsCount;
            }

            public Double getAfterPrice() {
                return afterPrice;
            }

            public void setAfterPrice(Double afterPrice) {
                this.afterPrice = afterPrice;
            }

            public Integer getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(Integer specificationId) {
                this.specificationId = specificationId;
            }

            public String getSpecificationName() {
                return specificationName;
            }

            public void setSpecificationName(String specificationName) {
                this.specificationName = specificationName;
            }
        }
    }
}
