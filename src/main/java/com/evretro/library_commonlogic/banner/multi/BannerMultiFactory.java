/*
 * Holds one process-wide IBannerMultiFactory that maps each PosterEntity to its item interface.
 * setFactory must run before createInterface, because factory starts as null.
 */
package com.evretro.library_commonlogic.banner.multi;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

public class BannerMultiFactory {
    public static volatile BannerMultiFactory instance;
    public IBannerMultiFactory factory;

    public static BannerMultiFactory getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // instance exists.
        if (instance == null) {
            synchronized (BannerMultiFactory.class) {
                if (instance == null) {
                    instance = new BannerMultiFactory();
                }
            }
        }
        return instance;
    }

    public void setFactory(IBannerMultiFactory factory) {
        this.factory = factory;
    }

    public IBannerMultiInterface createInterface(PosterEntity data) {
        return factory.createInterface(data);
    }
}
