/*
 * Holds one order as a flat mutable record: goods identity, the chosen spec, quantity and price
 * texts, a status, two long timers, post-sale fields and a nested OrderLogisticsBean for the
 * delivery contact. It has no behaviour, so any relation between the prices, status and timers is
 * left to callers. Serializing it also serializes the nested orderShipVo, which is why that class
 * is Serializable too.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so the runtime computes one from the fields, and changing them
 * invalidates earlier serialized orders.
 */
public class OrderBean implements Serializable {
    private String orderId;
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    /**
     * Only the spec name is kept here, not its id; the price is held separately in the price
     * field.
     */
    private String specificationName;
    private String nums;
    /**
     * price, freightPrice and needPayPrice are independent strings, and nothing here computes one
     * from the others.
     */
    private String price;
    private String freightPrice;
    private String needPayPrice;
    private String createTime;
    /**
     * Status is text, while orderPostSaleStatus and type are ints, so unset values read null for
     * the first and 0 for the others.
     */
    private String status;
    /**
     * Both timers are long, with no unit conversion in this class, and read 0 when unset, so a
     * caller cannot tell 0 from missing.
     */
    private long cancelOrderTime;
    private long autoReceiveTime;
    /**
     * Primitive int, so it reads 0 both when absent and when explicitly 0.
     */
    private int orderPostSaleStatus;
    private int type;
    private String request;
    private String refuseCause;
    private String refundReason;
    private String afterService;
    private String refundImage;
    /**
     * The nested delivery contact is null until set, so callers reading its name or phone through
     * getOrderShipVo must check it first.
     */
    private OrderLogisticsBean orderShipVo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getNeedPayPrice() {
        return needPayPrice;
    }

    public void setNeedPayPrice(String needPayPrice) {
        this.needPayPrice = needPayPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCancelOrderTime() {
        return cancelOrderTime;
    }

    public void setCancelOrderTime(long cancelOrderTime) {
        this.cancelOrderTime = cancelOrderTime;
    }

    public long getAutoReceiveTime() {
        return autoReceiveTime;
    }

    public void setAutoReceiveTime(long autoReceiveTime) {
        this.autoReceiveTime = autoReceiveTime;
    }

    public int getOrderPostSaleStatus() {
        return orderPostSaleStatus;
    }

    public void setOrderPostSaleStatus(int orderPostSaleStatus) {
        this.orderPostSaleStatus = orderPostSaleStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getRefuseCause() {
        return refuseCause;
    }

    public void setRefuseCause(String refuseCause) {
        this.refuseCause = refuseCause;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getAfterService() {
        return afterService;
    }

    public void setAfterService(String afterService) {
        this.afterService = afterService;
    }

    public String getRefundImage() {
        return refundImage;
    }

    public void setRefundImage(String refundImage) {
        this.refundImage = refundImage;
    }

    public OrderLogisticsBean getOrderShipVo() {
        return orderShipVo;
    }

    public void setOrderShipVo(OrderLogisticsBean orderShipVo) {
        this.orderShipVo = orderShipVo;
    }
}
