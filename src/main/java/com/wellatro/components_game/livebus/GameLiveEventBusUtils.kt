/*
 * Looks up the LiveEventBus channels for the three game event keys, so senders and observers reach
 * a channel by the same key from the constants class. The gift channel is typed to
 * GiftDetailsEntity, while the game info and online-play channels are untyped Observable<Any>,
 * leaving receivers to check the payload type.
 */
package com.wellatro.components_game.livebus

import app2.dfhondoctor.common.entity.gift.GiftDetailsEntity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils

class GameLiveEventBusUtils :LiveEventBusUtils(){

    companion object {
        //游戏信息变化通知
        fun getGameInfoChangeObservable(): Observable<Any> {
            return LiveEventBus
                .get(GameLiveEventBusConstans.getGameInfoChangeEvent())
        }

        /**
         * Passing the class gives a typed observable for the same key used by senders.
         */
        fun getGiftInfoObservable(): Observable<GiftDetailsEntity> {
            return LiveEventBus
                .get(GameLiveEventBusConstans.getGiftInfoChangeEvent(), GiftDetailsEntity::class.java)
        }

        //在线试玩获取礼包/代金券/账号
        fun getOnLinePlayGiftObservable(): Observable<Any> {
            return LiveEventBus
                .get(GameLiveEventBusConstans.getOnLinePlayGiftEvent())
        }

    }


}
