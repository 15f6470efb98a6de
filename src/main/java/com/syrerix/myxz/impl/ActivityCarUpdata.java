package com.syrerix.myxz.impl;

/**
 * Callbacks for item changes; num and price arrive as strings.
 */
public interface ActivityCarUpdata {

    //操作数量
    void num(String num);
    //操作选中订单
    void position(int position);
    //全选
    void  up();
    //选中；
    void choose(boolean selected);
    //价格
    void price(String price);

}
