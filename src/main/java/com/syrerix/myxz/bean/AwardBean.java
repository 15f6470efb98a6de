/*
 * A response with an int code, a message and a data object giving a count and two award amounts
 * kept as strings.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class AwardBean implements Serializable {
    private int code;
    private String msg;
    /**
     * data stays null until set, so read getData() with a null check.
     */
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
         * Boxed Integer, so nums is null when not set, whereas the int code defaults to 0; check
         * it before unboxing.
         */
        private Integer nums;
        private String award;
        private String allAward;

        public Integer getNums() {
            return nums;
        }

        public void setNums(Integer nums) {
            this.nums = nums;
        }

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public String getAllAward() {
            return allAward;
        }

        public void setAllAward(String allAward) {
            this.allAward = allAward;
        }
    }
}
