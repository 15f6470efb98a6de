package com.syrerix.myxz.net.callback;

/**
 * Gets the body of every HTTP-2xx reply; the caller checks the business code itself.
 */
public interface ISuccess {

    void onSuccess(String response);
}
