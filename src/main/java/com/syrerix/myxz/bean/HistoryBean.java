/*
 * Holds a response made of an int code, a message string and a list of DataDTO groups. Each group
 * pairs a day string with a list of ListDTO rows. Each row has a goods id, an image, a name and a
 * price, all kept as strings. The nesting runs from the outer bean to DataDTO to ListDTO, and each
 * level only stores what its setter receives, with no checks.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryBean implements Serializable {
    /**
     * A primitive, so it reads 0 when never set, while the object-typed fields beside it stay
     * null.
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
     * Every nested type also implements Serializable, so serializing the outer bean does not stop
     * at a nested class.
     */
    public static class DataDTO implements Serializable {
        private String day;
        private List<ListDTO> list;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO implements Serializable {
            private String goodsId;
            private String image;
            private String name;
            /**
             * Kept as text and never parsed here: a value such as "12.50" stays a string, so any
             * arithmetic needs the caller to parse it first.
             */
            private String price;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
