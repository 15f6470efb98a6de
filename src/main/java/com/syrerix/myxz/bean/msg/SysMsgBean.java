/*
 * Holds a response made of an int code, a msg text and a list of DataDTO records. Each record has
 * an id, a type, content text, a creation time string and an isQuery value. Both levels are
 * Serializable, so the whole object serializes together.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;
import java.util.List;

public class SysMsgBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setData is called, because no empty list is created here.
     */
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
     * id is a primitive and reads 0 when never set, but type and isQuery are boxed and read null.
     * Callers that unbox them to int must check for null first.
     */
    public static class DataDTO implements Serializable {
        private int id;
        private Integer type;
        private String content;
        private String createTime;
        private Integer isQuery;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getIsQuery() {
            return isQuery;
        }

        public void setIsQuery(Integer isQuery) {
            this.isQuery = isQuery;
        }
    }
}
