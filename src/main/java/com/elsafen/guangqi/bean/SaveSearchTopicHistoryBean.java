package com.elsafen.guangqi.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved search text of the topic search history.
 */
@Entity
public class SaveSearchTopicHistoryBean {

    @Id(autoincrement = true)
    private Long id;

    private String title;

    @Generated
    public SaveSearchTopicHistoryBean(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    @Generated
    public SaveSearchTopicHistoryBean() {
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
}
