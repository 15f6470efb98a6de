/*
 * Holds a response with an int code, a message and a list of DataDTO rows, each with an Integer id
 * and two strings, name and title.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;
import java.util.List;

public class TitleBean implements Serializable {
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
        /**
         * An Integer, so it is null when the row has no id, and comparing it to an int or using it
         * in arithmetic then throws NullPointerException.
         */
        private Integer id;
        private String name;
        private String title;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
