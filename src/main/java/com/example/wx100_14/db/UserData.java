package com.example.wx100_14.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class UserData {
    @Id(autoincrement = true)
    public Long id;


    @Unique
    @Property
    public Long userId;
    @Property
    public String nick;
    @Property
    public String face;
    @Property
    public byte sex;
    @Property
    public int age;
    @Property
    public Long birth;
    @Generated(hash = 503580926)
    public UserData(Long id, Long userId, String nick, String face, byte sex,
            int age, Long birth) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.face = face;
        this.sex = sex;
        this.age = age;
        this.birth = birth;
    }
    @Generated(hash = 1819425414)
    public UserData() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getUserId() {
        return this.userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getFace() {
        return this.face;
    }
    public void setFace(String face) {
        this.face = face;
    }
    public byte getSex() {
        return this.sex;
    }
    public void setSex(byte sex) {
        this.sex = sex;
    }
    public int getAge() {
        return this.age;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public Long getBirth() {
        return this.birth;
    }
    public void setBirth(Long birth) {
        this.birth = birth;
    }

}
