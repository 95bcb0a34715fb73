/*
 * Keeps question search history in a separate SQLite file, "question-db", using greenDAO. The
 * constructor opens a writable database and derives a master, a session and the question-history
 * DAO. Each public query or change runs through that single DAO. getInstance creates one shared
 * controller on first use, built from that call's context; later arguments have no effect.
 */
package com.elsafen.guangqi.view.customView.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elsafen.guangqi.bean.DaoMaster;
import com.elsafen.guangqi.bean.DaoSession;
import com.elsafen.guangqi.bean.SaveSearchQuestionHistoryBean;
import com.elsafen.guangqi.bean.SaveSearchQuestionHistoryBeanDao;

import java.util.List;

public class QuestionDbController {

    private static QuestionDbController mDbController;

    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Context context;

    /**
     * 保存问题搜索历史
     */
    private SaveSearchQuestionHistoryBeanDao personInforDao;

    /**
     * 定义构造方法
     * @param context
     */
    public QuestionDbController(Context context) {
        this.context = context;
        // With DevOpenHelper, a higher schema version drops and recreates the tables, so stored
        // questions do not survive the upgrade.
        mHelper = new DaoMaster.DevOpenHelper(context, "question-db", null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        personInforDao = mDaoSession.getSaveSearchQuestionHistoryBeanDao();
    }

    /**
     * Double-checked creation: the first null test skips the lock once built. The second test,
     * inside the lock, keeps racing threads from creating two controllers.
     */
    public static QuestionDbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (QuestionDbController.class) {
                if (mDbController == null) {
                    mDbController = new QuestionDbController(context);
                }
            }
        }
        return mDbController;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "question-db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "question-db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    public void delete(String str_title) {
        // Deletes all rows whose title equals the argument, possibly none or many, as a single
        // statement. Cached entities in the session are not detached.
        personInforDao.queryBuilder().where(SaveSearchQuestionHistoryBeanDao.Properties.Title.eq(str_title)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll() {
        personInforDao.deleteAll();
    }

    /**
     * 插入一条搜索历史
     * @param saveSearchCircleHistoryBean
     */
    public long insert(SaveSearchQuestionHistoryBean saveSearchCircleHistoryBean) {
        // Yields the inserted row id. Inserting a primary key that is already present fails;
        // insertOrReplace overwrites such a row.
        return personInforDao.insert(saveSearchCircleHistoryBean);
    }

    public void insertOrReplace(SaveSearchQuestionHistoryBean saveSearchCircleHistoryBean) {
        personInforDao.insertOrReplace(saveSearchCircleHistoryBean);
    }

    public List<SaveSearchQuestionHistoryBean> searchAll() {
        return personInforDao.queryBuilder().list();
    }

    /**
     * 根据标题查找对应的搜索历史
     *
     * @param str_title
     * @return
     */
    public SaveSearchQuestionHistoryBean searchByWhere(String str_title) {
        // Gives null for no match and throws if several rows share the title.
        return personInforDao.queryBuilder().where(SaveSearchQuestionHistoryBeanDao.Properties.Title.eq(str_title)).build().unique();
    }

    public void update(SaveSearchQuestionHistoryBean saveSearchCircleHistoryBean) {
        // The lookup by id guards the update, so a bean with no stored row is dropped silently
        // instead of being added.
        SaveSearchQuestionHistoryBean userInforBean = personInforDao.queryBuilder().where(SaveSearchQuestionHistoryBeanDao.Properties.Id.eq(saveSearchCircleHistoryBean.getId())).build().unique();
        if (userInforBean != null) {
            personInforDao.update(saveSearchCircleHistoryBean);
        }
    }

}
