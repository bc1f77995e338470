/*
 * Builds the session-level data access object for FileInfo rows: the constructor clones the config
 * that DaoMaster passes in, gives the clone the requested identity scope, creates FileInfoDao over
 * it and registers it for FileInfo, so generic session calls reach the same object.
 */
package com.melrafen.net.student.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the class-notes database; holds FileInfoDao
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileInfoDaoConfig;

    private final FileInfoDao fileInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map.
        fileInfoDaoConfig = daoConfigMap.get(FileInfoDao.class).clone();
        fileInfoDaoConfig.initIdentityScope(type);

        fileInfoDao = new FileInfoDao(fileInfoDaoConfig, this);

        registerDao(FileInfo.class, fileInfoDao);
    }

    public FileInfoDao getFileInfoDao() {
        return fileInfoDao;
    }
}
