/*
 * Gives per-session access to the single DAO. It copies the master's config for
 * OldHouseSeeHistoryDao, gives the copy its own identity scope, and builds the DAO on it. It then
 * registers the DAO under the entity class so the generic session methods can route
 * OldHouseSeeHistory objects to it.
 */
package com.norvetec.zhf_obj.greendao;

import com.norvetec.zhf_obj.bean.OldHouseSeeHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig oldHouseSeeHistoryDaoConfig;
    private final OldHouseSeeHistoryDao oldHouseSeeHistoryDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session, so two sessions never share
        // cached entities.
        oldHouseSeeHistoryDaoConfig = daoConfigMap.get(OldHouseSeeHistoryDao.class).clone();
        oldHouseSeeHistoryDaoConfig.initIdentityScope(type);

        oldHouseSeeHistoryDao = new OldHouseSeeHistoryDao(oldHouseSeeHistoryDaoConfig, this);

        registerDao(OldHouseSeeHistory.class, oldHouseSeeHistoryDao);
    }

    public void clear() {
        oldHouseSeeHistoryDaoConfig.clearIdentityScope();
    }

    public OldHouseSeeHistoryDao getOldHouseSeeHistoryDao() {
        return oldHouseSeeHistoryDao;
    }
}
