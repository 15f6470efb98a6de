package com.syrerix.myxz.net.callback;

/**
 * Gets a request that got no reply (I/O failure).
 */
public interface IFailure {

    void onFailure();
}
