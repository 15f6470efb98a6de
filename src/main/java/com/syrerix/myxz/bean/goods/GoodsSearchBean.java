/*
 * Carries a code, a msg and a list of DataDTO entries that each hold only a keyName string, with
 * accessors and no logic.
 */
package com.syrerix.myxz.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSearchBean implements Serializable {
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
     * Static nested and Serializable so the outer list can be serialized along with it; keyName is
     * null until set.
     */
    public static class DataDTO implements Serializable {
        private String keyName;

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }
    }
}
