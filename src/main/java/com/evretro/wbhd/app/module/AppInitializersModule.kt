/*
 * Loads the app initializers once through ServiceLoader, sorts them highest priority first, and
 * exposes them as a read-only view of the internal list.
 */
package com.evretro.wbhd.app.module

import app2.dfhondoctor.common.help.AppInitializersInterface
import me.goldze.mvvmhabit.utils.KLog
import java.util.ServiceLoader

object AppInitializersModule {
    private val _initializers = mutableListOf<AppInitializersInterface>()
    val initializers: List<AppInitializersInterface>
        get() = _initializers

    init {
        _initializers.clear()
        _initializers.addAll(loadInitializers())
    }

    // 加载所有初始化器并按优先级降序排列
    private fun loadInitializers(): List<AppInitializersInterface> {
        val serviceLoader = ServiceLoader.load(AppInitializersInterface::class.java)
        // Comparing o2 to o1 reverses the order: priorities 1, 5, 3 become 5, 3, 1. sortedWith is
        // stable, so equal priorities keep ServiceLoader order.
        return serviceLoader.toList().sortedWith { o1, o2 ->
            KLog.d("初始化 注解 $o2")
            val k1 = o2.priority
            KLog.d("初始化 注解 $o1")
            val k2 = o1.priority
            compareValues(k1, k2)
        }
    }

}
