/*
 * Stores circle search history in its own SQLite file, "circle-db", through greenDAO. The
 * constructor opens the file for writing and builds a master, a session and the history DAO from
 * it. Every public method then goes through that DAO. getInstance shares one instance, created
 * with the context of the first call; contexts passed later are ignored.
 */
package com.elsafen.guangqi.view.customView.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elsafen.guangqi.bean.DaoMaster;
import com.elsafen.guangqi.bean.DaoSession;
import com.elsafen.guangqi.bean.SaveSearchCircleHistoryBean;
import com.elsafen.guangqi.bean.SaveSearchCircleHistoryBeanDao;

import java.util.List;

public class CircleDbController {

    private static CircleDbController mDbController;

    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Context context;

    /**
     * 保存圈子搜索历史
     */
    private SaveSearchCircleHistoryBeanDao personInforDao;

    /**
     * 定义构造方法
     * @param context
     */
    public CircleDbController(Context context) {
        this.context = context;
        // DevOpenHelper drops and recreates the tables when the schema version rises, so saved
        // history is lost on such an upgrade.
        mHelper = new DaoMaster.DevOpenHelper(context, "circle-db", null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        personInforDao = mDaoSession.getSaveSearchCircleHistoryBeanDao();
    }

    /**
     * The outer null test avoids locking once the instance exists. The inner test stops two
     * threads that both saw null from each building a controller.
     */
    public static CircleDbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (CircleDbController.class) {
                if (mDbController == null) {
                    mDbController = new CircleDbController(context);
                }
            }
        }
        return mDbController;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "circle-db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "circle-db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    public void delete(String str_title) {
        // Removes every row with this exact title, whether none, one or several, in one SQL
        // delete. Entities already loaded into the session stay in its cache.
        personInforDao.queryBuilder().where(SaveSearchCircleHistoryBeanDao.Properties.Title.eq(str_title)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll() {
        personInforDao.deleteAll();
    }

    /**
     * 插入一条搜索历史
     * @param saveSearchCircleHistoryBean
     */
    public long insert(SaveSearchCircleHistoryBean saveSearchCircleHistoryBean) {
        // Returns the new row id. A bean whose primary key already exists makes the insert fail,
        // while insertOrReplace overwrites that row instead.
        return personInforDao.insert(saveSearchCircleHistoryBean);
    }

    public void insertOrReplace(SaveSearchCircleHistoryBean saveSearchCircleHistoryBean) {
        personInforDao.insertOrReplace(saveSearchCircleHistoryBean);
    }

    public List<SaveSearchCircleHistoryBean> searchAll() {
        return personInforDao.queryBuilder().list();
    }

    /**
     * 根据标题查找对应的搜索历史
     *
     * @param str_title
     * @return
     */
    public SaveSearchCircleHistoryBean searchByWhere(String str_title) {
        // Returns null when no title matches and throws when more than one row does.
        return personInforDao.queryBuilder().where(SaveSearchCircleHistoryBeanDao.Properties.Title.eq(str_title)).build().unique();
    }

    public void update(SaveSearchCircleHistoryBean saveSearchCircleHistoryBean) {
        // Updates only when a row with this id already exists, so a bean that was never stored is
        // ignored rather than inserted.
        SaveSearchCircleHistoryBean userInforBean = personInforDao.queryBuilder().where(SaveSearchCircleHistoryBeanDao.Properties.Id.eq(saveSearchCircleHistoryBean.getId())).build().unique();
        if (userInforBean != null) {
            personInforDao.update(saveSearchCircleHistoryBean);
        }
    }

}
