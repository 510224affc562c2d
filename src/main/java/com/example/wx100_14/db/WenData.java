package com.example.wx100_14.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class WenData {
    @Id(autoincrement = true)
    public Long id;
    @Property
    public String title;
    @Property
    public String context;
    @Property
    public int photo;
    @Property
    public String photo_url;
    @Property
    public int type;                  //1 喜 2 怒 3 哀 4 乐
    @Generated
    public WenData(Long id, String title, String context, int photo, String photo_url,
            int type) {
        this.id = id;
        this.title = title;
        this.context = context;
        this.photo = photo;
        this.photo_url = photo_url;
        this.type = type;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getContext() {
        return this.context;
    }
    public void setContext(String context) {
        this.context = context;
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
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
}
