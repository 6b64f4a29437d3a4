/*
 * Holds the event keys for game info changes, gift info changes and online-play gift, voucher or
 * account notices, read through companion getters so every sender and observer uses the identical
 * key string.
 */
package com.wellatro.components_game.livebus

import com.evretro.library_commonlogic.livebus.LiveEventBusConstans

class GameLiveEventBusConstans : LiveEventBusConstans() {
    companion object {
        //游戏信息变化通知
        private val gameInfoChangeEvent = "game_info_change"

        /**
         * Keys must match exactly, including case, as in the gift key below.
         */
        fun getGameInfoChangeEvent(): String {
            return gameInfoChangeEvent
        }

        //礼包信息变化通知
        private val giftInfoChangeEvent = "gift_Info_change"

        fun getGiftInfoChangeEvent(): String {
            return giftInfoChangeEvent
        }

        //在线试玩礼包/代金券/账号通知
        private val onLinePlayGiftEvent = "on_line_play_gift_or_voucher_or_account"

        fun getOnLinePlayGiftEvent(): String {
            return onLinePlayGiftEvent
        }
    }
}
