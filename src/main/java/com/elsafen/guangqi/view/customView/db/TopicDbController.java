/*
 * Persists topic search history in its own SQLite file, "topic-db", via greenDAO. Construction
 * opens the file for writing, then builds a master, a session and the topic-history DAO. All
 * public methods act through that DAO. getInstance returns one shared controller, made from the
 * first caller's context; any later context is unused.
 */
package com.elsafen.guangqi.view.customView.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elsafen.guangqi.bean.DaoMaster;
import com.elsafen.guangqi.bean.DaoSession;
import com.elsafen.guangqi.bean.SaveSearchTopicHistoryBean;
import com.elsafen.guangqi.bean.SaveSearchTopicHistoryBeanDao;

import java.util.List;

public class TopicDbController {

    private static TopicDbController mDbController;

    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Context context;

    /**
     * 保存话题搜索历史
     */
    private SaveSearchTopicHistoryBeanDao personInforDao;

    /**
     * 定义构造方法
     * @param context
     */
    public TopicDbController(Context context) {
        this.context = context;
        // DevOpenHelper wipes and recreates the tables whenever the schema version increases, so
        // topic history is lost across such an upgrade.
        mHelper = new DaoMaster.DevOpenHelper(context, "topic-db", null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        personInforDao = mDaoSession.getSaveSearchTopicHistoryBeanDao();
    }

    /**
     * The unlocked null check makes calls after creation cheap. The locked recheck keeps two
     * threads that both saw null from building two instances.
     */
    public static TopicDbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (TopicDbController.class) {
                if (mDbController == null) {
                    mDbController = new TopicDbController(context);
                }
            }
        }
        return mDbController;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "topic-db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "topic-db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    public void delete(String str_title) {
        // One SQL delete drops every row with this title, from zero up to many. Entities already
        // held in the session cache remain there.
        personInforDao.queryBuilder().where(SaveSearchTopicHistoryBeanDao.Properties.Title.eq(str_title)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll() {
        personInforDao.deleteAll();
    }

    /**
     * 插入一条搜索历史
     * @param saveSearchTopicHistoryBean
     */
    public long insert(SaveSearchTopicHistoryBean saveSearchTopicHistoryBean) {
        // Returns the new row's id. A clash on an existing primary key makes the insert fail,
        // unlike insertOrReplace, which overwrites the row.
        return personInforDao.insert(saveSearchTopicHistoryBean);
    }

    public void insertOrReplace(SaveSearchTopicHistoryBean saveSearchTopicHistoryBean) {
        personInforDao.insertOrReplace(saveSearchTopicHistoryBean);
    }

    public List<SaveSearchTopicHistoryBean> searchAll() {
        return personInforDao.queryBuilder().list();
    }

    /**
     * 根据标题查找对应的搜索历史
     *
     * @param str_title
     * @return
     */
    public SaveSearchTopicHistoryBean searchByWhere(String str_title) {
        // null means no row has the title; more than one matching row makes the call throw.
        return personInforDao.queryBuilder().where(SaveSearchTopicHistoryBeanDao.Properties.Title.eq(str_title)).build().unique();
    }

    public void update(SaveSearchTopicHistoryBean saveSearchTopicHistoryBean) {
        // Changes are written only for an id already in the table; an unsaved bean is skipped
        // rather than inserted.
        SaveSearchTopicHistoryBean userInforBean = personInforDao.queryBuilder().where(SaveSearchTopicHistoryBeanDao.Properties.Id.eq(saveSearchTopicHistoryBean.getId())).build().unique();
        if (userInforBean != null) {
            personInforDao.update(saveSearchTopicHistoryBean);
        }
    }

}
