package com.elsafen.guangqi.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved search text of the question search history.
 */
@Entity
public class SaveSearchQuestionHistoryBean {

    @Id(autoincrement = true)
    private Long id;

    private String title;

    @Generated
    public SaveSearchQuestionHistoryBean(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    @Generated
    public SaveSearchQuestionHistoryBean() {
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
