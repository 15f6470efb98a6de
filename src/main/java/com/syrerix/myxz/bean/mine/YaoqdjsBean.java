/*
 * Wraps a code, a msg and one DataDTO holding an int num and a long time, both primitive, so they
 * read 0 when absent.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class YaoqdjsBean implements Serializable {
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
        private int num;
        /**
         * A long holds values past the int range, and this class applies no unit or conversion to
         * it.
         */
        private long time;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
