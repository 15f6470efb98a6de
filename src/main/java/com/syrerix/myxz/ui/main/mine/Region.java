/*
 * Tree node with a label and nested child regions; children stays null until it is assigned.
 */
package com.syrerix.myxz.ui.main.mine;

import java.util.List;

public class Region {
    public String label;
    public List<Region> children;
}
