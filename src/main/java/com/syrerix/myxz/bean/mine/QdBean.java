/*
 * Wraps a code, a msg and one DataDTO. That DataDTO holds two ints, signs and nowDay, and a list
 * of DayPriceDTO entries, each pairing a day number with a reward text. Three Serializable levels
 * nest here, so serializing the outer bean walks all of them.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;
import java.util.List;

public class QdBean implements Serializable {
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
         * Both ints read 0 when absent, and nothing here ties nowDay to a position in dayPrice.
         */
        private int signs;
        private int nowDay;
        /**
         * Stored by reference and null until set. Its order is whatever the setter was given,
         * since nothing here sorts it.
         */
        private List<DayPriceDTO> dayPrice;

        public int getSigns() {
            return signs;
        }

        public void setSigns(int signs) {
            this.signs = signs;
        }

        public int getNowDay() {
            return nowDay;
        }

        public void setNowDay(int nowDay) {
            this.nowDay = nowDay;
        }

        public List<DayPriceDTO> getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(List<DayPriceDTO> dayPrice) {
            this.dayPrice = dayPrice;
        }

        public static class DayPriceDTO implements Serializable {
            /**
             * Integer, so it is null when missing, and unboxing it in a loop over dayPrice throws
             * NullPointerException.
             */
            private Integer days;
            private String reward;

            public Integer getDays() {
                return days;
            }

            public void setDays(Integer days) {
                this.days = days;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }
        }
    }
}
