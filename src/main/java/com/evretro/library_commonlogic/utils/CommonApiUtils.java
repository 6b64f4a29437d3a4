/*
 * Helpers for the shared app logic. They decide whether a server version is newer than the
 * installed one and build the path for a downloaded APK. They also pick the saved default game
 * account from a list, flatten a user and its VIP info into one display entity, and save a user
 * without losing the stored token. The methods are static and share no state of their own. They
 * read from singletons and from the repository passed in.
 */
package com.evretro.library_commonlogic.utils;

import android.text.TextUtils;

import app2.dfhondoctor.common.entity.user.SmallUser;
import app2.dfhondoctor.common.entity.user.User;
import app2.dfhondoctor.common.entity.version.VersionEntity;
import app2.dfhondoctor.common.entity.vip.MineVipInfoEntity;
import app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.compression.Luban;

import xm.xxg.http.ProjectInfoUtils;
import xm.xxg.http.data.DemoRepository;

public class CommonApiUtils {
    /**
     * 是否能更新
     *
     * @param versionEntity
     * @return
     */
    public static boolean isUpdateAvailable(VersionEntity versionEntity) {
        // A null entity means there is nothing to compare, so no update is offered.
        if (versionEntity == null) return false;
        int versionCode = ActivityManagerJumpImp.getInstance().getVersionCode();
        // True only when the server code is positive and strictly greater. Installed 12 with
        // server 13 gives true, while server 12 or server 0 gives false.
        if (versionEntity.getVersionCode() > 0 && versionEntity.getVersionCode() > versionCode) {
            //判断是否需要更新
            return true;
        }
        return false;
    }

    public static String getApkPath(String name) {
        File file = Luban.getImageCacheDir(Utils.getAppContext());
        // The APK goes into the same cache directory Luban uses for images, so name "v2" gives
        // "<cacheDir>/v2.apk".
        return file.getAbsolutePath() + File.separator + name + ".apk";
    }

    public static SmallUser findMatchingUser(DemoRepository repository, List<SmallUser> users, String key) {
        // Null or empty lists give null. Any other list always yields a user.
        if (ListUtils.isEmpty(users)) return null;
        //默认第一个
        String uid = repository.getGameDefaultAccount(key);
        SmallUser user = null;
        // A null or empty stored uid skips the search. If uids repeat, the first match in list
        // order wins.
        if (!TextUtils.isEmpty(uid)) {
            for (SmallUser u : users) {
                if (uid.equals(u.getUid())) {
                    user = u;
                    break;
                }
            }
        }
        // With no stored uid or no match, the first element is the fallback.
        if (user == null) {
            user = users.get(0);
        }
        return user;

    }

    public static MineVipInfoFillEntity buildVipInfoFill(User user, MineVipInfoEntity vipInfo) {
        // The entity is always returned non-null. User fields stay at defaults when user is null,
        // and VIP fields stay unset when vipInfo is null.
        MineVipInfoFillEntity fillEntity = new MineVipInfoFillEntity();
        if (user != null) {
            fillEntity.setHead(user.getAvatar().getUrl());
            fillEntity.setNickname(user.getNickname());
            fillEntity.setUsername(user.getUsername());
            fillEntity.setUserId(user.getUserId());
            if (vipInfo != null) {
                int max = vipInfo.getNextGrowthValue();
                // A tenth of the next-level threshold is used as a floor, so small nonzero growth
                // still shows on the bar. With max 1000 and growth 30, the progress shown is 100.
                // Growth 0 stays 0, and growth 500 stays 500.
                int progress = max / 10;
                fillEntity.setLevel(vipInfo.getLevel());
                //到期日
                fillEntity.setExpiredAt(vipInfo.getExpiredAt());
                fillEntity.setLevelName(vipInfo.getLevelName());
                fillEntity.setMax(max);
                fillEntity.setGrowthValue(vipInfo.getGrowthValue());
                int current_progress = vipInfo.getGrowthValue();
                if (current_progress > 0 && current_progress < progress) {
                    current_progress = progress;
                }
                fillEntity.setProgress(current_progress);
                fillEntity.setBenefitsCount(vipInfo.getBenefitsNum());
            }
        }
        return fillEntity;
    }

    public static void saveUserInfo(User datum) {
        User user = ProjectInfoUtils.getInstance().getUser();
        // The old token is copied only when the new user has an empty token and the stored user
        // has a non-empty one. A null datum is still passed to saveUser.
        if (datum != null && StringUtils.isAnyEmpty(datum.getToken())
                && user != null && !StringUtils.isAnyEmpty(user.getToken())) {
            //说明返回的token值为空，替换成原始token
            datum.setToken(user.getToken());
        }
        ProjectInfoUtils.getInstance().saveUser(datum);
    }
}
