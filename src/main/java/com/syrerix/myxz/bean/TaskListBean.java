/*
 * Holds a response whose DataDTO carries two task lists: usualTasklist of UsualTasklistDTO and
 * goodsTasklist of GoodsTasklistDTO. UsualTasklistDTO extends GoodsTasklistDTO, so rows from
 * either list share the same thirteen fields, and usual rows add isShow. The classes only store
 * values, so readers get whatever the setters were given, including null lists and null fields.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;
import java.util.List;

public class TaskListBean implements Serializable {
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
         * The two lists are separate fields, so either may be null or empty regardless of the
         * other.
         */
        private List<UsualTasklistDTO> usualTasklist;
        private List<GoodsTasklistDTO> goodsTasklist;

        public List<UsualTasklistDTO> getUsualTasklist() {
            return usualTasklist;
        }

        public void setUsualTasklist(List<UsualTasklistDTO> usualTasklist) {
            this.usualTasklist = usualTasklist;
        }

        public List<GoodsTasklistDTO> getGoodsTasklist() {
            return goodsTasklist;
        }

        public void setGoodsTasklist(List<GoodsTasklistDTO> goodsTasklist) {
            this.goodsTasklist = goodsTasklist;
        }

        /**
         * Every numeric field here is an Integer, so an unset value reads null. Unboxing it, for
         * example in getIsComplete() == 1, then throws NullPointerException.
         */
        public static class GoodsTasklistDTO implements Serializable {
            private Integer id;
            /**
             * isClick, isComplete and isMain accept any Integer, and nothing here limits them to
             * particular values.
             */
            private Integer isClick;
            private Integer isComplete;
            /**
             * allNum and num are separate fields, and nothing here keeps num within allNum.
             */
            private Integer allNum;
            private Integer num;
            private String image;
            private String name;
            /**
             * Held as a string, unlike the Integer fields around it, so it is not parsed here.
             */
            private String award;
            private Integer isMain;
            private Integer expire;
            private String imageLogo;
            private String taskName;
            private String taskExplain;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getIsClick() {
                return isClick;
            }

            public void setIsClick(Integer isClick) {
                this.isClick = isClick;
            }

            public Integer getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(Integer isComplete) {
                this.isComplete = isComplete;
            }

            public Integer getAllNum() {
                return allNum;
            }

            public void setAllNum(Integer allNum) {
                this.allNum = allNum;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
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

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public Integer getIsMain() {
                return isMain;
            }

            public void setIsMain(Integer isMain) {
                this.isMain = isMain;
            }

            public Integer getExpire() {
                return expire;
            }

            public void setExpire(Integer expire) {
                this.expire = expire;
            }

            public String getImageLogo() {
                return imageLogo;
            }

            public void setImageLogo(String imageLogo) {
                this.imageLogo = imageLogo;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskExplain() {
                return taskExplain;
            }

            public void setTaskExplain(String taskExplain) {
                this.taskExplain = taskExplain;
            }
        }

        /**
         * A usual task is read both as itself and as a GoodsTasklistDTO, so it extends it.
         */
        public static class UsualTasklistDTO extends GoodsTasklistDTO {
            /**
             * This is the only field a usual task adds. A GoodsTasklistDTO reference to a usual
             * task cannot reach it without a cast to UsualTasklistDTO.
             */
            private Integer isShow;

            public Integer getIsShow() {
                return isShow;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }
        }
    }
}
