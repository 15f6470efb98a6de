package com.syrerix.myxz.tim;

/**
 * A tap on a task's button: the task's id and its clicked and completed flags.
 */
public interface OnTesklistener {
    void onclick(int ids, int isclick, int complete);
}
