package com.syrerix.myxz.net.callback;

/**
 * Brackets a request: start before it is sent, end after its outcome.
 */
public interface IRequest {

    void onRequestStart();

    void onRequestEnd();
}
