/*
 * Holds a response with an int code, a message and a list of DataDTO rows, each with a name, an
 * image string and an Integer id.
 */
package com.syrerix.myxz.bean.alipay;

import java.io.Serializable;
import java.util.List;

public class TwoClassBean implements Serializable {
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

    public static class DataDTO implements Serializable {
        private String name;
        private String image;
        /**
         * An Integer, so it is null when absent; compare it with equals, or check for null before
         * unboxing.
         */
        private Integer id;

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

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
