package com.syrerix.myxz.net.callback;

/**
 * Gets a reply whose HTTP status is not 2xx.
 */
public interface IError {

    void onError(int code, String msg);
}
