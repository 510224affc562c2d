package com.example.wx100_14.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class PingLunData {
    @Id(autoincrement = true)
    public Long id;
    @Property
    public String name;
    @Property
    public String pl;                 //评论内容
    @Property
    public int photo;
    @Property
    public String photo_url;
    @Generated
    public PingLunData(Long id, String name, String pl, int photo, String photo_url) {
        this.id = id;
        this.name = name;
        this.pl = pl;
        this.photo = photo;
        this.photo_url = photo_url;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPl() {
        return this.pl;
    }
    public void setPl(String pl) {
        this.pl = pl;
    }
    public int getPhoto() {
        return this.photo;
    }
    public void setPhoto(int photo) {
        this.photo = photo;
    }
    public String getPhoto_url() {
        return this.photo_url;
    }
    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
