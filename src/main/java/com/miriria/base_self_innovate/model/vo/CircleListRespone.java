package com.miriria.base_self_innovate.model.vo;

/**
 * One post of the circle list.
 */
public class CircleListRespone {

    public long circleId;
    public int type;
    public String content;
    public UserVo userVo;
}
