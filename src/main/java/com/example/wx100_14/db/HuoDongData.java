package com.example.wx100_14.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class HuoDongData{
    @Id(autoincrement = true)
    public Long Id;
    @Property
    public String name;
    @Property
    public int sex;
    @Property
    public Long time;
    @Property
    public String location;
    @Property
    public int num;                   //参加活动人数
    @Property
    public boolean isJoin;           //是否参与该活动
    @Generated(hash = 173976251)
    public HuoDongData(Long Id, String name, int sex, Long time, String location,
            int num, boolean isJoin) {
        this.Id = Id;
        this.name = name;
        this.sex = sex;
        this.time = time;
        this.location = location;
        this.num = num;
        this.isJoin = isJoin;
    }
    @Generated(hash = 1968659002)
    public HuoDongData() {
    }
    public Long getId() {
        return this.Id;
    }
    public void setId(Long Id) {
        this.Id = Id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getSex() {
        return this.sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public Long getTime() {
        return this.time;
    }
    public void setTime(Long time) {
        this.time = time;
    }
    public String getLocation() {
        return this.location;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public int getNum() {
        return this.num;
    }
    public void setNum(int num) {
        this.num = num;
    }
    public boolean getIsJoin() {
        return this.isJoin;
    }
    public void setIsJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }



}
