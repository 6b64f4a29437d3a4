/*
 * Two plain enums with no fields or methods: the states of a game download task, with DEFAULT
 * first, and the two list kinds of unusable games.
 */
package app2.dfhondoctor.common.constant;

/**
 * 公共枚举
 */
public interface EvreTroConstantsInterface {

    /**
     * 游戏下载任务状态
     */
    enum GameTaskEnum {
        DEFAULT,
        NO_DOWNLOAD,
        WAIT,
        RUNNING,
        STOP,
        FAIL,
        COMPLETE,
        INSTALL,
        UPDATE,
        RESERVATION,
        HAS_RESERVATION,
        ONLINE_PLAY
    }

    /**
     * 不可使用的游戏列表类型：平台币 / 储值卡
     */
    enum UnUseGameEnum {
        PLATFORM,
        SAVING_CARD
    }
}
