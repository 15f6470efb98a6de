/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;

public class VideoGoodInfoBean implements Serializable {
}
