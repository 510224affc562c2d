/*
 * Holds one test-result entry as six values set by the constructor and read through getters, with
 * no setters. Serializable, so an entry can travel whole in a Bundle or Intent extra.
 */
package com.example.wx100_14.db;

import java.io.Serializable;

public class TestResultMode implements Serializable {

    //标准调
    public String bzd;//标准调
    public String sl;
    public String ys;
    public String xdz;
    public String mlz;
    public int zhzs;// 综合指数

    /**
     * Five parameters are Strings, so swapping two of them still compiles; keep the order bzd, sl,
     * ys, xdz, mlz.
     */
    public TestResultMode(String bzd, String sl, String ys, String xdz, String mlz, int zhzs) {
        this.bzd = bzd;
        this.sl = sl;
        this.ys = ys;
        this.xdz = xdz;
        this.mlz = mlz;
        this.zhzs = zhzs;
    }

    public String getBzd() {
        return bzd;
    }

    public String getMlz() {
        return mlz;
    }

    public String getSl() {
        return sl;
    }

    public String getXdz() {
        return xdz;
    }

    public String getYs() {
        return ys;
    }

    public int getZhzs() {
        return zhzs;
    }
}
