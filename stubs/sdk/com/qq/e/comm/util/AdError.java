// Stand-in for GDT's AdError: the error type of RewardVideoADListener.onError; the local
// placeholder ads never fail, so none is made.
package com.qq.e.comm.util;

public class AdError {
}
