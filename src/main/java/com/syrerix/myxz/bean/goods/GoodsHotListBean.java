/*
 * Holds a response whose DataDTO wraps a list of ListDTO rows. Each row inherits every goods field
 * from GoodsDataBean.DataDTO and adds is_active and isDiscount.
 */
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
        /**
         * As in CarGoodsListBean, the rows sit under data.list rather than directly under data, so
         * both levels can be null.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /** A goods row: the fields of GoodsDataBean's rows, plus the activity flags. */
        public static class ListDTO extends GoodsDataBean.DataDTO {
            /**
             * The underscore name is the property name as it stands and is carried by getIs_active
             * and setIs_active. Renaming the field or its accessors changes the key that any
             * name-based mapping uses.
             */
            private Integer is_active;
            private Integer isDiscount;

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
        }
    }
}
